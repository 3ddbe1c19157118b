/*
 * Holds the feedback screen's views as typed fields and tracks whether a rebind is pending.
 * mapBindings fills an array of views from the root using the sViewsWithIds slot table, and the
 * private constructor casts those slots into the parent constructor. The binding stores no
 * variables and observes no fields. As a result, mDirtyFlags only moves between 0x1, set by
 * invalidateAll, and 0, set by executeBindings. hasPendingBindings reads that flag under the same
 * lock.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here, yet
     * the constructor still reads them as a RelativeLayout and a LinearLayout and clears their
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.sv_first, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rb_opinion_group, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rb_bug, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rb_function, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rb_report, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rb_other, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_problem_des, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_choosepic, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.recycler, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView31, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_contact_way, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_publish, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_next, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView44, 16);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_count, 17);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView45, 18);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_link_center, 19);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 20 slots because the highest index in sViewsWithIds is 19. The null
        // argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent's parameters. For example, slot 13 (et_contact_way)
        // is passed first and slot 9 (et_problem_des) second; swapping two slots of the same type
        // would compile but bind the wrong view.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last, so the root tag is in place before the single dirty bit is set and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings.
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
        // Reports true for any id, but nothing is stored or marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can reach this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire pass, because no view values depend on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
