/*
 * Maps the set-password layout's views into the base binding's fields and performs no data binding
 * afterwards. Ten view slots are filled, and the confirm button, password field and code field are
 * handed to the superclass. Every later pass only clears the single dirty bit that invalidateAll
 * sets.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the two tagged layouts cleared below, so id-mapped views start at 2
        // and end at 9, within the 10 slots passed to mapBindings.
        sViewsWithIds.put(net.liangcesd.qc.R.id.layout_title, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView46, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_input_password, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.et_input_verify, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_send_code, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView2, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.textView47, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_confirm, 9);
    }

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 4 and 5 are btn_confirm, et_input_password and et_input_verify, matching the
        // base constructor's button, password and code order.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundButton) bindings[9]
            , (com.evbevia.lib_base.widgets.ClearEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        // No variables are defined, so every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
