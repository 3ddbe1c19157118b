/*
 * Walks a layout of three slots (the root, a filter text view and a list) to bind it, but keeps
 * none of the views. After construction it only sets and clears the pending-rebind flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveZqHyTpzdTpxxBindingImpl extends LiveZqHyTpzdTpxxBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are found by these IDs, and slot 0 is the root; none of them are kept
        // afterward.
        viewIdMap.put(net.liangcesd.qc.R.id.tv_filter_company, 1);
        viewIdMap.put(net.liangcesd.qc.R.id.rv_list, 2);
    }

    public   long dirtyFlags = -1L;

    public LiveZqHyTpzdTpxxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LiveZqHyTpzdTpxxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root);

        ((LinearLayout) bindings[0]).setTag(null);

        // After the root's binding tag is cleared, setRootTag stores this binding on the root so
        // it can be retrieved from the view.
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so clearing the flag is the whole rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
