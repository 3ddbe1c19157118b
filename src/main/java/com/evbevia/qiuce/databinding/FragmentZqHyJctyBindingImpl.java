/*
 * Binds a FrameLayout root that holds two included empty-view layouts. mapBindings uses sIncludes
 * to bind the includes into slots 3 and 4, and sViewsWithIds for the plain views. The constructor
 * registers both child bindings as contained. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both children, so the parent and its includes stay in step.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class FragmentZqHyJctyBindingImpl extends FragmentZqHyJctyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under slot 0, the root, and share R.layout.custom_empty_view1. The
        // constructor casts slot 3 into emptyView1 and slot 4 into emptyView2.
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1", "custom_empty_view1"},
            new int[] {3, 4},
            new int[] {R.layout.custom_empty_view1,
                R.layout.custom_empty_view1});
        // Ids take slots 2, 5 and 6; slot 1 is the LinearLayout the constructor reads without an
        // id entry, which makes seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.fl_main, 6);
    }

    public FragmentZqHyJctyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentZqHyJctyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.evbevia.qiuce.databinding.CustomEmptyView1Binding) bindings[4]
            , (com.evbevia.qiuce.databinding.CustomEmptyView1Binding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Linking the children makes a child's rebind request pass to this parent, so all three
        // bind in one pass.
        setContainedBinding(this.emptyView2);
        setContainedBinding(this.emptyView1);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        android.widget.LinearLayout _boundView1 = (android.widget.LinearLayout) bindings[1];
        _boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The children are invalidated as well, because
                // executeBindings only runs a child that has pending work.
                mDirtyFlags = 0x4L;
        }
        emptyView1.invalidateAll();
        emptyView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since this binding's
        // executeBindings is what runs the children.
        if (emptyView1.hasPendingBindings()) {
            return true;
        }
        if (emptyView2.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything they observe follows the same lifecycle.
        emptyView1.setLifecycleOwner(lifecycleOwner);
        emptyView2.setLifecycleOwner(lifecycleOwner);
    }

    // marks the matching included empty view dirty when it reports a change
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 sets a bit: local id 0 sets 0x1 and local id 1 sets 0x2. Any
                // other field or local id returns false and asks for no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The parent has no expressions of its own, so it only clears its flags and then lets each
        // include run any bindings it has pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView1);
        executeBindingsOn(emptyView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
