/*
 * Binds the match-center layout with one expression: the progress bar in slot 1 is visible while
 * loading is true and gone otherwise, including when loading is null. setVariable stores the flag,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll replaces the flags with bit 0x2.
 * executeBindings takes and clears the flags under the lock and reapplies the visibility when
 * either bit is set. The other slots only fill the holder's view fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public class FragmentMatchCenterBindingImpl extends FragmentMatchCenterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 come from view ids, while slots 0 and 1 do not; these numbers must agree
        // with the casts in the constructor, so tab_layout_sport at 11 becomes segmentTabs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_title, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.imageView, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.toolbar, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.filter, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.filter1, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_histroy, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_find, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_filter, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_setting, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tab_layout_sport, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.viewPager2, 12);
    }
    @NonNull
    public final ProgressBar mboundView1;
    // bit 0: loading changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentMatchCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the progress bar and the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentMatchCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order; slot 0 is both the root and rootLayout, and slot
        // 12 (viewPager2) is the pager.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (SegmentTabLayout) bindings[11]
            , (TextView) bindings[7]
            , (ViewPager2) bindings[12]
            );
        // views the binding keeps no field for
        ImageView filterView = (ImageView) bindings[5];
        ImageView filterView1 = (ImageView) bindings[6];
        ImageView imageView = (ImageView) bindings[3];
        ImageView findIcon = (ImageView) bindings[8];
        LinearLayout titleLayout = (LinearLayout) bindings[2];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[4];
        this.rootLayout.setTag(null);
        // Slot 1 is found through its binding tag instead of an id, and the tag is cleared after
        // the view is resolved.
        this.mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // variable id 8: loading
        if (8 == variableId) {
            // Casting a value that is not a Boolean throws ClassCastException; null is stored and
            // read as false.
            this.mLoading = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            // The rebind is only scheduled here; mboundView1 changes when executeBindings runs.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a later setVariable set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone = 0;

        // Either the loading bit or the full-rebind bit forces the visibility to be recomputed,
        // and safeUnbox maps null to false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, after invalidateAll with loading never set, dirtyFlags is 0x2 and
        // safeUnbox(null) is false, so the bar is set to View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone);
        }
    }
}
