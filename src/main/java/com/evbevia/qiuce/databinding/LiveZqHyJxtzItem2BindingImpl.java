/*
 * Wraps a layout with a LinearLayout root, mapping seven view ids to slots and passing the three
 * rate text views to the superclass. The root is tagged and invalidateAll is called at
 * construction, and executeBindings later only clears the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyJxtzItem2BindingImpl extends LiveZqHyJxtzItem2Binding  {

    /**
     * Text views and spacer views alternate: the rate texts sit at slots 2, 4 and 6, and slots 3
     * and 5 hold the views between them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_approval_rate, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_one_approval_rate, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.v_one_rate, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_two_approval_rate, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.v_two_rate, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_three_approval_rate, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.view_bottom, 7);
    }

    public LiveZqHyJxtzItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LiveZqHyJxtzItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6 and 4 match the one, three, two parameter order: the id at slot 6 becomes
        // tvThreeApprovalRate. Slots 1, 3, 5 and 7 are not passed on.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared before this binding is attached to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Lock-guarded so that a write here and the reset in executeBindings cannot
                // interleave.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the dirty flag changes; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
