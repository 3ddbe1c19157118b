/*
 * Wraps a row layout with a LinearLayout root that shows three pairs of left and right progress
 * bars and value labels, plus a title and two result labels. A static id table assigns the
 * nineteen ids to slots 1 to 19, mapBindings fills those slots in one pass over the view tree, and
 * the private constructor hands fifteen of them to the superclass. No variables exist, so the only
 * state is the dirty flag: it is set by invalidateAll and cleared by executeBindings.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyJxtzItem1BindingImpl extends LiveZqHyJxtzItem1Binding  {

    /**
     * Ids are grouped per row: each row takes five slots, namely left text, right text, left bar,
     * type name and right bar. Row 1 uses slots 3 to 7, row 2 uses 8 to 12 and row 3 uses 13 to
     * 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_title, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_name, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_left_1, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_right_1, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_left_1, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_typename_1, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_right_1, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_left_2, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_right_2, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_left_2, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_typename_2, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_right_2, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_left_3, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_shoot_right_3, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_left_3, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_typename_3, 16);
        sViewsWithIds.put(net.liangcesd.qc.R.id.pb_shoot_right_3, 17);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_result, 18);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_result, 19);
    }

    public LiveZqHyJxtzItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 1 to 19 and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LiveZqHyJxtzItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. First come the left bars 5, 10 and
        // 15 and then the right bars 7, 12 and 17, then the away result 19 before the home result
        // 18, then the left texts 3, 8 and 13, the right texts 4, 9 and 14, and last the title 1.
        // Slots 2, 6, 11 and 16 are not passed on.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the root's plain tag comes before setRootTag stores this binding on the root.
        setRootTag(root);
        // Starts the cycle, so the flag stays nonzero until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the reset in
                // executeBindings, and requestRebind is called after the lock is released.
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
        // Nothing is bound to the views; resetting to 0 makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
