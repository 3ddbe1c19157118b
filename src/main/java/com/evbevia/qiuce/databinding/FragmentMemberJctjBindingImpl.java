/*
 * Binds a layout that includes one child layout and holds no data variables of its own. The
 * constructor wraps the included view in a CustomEmptyView1Binding. Invalidation, the pending
 * check, the lifecycle owner and execution are each handled on this binding's own flags and then
 * forwarded to that child. Bit 0x1 marks a change reported by the child, and bit 0x2 marks a full
 * invalidation.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.liangcesd.qc.R;

public class FragmentMemberJctjBindingImpl extends FragmentMemberJctjBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. The include sits inside the view in slot 1 and its binding fills
        // slot 2, so the two plain ids continue at slots 3 and 4, neither of which is kept.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[] {"custom_empty_view1"}
                , new int[] {2}
                , new int[] {R.layout.custom_empty_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.zhiboList, 4);
    }

    public FragmentMemberJctjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMemberJctjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
                , (CustomEmptyView1Binding) objects[2]
        );
        setContainedBinding(this.customEmptyViewBinding);
        ((FrameLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        setRootTag(root);
        // Must run after the child is stored, because invalidateAll dereferences
        // customEmptyViewBinding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so hasPendingBindings stays true until both have run.
        customEmptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customEmptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customEmptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the single field counted in the parent
                // constructor.
                return onChangeCustomEmptyViewBinding((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEmptyViewBinding(CustomEmptyView1Binding CustomEmptyViewBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, it runs the child's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(customEmptyViewBinding);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
