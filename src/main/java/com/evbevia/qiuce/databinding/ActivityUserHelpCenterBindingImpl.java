/*
 * Resolves the help-center layout's views into a nine-slot array and hands four TextViews to the
 * parent constructor. Like the other bindings here, it records itself on the root and schedules
 * one pass. That pass only clears dirtyFlags, because no variable or observable is bound.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class ActivityUserHelpCenterBindingImpl extends ActivityUserHelpCenterBinding {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        // Slots 1 to 8 come from this map; slot 0, the root RelativeLayout, is found by its tag
        // instead.
        viewIdsMap.put(R.id.titleLayout, 1);
        viewIdsMap.put(R.id.sv_first, 2);
        viewIdsMap.put(R.id.tv_feed_back, 3);
        viewIdsMap.put(R.id.tv_custom, 4);
        viewIdsMap.put(R.id.tv_deletelogin, 5);
        viewIdsMap.put(R.id.tv_report, 6);
        viewIdsMap.put(R.id.textView29, 7);
        viewIdsMap.put(R.id.rv_question_list, 8);
    }

    public ActivityUserHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one more than the highest mapped index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdsMap));
    }
    private ActivityUserHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 4, 5, 3 and 6, which viewIdsMap assigns to tv_custom,
        // tv_deletelogin, tv_feed_back and tv_report. titleLayout, sv_first, textView29 and
        // rv_question_list are located but not passed on.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag bit used; a pass clears it and nothing sets it again until the
                // next invalidateAll.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
