/*
 * Locates the password-reset screen's views and passes them to ActivityForgetPasswordBinding.
 * mapBindings fills a 12-slot array using sViewsWithIds for slots 3 to 11. Slots 0 to 2 are not in
 * that table, and the constructor clears their tags after the super call. No variables or observed
 * fields exist, so a binding pass only resets mDirtyFlags from 0x1 to 0.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    /**
     * Views with ids take slots 3 to 11. Slots 0 to 2 are left out of this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.toobar, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_input_phone, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_next, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView22, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_phone, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_input_verify, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_send_code, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_input_password, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_confirm, 11);
    }
    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots because 11 (btn_confirm) is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order. For example, btnConfirm comes from slot 11 and
        // btnNext from slot 5, while both containers take slots 1 and 2.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundButton) bindings[11]
            , (com.kproduce.roundcorners.RoundButton) bindings[5]
            , (com.evbevia.lib_base.widgets.ClearEditText) bindings[10]
            , (com.evbevia.lib_base.widgets.ClearEditText) bindings[4]
            , (com.evbevia.lib_base.widgets.ClearEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            );
        // The fields can be used here because the super call has already assigned them.
        this.llContainerOne.setTag(null);
        this.llContainerTwo.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that executeBindings later carries out by clearing the flag.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
