/*
 * Wraps a layout with a RelativeLayout root, mapping five view ids to slots 1 to 5 and passing all
 * five to the superclass. The constructor tags the root and calls invalidateAll, and the scheduled
 * executeBindings only clears the dirty flag, as nothing else is bound.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyLsfxBindingImpl extends LiveZqHyLsfxBinding  {

    /**
     * rv_list takes slot 1 even though it is the third constructor argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.rv_list, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_arrow, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_winresult, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_result, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rightPer, 5);
    }

    public LiveZqHyLsfxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LiveZqHyLsfxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass parameters: 2, 3, 1, 4, 5. The root cast is
        // RelativeLayout here, unlike the LinearLayout roots of the sibling bindings.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the plain tag precedes setRootTag attaching this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock used for the reads and the reset.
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
        // Clears the flag without writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
