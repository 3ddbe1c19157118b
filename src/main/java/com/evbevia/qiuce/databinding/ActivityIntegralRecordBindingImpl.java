/*
 * Hosts an included swipe-refresh list layout and runs its binding; this layout binds no data of
 * its own. Bit 0x1 marks a change reported by the child, and 0x2 marks a full invalidate.
 * executeBindings clears both without checking which was set, then always runs the child's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child as well.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityIntegralRecordBindingImpl extends ActivityIntegralRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include sits at slot 1 inside the root, and titleLayout at slot 2 is
        // located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_swiperefresh_recyclerview"},
            new int[] {1},
            new int[] {net.liangcesd.qc.R.layout.include_swiperefresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityIntegralRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the parent. Slots 0 and 2 stay local; the constructor reads slot 0
        // as a LinearLayout and clears its tag.
        super(bindingComponent, root
            , (com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[1]
            );
        // Registers the child before invalidateAll marks it.
        setContainedBinding(this.includeSwiperefreshRecyclerview);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // A child with pending work keeps this binding pending.
        if (includeSwiperefreshRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSwiperefreshRecyclerview((com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSwiperefreshRecyclerview(com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding IncludeSwiperefreshRecyclerview, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSwiperefreshRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Both bits are dropped together, because the child's own pass is the only work left.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSwiperefreshRecyclerview);
    }
}
