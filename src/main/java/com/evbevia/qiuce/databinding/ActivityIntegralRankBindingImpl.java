/*
 * Binds the rank screen to IntegralRankViewModel's observable points value and runs two included
 * bindings. Dirty bits record why a rebind is due: 0x1 points changed, 0x2 toolbar, 0x4 list, 0x8
 * view model replaced, 0x10 full invalidate. executeBindings takes and clears them, then refreshes
 * the card and three texts when mask 0x19 matches. It always finishes by running the children.
 * setVariable, field-change callbacks and invalidateAll only set bits and request a rebind, so
 * view updates happen inside executeBindings.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityIntegralRankBindingImpl extends ActivityIntegralRankBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots cover indices 0 to 6. The two includes inside the root sit at slots 5 and 6,
        // with their layout resources in the same order as the names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "include_swiperefresh_recyclerview"},
            new int[] {5, 6},
            new int[] {net.liangcesd.qc.R.layout.include_toolbar,
                net.liangcesd.qc.R.layout.include_swiperefresh_recyclerview});
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityIntegralRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so slots 1 to 4 are found without view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ActivityIntegralRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: cardView 1, mboundView2 2, tvUsername 3, tvCoinCount 4. Slot 2 is
        // kept in this class, not the parent.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[6]
            , (com.evbevia.qiuce.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        // Registers each child as part of this binding before invalidateAll touches them.
        setContainedBinding(this.includeSwiperefreshRecyclerview);
        setContainedBinding(this.includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 on its own still passes the 0x19 mask, so a full invalidate
                // rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the next pass rebinds them through executeBindingsOn.
        includeToolbar.invalidateAll();
        includeSwiperefreshRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in a child still counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSwiperefreshRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 10 is the binding id of the view model variable
            if (10 == variableId) {
                this.mViewModel = (com.evbevia.qiuce.ui.integral.rank.IntegralRankViewModel) variable;
                synchronized(this) {
                    // 0x8 makes the next pass read the new model's points.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(10);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the order set in the constructor's super call. An unknown slot
        // returns false, which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoints((androidx.databinding.ObservableField<com.evbevia.qiuce.data.bean.CoinInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evbevia.qiuce.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSwiperefreshRecyclerview((com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<com.evbevia.qiuce.data.bean.CoinInfo> ViewModelPoints, int fieldId) {
        // Only fieldId 0 marks dirty. Any other property id returns false without setting 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evbevia.qiuce.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // A toolbar change sets 0x2, which is outside mask 0x19. It does not rewrite this layout's
        // views; the toolbar rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSwiperefreshRecyclerview(com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding IncludeSwiperefreshRecyclerview, int fieldId) {
        // 0x4 is outside 0x19 as well, so the list child handles its own update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSwiperefreshRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change that arrives during the pass sets fresh bits,
        // which a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbevia.qiuce.ui.integral.rank.IntegralRankViewModel viewModel = mViewModel;
        java.lang.String viewModelPointsCoinCountJavaLangString = null;
        java.lang.String viewModelPointsUsername = null;
        int viewModelPointsCoinCount = 0;
        int viewModelPointsNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPointsRank = null;
        androidx.databinding.ObservableField<com.evbevia.qiuce.data.bean.CoinInfo> viewModelPoints = null;
        com.evbevia.qiuce.data.bean.CoinInfo viewModelPointsGetValue = null;
        boolean viewModelPointsNull = false;

        // The mask is 0x1, 0x8 and 0x10 combined. For example, dirty 0x2 gives 0x2 & 0x19 = 0 and
        // skips all reads, while 0x8 passes.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                }
                // Moves local slot 0's listener to the current ObservableField, so its later
                // changes reach onChangeViewModelPoints. A null model passes null here.
                updateRegistration(0, viewModelPoints);


                if (viewModelPoints != null) {
                    // read viewModel.points.get()
                    viewModelPointsGetValue = viewModelPoints.get();
                }


                // A null model, field or value leaves coinCount at 0 and username and rank null.
                if (viewModelPointsGetValue != null) {
                    // read viewModel.points.get().coinCount
                    viewModelPointsCoinCount = viewModelPointsGetValue.getCoinCount();
                    // read viewModel.points.get().username
                    viewModelPointsUsername = viewModelPointsGetValue.getUsername();
                    // read viewModel.points.get().rank
                    viewModelPointsRank = viewModelPointsGetValue.getRank();
                }


                // read viewModel.points.get() == null
                viewModelPointsNull = (viewModelPointsGetValue) == (null);
            // These bits exist only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPointsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read String.valueOf(viewModel.points.get().coinCount)
                viewModelPointsCoinCountJavaLangString = java.lang.String.valueOf(viewModelPointsCoinCount);
                // read viewModel.points.get() == null ? View.GONE : View.VISIBLE
                viewModelPointsNullViewGONEViewVISIBLE = ((viewModelPointsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Views are written only under the same mask, so a toolbar-only pass leaves them as
            // they were.
            this.cardView.setVisibility(viewModelPointsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPointsRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, viewModelPointsCoinCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelPointsUsername);
        }
        // The children run on every pass, whatever the mask, so their own pending changes are
        // applied.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSwiperefreshRecyclerview);
    }
}
