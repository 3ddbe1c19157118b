/*
 * Binds the match layout and evaluates one expression: the progress bar in slot 1 is shown while
 * the loading variable is true and hidden otherwise. setVariable stores the flag, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 to request a full rebind.
 * executeBindings takes and clears the flags under the lock, then recomputes the visibility
 * whenever either bit is set. The other slots are resolved from view ids to fill the holder's
 * fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout2;
import com.kproduce.roundcorners.RoundFrameLayout;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(net.liangcesd.qc.R.id.show_type, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.type_football, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.fl_tablayout, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tabLayout, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.filter_tabs, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.viewPager2, 16);
    }
    /**
     * The progress bar whose visibility follows the loading flag.
     */
    @NonNull
    public final ProgressBar mboundView1;
    // bit 0: loading changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is also rootLayout; the other arguments follow the superclass
        // parameter order, so filter_tabs at slot 15 becomes filterTabs and tv_histroy at slot 7
        // becomes historyText.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
            , (SegmentTabLayout) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (SlidingTabLayout2) bindings[14]
            , (TextView) bindings[7]
            , (ViewPager2) bindings[16]
            );
        // views the binding keeps no field for
        ImageView filterView = (ImageView) bindings[5];
        ImageView filterView1 = (ImageView) bindings[6];
        RoundFrameLayout tabLayoutFrame = (RoundFrameLayout) bindings[13];
        ImageView imageView = (ImageView) bindings[3];
        ImageView findIcon = (ImageView) bindings[8];
        LinearLayout titleLayout = (LinearLayout) bindings[2];
        RadioGroup showTypeGroup = (RadioGroup) bindings[11];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[4];
        RadioButton footballButton = (RadioButton) bindings[12];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in the id table, so mapBindings fills it from the view's binding
        // tag, and the tag is cleared once the view is resolved.
        this.mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 and replaces whatever was pending; bit 1 alone is enough for
            // executeBindings to recompute the visibility.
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
            // A value that is not a Boolean throws ClassCastException here; null is accepted and
            // later read as false.
            this.mLoading = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 8 changed, then schedules the rebind
            // that applies the new value.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            // Unknown ids are left alone and reported as not handled.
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
            // Copying and then zeroing under the lock means a setVariable that arrives during this
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone = 0;

        // Mask 0x3 covers both the loading bit and the full-rebind bit; safeUnbox turns a null
        // flag into false, which hides the bar.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setVariable(8, Boolean.TRUE) leaves dirty bit 0x1, the unboxed value is
            // true, and the bar gets View.VISIBLE; with null or false it gets View.GONE and takes
            // no layout space.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingBooleanTrueViewVisibleViewGone);
        }
    }
}
