/*
 * Finds the eight views of a list-item layout by id, plus its RoundLinearLayout root, and hands
 * all nine to the abstract parent. There are no variables, so the only state is one dirty bit. The
 * constructor's invalidateAll sets that bit and schedules a rebind, and executeBindings clears it.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundLinearLayout;

import net.liangcesd.qc.R;

public class LayoutLivescoreItemBindingImpl extends LayoutLivescoreItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the put order here, and slot 0 holds the root, which is why the
        // array below has nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_live_time, 1);
        sViewsWithIds.put(R.id.iv_goal, 2);
        sViewsWithIds.put(R.id.tv_home_name, 3);
        sViewsWithIds.put(R.id.tv_away_name, 4);
        sViewsWithIds.put(R.id.tv_goal_ball, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
        sViewsWithIds.put(R.id.tv_home_score, 7);
        sViewsWithIds.put(R.id.tv_away_score, 8);
    }

    public LayoutLivescoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutLivescoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[2] (iv_goal) comes first, and the root, bindings[0], comes third as rootLayout.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RoundLinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The start value is all ones; resetting it to 0x1 here still counts as pending
                // until executeBindings sets it to zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
