/*
 * Binds a root layout that holds four included child layouts and a list view, with no data
 * variables of its own. Each state call (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) handles this binding's flags first. It then visits the children in a fixed
 * order: jxtzItem1B, jxtzItem1A, jxtzItem2, jctjBottom. The low four flag bits record child
 * changes, and 0x10 records a full invalidation.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.liangcesd.qc.R;

public class FragmentMemberJxtzBindingImpl extends FragmentMemberJxtzBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total. The root in slot 0 holds all four includes in slots 1 to 4, and
        // rv_list takes slot 5, which is located but kept in no field.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_2", "live_zq_hy_jctj_bottom"}
                , new int[] {1, 2, 3, 4}
                , new int[] {R.layout.live_zq_hy_jxtz_item_1, R.layout.live_zq_hy_jxtz_item_1, R.layout.live_zq_hy_jxtz_item_2, R.layout.live_zq_hy_jctj_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public FragmentMemberJxtzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMemberJxtzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The two item-1 includes are swapped against slot order: jxtzItem1A comes from slot 2 and
        // jxtzItem1B from slot 1.
        super(bindingComponent, root
                , (LiveZqHyJxtzItem1Binding) objects[2]
                , (LiveZqHyJxtzItem1Binding) objects[1]
                , (LiveZqHyJxtzItem2Binding) objects[3]
                , (LiveZqHyJctjBottomBinding) objects[4]
        );
        ((LinearLayout) objects[0]).setTag(null);
        // Registers each child as contained by this binding before invalidateAll below walks
        // through them.
        setContainedBinding(this.jxtzItem1A);
        setContainedBinding(this.jxtzItem1B);
        setContainedBinding(this.jxtzItem2);
        setContainedBinding(this.jctjBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four child bits 0x1 to 0x8, so a full invalidation stays
            // distinct from any single child's change.
            mDirtyFlags = 0x10L;
        }
        jxtzItem1B.invalidateAll();
        jxtzItem1A.invalidateAll();
        jxtzItem2.invalidateAll();
        jctjBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending too, even when its own
        // flags are zero.
        if (jxtzItem1B.hasPendingBindings()) {
            return true;
        }
        if (jxtzItem1A.hasPendingBindings()) {
            return true;
        }
        if (jxtzItem2.hasPendingBindings()) {
            return true;
        }
        if (jctjBottom.hasPendingBindings()) {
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
        jxtzItem1B.setLifecycleOwner(lifecycleOwner);
        jxtzItem1A.setLifecycleOwner(lifecycleOwner);
        jxtzItem2.setLifecycleOwner(lifecycleOwner);
        jctjBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as follows: 0 is jxtzItem1B, 1 is jxtzItem2, 2 is
        // jctjBottom and 3 is jxtzItem1A. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJxtzItem1B((LiveZqHyJxtzItem1Binding) object, fieldId);
            case 1 :
                return onChangeJxtzItem2((LiveZqHyJxtzItem2Binding) object, fieldId);
            case 2 :
                return onChangeJctjBottom((LiveZqHyJctjBottomBinding) object, fieldId);
            case 3 :
                return onChangeJxtzItem1A((LiveZqHyJxtzItem1Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeJxtzItem1B(LiveZqHyJxtzItem1Binding JxtzItem1B, int fieldId) {
        // Example: a whole-binding change of jxtzItem1B sets bit 0x1, while a change with field id
        // 7 leaves the flags as they were and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJxtzItem2(LiveZqHyJxtzItem2Binding JxtzItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to jxtzItem2. Each child owns one distinct bit, so several
                    // changes can build up in mDirtyFlags together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJctjBottom(LiveZqHyJctjBottomBinding JctjBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJxtzItem1A(LiveZqHyJxtzItem1Binding JxtzItem1A, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to jxtzItem1A, the last child bit below the 0x10
                    // invalidation bit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, child bits included, before running each child's pending bindings
            // in the fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(jxtzItem1B);
        executeBindingsOn(jxtzItem1A);
        executeBindingsOn(jxtzItem2);
        executeBindingsOn(jctjBottom);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
