/*
 * Builds the list-screen binding with one included layout and keeps the parent and the included
 * binding in step. The constructor maps 11 slots, links the included binding as a child and calls
 * invalidateAll, which marks both dirty. Later changes in the child reach onFieldChange, which
 * sets a bit here. hasPendingBindings and executeBindings both consult the child, and
 * setLifecycleOwner passes the owner down. The layout has no expressions of its own, so executing
 * bindings only clears the flags and runs the child's bindings.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public class LiveZqHyQdsjBindingImpl extends LiveZqHyQdsjBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included custom_empty_view1 sits under the view in slot 0 (the root), and its
        // binding goes to slot 1; 11 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"custom_empty_view1"}
            , new int[] {1}
            , new int[] {net.liangcesd.qc.R.layout.custom_empty_view1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.refreshLayout, 2);
        // ns_Layout takes slot 3, but no field keeps it.
        sViewsWithIds.put(net.liangcesd.qc.R.id.ns_Layout, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tabs, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_example, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.viewpager, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_winresult, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_result, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rightPer, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rv_list, 10);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation; zero means nothing is pending.
     */
    public   long dirtyFlags = -1L;

    public LiveZqHyQdsjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveZqHyQdsjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, (ImageView) bindings[5]
        , (LinearLayout) bindings[7]
        , (CustomEmptyView1Binding) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[10]
        , (SegmentTabLayout) bindings[4]
        , (TextView) bindings[8]
        , (RoundTextView) bindings[9]
        , (ViewPager2) bindings[6]
        );
        // Makes rtsEmptyLayout a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.rtsEmptyLayout);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind cover its views, not just this
        // layout's views.
        rtsEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (rtsEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        rtsEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRtsEmptyLayout((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the caller the change was recorded. For example, fieldId 0 with
     * dirtyFlags at 0 leaves it at 0x1, so hasPendingBindings returns true until executeBindings
     * runs.
     */
    private boolean onChangeRtsEmptyLayout(CustomEmptyView1Binding RtsEmptyLayout, int fieldId) {
        // field id 0 stands for every property of the included layout
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass, rather than waiting for the
        // child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(rtsEmptyLayout);
    }
}
