/*
 * Wraps an inflated layout with a LinearLayout root, finding nineteen id-bearing views in one pass
 * and handing nine of them to the superclass constructor. The static id table tells mapBindings
 * which slot of the result array each view goes into, and the private constructor casts those
 * slots into the superclass's parameter order. No variables are bound, so the dirty flag is the
 * only state: the constructor calls invalidateAll, which schedules a rebind, and executeBindings
 * then only clears the flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyJqyjLsjqfxBindingImpl extends LiveZqHyJqyjLsjqfxBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the values run from 1 to 19 with no gaps or repeats.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtnl_compare, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtn_1, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtn_2, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_home_team_icon, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_name, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_home_jianjie, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_state, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_con, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_home_cirecle, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_away_team_icon, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_name, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_jianjie, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_state, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_con, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_away_cirecle, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtnl_league, 16);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtn_home, 17);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rbtn_away, 18);
        sViewsWithIds.put(net.liangcesd.qc.R.id.recyclerView, 19);
    }

    public LiveZqHyJqyjLsjqfxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the nineteen mapped slots plus the root in slot 0. A view whose id is not
        // found leaves its slot null, and the cast then passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LiveZqHyJqyjLsjqfxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 10
        // (the away team icon id) comes before slot 4 (the home team icon id). Slots 1 to 3, 6, 7,
        // 12 to 14, 17 and 18 are filled but not passed on.
        super(bindingComponent, root
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[10]
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[4]
            , (com.evbevia.lib_base.widgets.CircleProgressBar) bindings[15]
            , (com.evbevia.lib_base.widgets.CircleProgressBar) bindings[9]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, and setRootTag then attaches this binding to the
        // root view so the binding can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock so it cannot interleave with executeBindings
                // clearing the flag. requestRebind is called after the lock is released.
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
        // Nothing is written to any view. The pass only resets the flag to 0, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
