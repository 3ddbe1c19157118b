/*
 * Holds the change-phone screen's views for code to use, with no variables or data expressions.
 * The constructor maps 21 view slots, hands 13 of them to the superclass, and keeps the root
 * layout privately. Binding consists only of clearing the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    /**
     * Lists slots 3 to 20 by view ID. Slots 3, 4, 8, 10, 11, 15 and 17 are located but not passed
     * on as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 to 2 (root, llOldNum, llNewNum) are absent because those views are
        // found by their layout tags.
        sViewsWithIds.put(R.id.include_new_1, 3);
        sViewsWithIds.put(R.id.include_new_2, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.ll_jump_login, 6);
        sViewsWithIds.put(R.id.btn_return_login, 7);
        sViewsWithIds.put(R.id.textView32, 8);
        sViewsWithIds.put(R.id.tv_old_phone, 9);
        sViewsWithIds.put(R.id.textView34, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.et_old_sms_code, 12);
        sViewsWithIds.put(R.id.tv_get_old_code, 13);
        sViewsWithIds.put(R.id.tv_next_new, 14);
        sViewsWithIds.put(R.id.textView36, 15);
        sViewsWithIds.put(R.id.et_phone_num, 16);
        sViewsWithIds.put(R.id.textView38, 17);
        sViewsWithIds.put(R.id.et_new_sms_code, 18);
        sViewsWithIds.put(R.id.tv_get_new_code, 19);
        sViewsWithIds.put(R.id.tv_preserve, 20);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 matches the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes the return-login button. Slots 18, 12 and 16 become the new-code,
        // old-code and phone-number fields. Slot 2 is the new-number block and slot 1 the
        // old-number block.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundButton) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evbevia.lib_base.widgets.TitleLayout) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[19]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[20]
            );
        // These two blocks and the root were found by their layout tags, which are cleared once
        // mapped.
        this.llNewNum.setTag(null);
        this.llOldNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial value of mDirtyFlags to the single bit 0x1 and schedules a
        // bind.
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
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables are declared for this layout. The value is not stored, and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a bind only clears the flag so hasPendingBindings turns
        // false.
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
