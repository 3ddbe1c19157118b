/*
 * Binding for a layout rooted in a LinearLayout that looks up nineteen views by id but hands none
 * of them to its parent, so callers reach only the root. With no variables, its state is one dirty
 * bit, set by invalidateAll and cleared by executeBindings.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.liangcesd.qc.R;

public class LayoutMemberCommonPredictonBindingImpl extends LayoutMemberCommonPredictonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id takes a slot from 1 to 19 in put order, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prediction, 1);
        sViewsWithIds.put(R.id.ll_top_odds, 2);
        sViewsWithIds.put(R.id.tv_handicap_tip, 3);
        sViewsWithIds.put(R.id.tv_handicap_odds, 4);
        sViewsWithIds.put(R.id.tv_europe_tip, 5);
        sViewsWithIds.put(R.id.tv_europe_odds, 6);
        sViewsWithIds.put(R.id.tv_over_tip, 7);
        sViewsWithIds.put(R.id.tv_over_odds, 8);
        sViewsWithIds.put(R.id.ll_mid_odds, 9);
        sViewsWithIds.put(R.id.tv_per_1, 10);
        sViewsWithIds.put(R.id.cl_per_pro_1, 11);
        sViewsWithIds.put(R.id.tv_rank_1, 12);
        sViewsWithIds.put(R.id.tv_per_2, 13);
        sViewsWithIds.put(R.id.cl_per_pro_2, 14);
        sViewsWithIds.put(R.id.tv_rank_2, 15);
        sViewsWithIds.put(R.id.tv_per_3, 16);
        sViewsWithIds.put(R.id.cl_per_pro_3, 17);
        sViewsWithIds.put(R.id.tv_rank_3, 18);
        sViewsWithIds.put(R.id.st_zhe, 19);
    }

    public LayoutMemberCommonPredictonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root plus the nineteen mapped ids; the size must exceed the highest
        // slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LayoutMemberCommonPredictonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // No expressions exist, so this only clears the bit, which hasPendingBindings reads
            // under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
