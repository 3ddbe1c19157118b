/*
 * Wraps an inflated layout with a LinearLayout root, mapping fifteen view ids to array slots and
 * passing only the header view at slot 1 to the superclass. The constructor tags the root and
 * calls invalidateAll, and the scheduled executeBindings merely clears the dirty flag, since
 * nothing else is bound.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyJxftJxzjBindingImpl extends LiveZqHyJxftJxzjBinding  {

    /**
     * Slot values 1 to 15 are distinct, and in_header takes slot 1. Slot 0 stays reserved for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.in_header, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_top_odds, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_europe_odds, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_mid_odds, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_1, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_1, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_1, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_2, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_2, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_2, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_3, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_3, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_3, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.st_zhe, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rv_list, 15);
    }

    public LiveZqHyJxftJxzjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: fifteen ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LiveZqHyJxftJxzjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the superclass, cast to View. Slots 2 to 15 are located but not
        // passed on.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The plain tag on the root is cleared before setRootTag attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock serializes this write against the reset in executeBindings.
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
        // No view updates occur; the only effect is zeroing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
