/*
 * Shows or hides the splash banner according to the view model's firstUse flag, an
 * ObservableBoolean rather than LiveData. Replacing the view model through setVariable, a change
 * of firstUse reported through onFieldChange, or a full invalidation each sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, rereads the flag,
 * re-registers it and sets the banner's visibility. Construction maps 14 view slots and forces the
 * first full pass.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the tagged root layout and banner, so id-mapped views take slots 2 to
        // 13 of the 14 passed to mapBindings.
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_three, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_enter, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_skip, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.fl_test, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_banner, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.fl_notice, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_first_notice, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.scroll, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_agreement, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_pos, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_line, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_neg, 13);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order; for example slot 13 is btn_neg, slot 11
        // btn_pos and slot 2 tv_three.
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.Button) bindings[13]
            , (com.kproduce.roundcorners.RoundButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[2]
            );
        this.banner.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so the first pass reads firstUse and sets the
                // banner visibility even before any view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            this.viewModel = (com.evbevia.qiuce.ui.splash.SplashViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass move the registration from the old model's flag to
                // the new one's.
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstUse((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstUse(androidx.databinding.ObservableBoolean ViewModelFirstUse, int fieldId) {
        // Only fieldId 0, a change of the whole flag, sets bit 0x1; other ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a change during this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFirstUseGet = false;
        com.evbevia.qiuce.ui.splash.SplashViewModel viewModel = this.viewModel;
        int viewModelFirstUseInt0Int8Int0 = 0;
        androidx.databinding.ObservableBoolean viewModelFirstUse = null;

        // 0x7 is the union of firstUse, viewModel and full refresh, so any of the three reruns the
        // whole calculation.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUse
                        viewModelFirstUse = viewModel.firstUse;
                    }
                // Local id 0 routes later changes of this flag to onChangeViewModelFirstUse.
                updateRegistration(0, viewModelFirstUse);


                if (viewModelFirstUse != null) {
                    // read viewModel.firstUse.get()
                    viewModelFirstUseGet = viewModelFirstUse.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFirstUseGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.firstUse.get() ? 0 : 8
                    viewModelFirstUseInt0Int8Int0 = viewModelFirstUseGet ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied under the same 0x7 mask, so the banner is updated on every pass that has any
            // input bit set.
            this.banner.setVisibility(viewModelFirstUseInt0Int8Int0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstUse
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.firstUse.get() ? 0 : 8
        flag 4 (0x10L): viewModel.firstUse.get() ? 0 : 8
    flag mapping end*/
}
