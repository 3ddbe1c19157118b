/*
 * Maps the complaints-report layout into 25 slots and passes 19 views to the superclass. These are
 * the radio group with nine type buttons, text fields, image picker, list, scroll view and action
 * texts. The root and its first LinearLayout are kept privately. No variables or expressions
 * exist, so binding only clears the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityComplaintsReportBindingImpl extends ActivityComplaintsReportBinding  {

    /**
     * Slots 0 and 1 are found by layout tags. Slots 2, 17, 21 and 23 are located here but not
     * passed on as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.sv_first, 3);
        sViewsWithIds.put(R.id.rb_opinion_group, 4);
        sViewsWithIds.put(R.id.rb_type_1, 5);
        sViewsWithIds.put(R.id.rb_type_2, 6);
        sViewsWithIds.put(R.id.rb_type_3, 7);
        sViewsWithIds.put(R.id.rb_type_4, 8);
        sViewsWithIds.put(R.id.rb_type_5, 9);
        sViewsWithIds.put(R.id.rb_type_6, 10);
        sViewsWithIds.put(R.id.rb_type_7, 11);
        sViewsWithIds.put(R.id.rb_type_8, 12);
        sViewsWithIds.put(R.id.rb_type_9, 13);
        sViewsWithIds.put(R.id.et_problem_des, 14);
        sViewsWithIds.put(R.id.tv_choosepic, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.textView31, 17);
        sViewsWithIds.put(R.id.et_contact_way, 18);
        sViewsWithIds.put(R.id.tv_publish, 19);
        sViewsWithIds.put(R.id.ll_next, 20);
        sViewsWithIds.put(R.id.textView44, 21);
        sViewsWithIds.put(R.id.tv_count, 22);
        sViewsWithIds.put(R.id.textView45, 23);
        sViewsWithIds.put(R.id.tv_link_center, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, found by its tag and held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityComplaintsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityComplaintsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 becomes the contact field and slot 14 the problem description. Slots 5 to 13 are
        // the nine radio buttons in order, and slot 19 is the publish text.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (com.evbevia.lib_base.widgets.RadioGroupX) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.kproduce.roundcorners.RoundTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both privately held views were located by their layout tags, which are cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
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
            // True until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
