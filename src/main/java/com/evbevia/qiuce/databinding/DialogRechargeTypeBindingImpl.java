/*
 * Binds a layout with a RelativeLayout root, an inner LinearLayout and six children matched by id,
 * without exposing any of them as fields. The constructor fills the view array in one mapBindings
 * pass and clears the binding tags of the two views matched by tag at slots 0 and 1. It then
 * stores the binding on the root and requests a first rebind. No variables exist, so rebinding
 * only resets the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class DialogRechargeTypeBindingImpl extends DialogRechargeTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 hold the RelativeLayout root and the LinearLayout,
        // which are found by tag.
        sViewsWithIds.put(R.id.tv_pay_num, 2);
        sViewsWithIds.put(R.id.tv_report2, 3);
        sViewsWithIds.put(R.id.tv_coilpay, 4);
        sViewsWithIds.put(R.id.tv_diamopay, 5);
        sViewsWithIds.put(R.id.tv_wechatpay, 6);
        sViewsWithIds.put(R.id.tv_alipay, 7);
    }

    public long mDirtyFlags = -1L;

    public DialogRechargeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers tag slots 0 and 1 and id slots 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private DialogRechargeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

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
            // Stores nothing: every variable id is reported as set and its value is dropped.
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
}
