/*
 * Looks up the six views of a welfare sign-in layout through viewIdMap and hands all of them to
 * the parent class. These are an ImageView, a LinearLayout, a RecyclerView and three TextViews. No
 * data is bound, so the flag methods only track whether a rebind is pending.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.liangcesd.qc.R;

public class LayoutWelfareSigninBindingImpl extends LayoutWelfareSigninBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 6 and the root LinearLayout takes slot 0, giving the 7 slots
        // requested from mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_background, 1);
        viewIdMap.put(R.id.tv_left, 2);
        viewIdMap.put(R.id.tv_right, 3);
        viewIdMap.put(R.id.rv_sign_list, 4);
        viewIdMap.put(R.id.tv_expire, 5);
        viewIdMap.put(R.id.iv_recvier, 6);
    }

    public LayoutWelfareSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LayoutWelfareSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every mapped view goes to the parent, so no view is left to be only type-checked.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind only clears dirtyFlags, since there is no expression to evaluate.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Every id is reported as accepted though nothing is stored.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
