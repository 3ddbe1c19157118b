/*
 * Connects the search-results layout to its included list binding without binding any variables of
 * its own. Construction maps 3 view slots, with slot 1 filled by the included layout. Each later
 * step (invalidation, the pending check, the lifecycle owner and execution) is forwarded to the
 * nested swipeList binding so the two stay in step.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout at index 0 includes include_swiperefresh_recyclerview, whose binding goes
        // into slot 1; slot 2 is the title bar from sViewsWithIds, giving 3 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_swiperefresh_recyclerview"},
            new int[] {1},
            new int[] {net.liangcesd.qc.R.layout.include_swiperefresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 2);
    }

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[1]
            , (com.evbevia.lib_base.widgets.TitleLayout) bindings[2]
            );
        // Marks this binding as the container of swipeList.
        setContainedBinding(this.swipeList);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh of this screen also reruns the
        // list's bindings.
        swipeList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (swipeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, so setting a variable here never causes a
        // rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData in the nested layout is observed under the same owner.
        swipeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeList((com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwipeList(com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding SwipeList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids leave the flags unchanged.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass only clears its flags and then
        // runs any pending bindings of the nested list.
        executeBindingsOn(swipeList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swipeList
        flag 1 (0x2L): null
    flag mapping end*/
}
