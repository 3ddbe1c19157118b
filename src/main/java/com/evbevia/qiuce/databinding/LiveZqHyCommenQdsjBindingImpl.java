/*
 * Binds a RelativeLayout that includes the custom_empty_view1 layout and holds a NestedScrollView
 * and a RecyclerView. It binds no data of its own. It keeps one dirty-flag word and forwards
 * invalidation, pending checks, the lifecycle owner and each binding pass to the included binding.
 * A change reported by that child sets bit 0x1 here, so hasPendingBindings stays true until
 * executeBindings clears the flags and runs the child's bindings.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class LiveZqHyCommenQdsjBindingImpl extends LiveZqHyCommenQdsjBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; slot 0 contains the include, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1"},
            new int[] {1},
            new int[] {R.layout.custom_empty_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_Layout, 2);
        sViewsWithIds.put(R.id.rl_qdsj_list, 3);
    }

    public LiveZqHyCommenQdsjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3: root, included binding, scroll view and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveZqHyCommenQdsjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomEmptyView1Binding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // view with an id but no binding field
        NestedScrollView scrollLayout = (NestedScrollView) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through this one
        // instead of being scheduled separately.
        setContainedBinding(this.customEmptyView);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too refreshes its views in the same pass.
        customEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are zero.
        if (customEmptyView.hasPendingBindings()) {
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
        // Passes the same owner down so the child uses it as well.
        customEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomEmptyView((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEmptyView(CustomEmptyView1Binding binding, int fieldId) {
        // field id 0 means any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class that a rebind is needed.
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
        // The flags are cleared first; this binding writes no views itself, so the pass only runs
        // the child's pending bindings.
        executeBindingsOn(customEmptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
