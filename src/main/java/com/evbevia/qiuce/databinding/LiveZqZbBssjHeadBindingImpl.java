/*
 * Binds a layout of four slots (a RelativeLayout root plus three timeline views) without keeping
 * any of its views. Only the pending-rebind flag is tracked: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveZqZbBssjHeadBindingImpl extends LiveZqZbBssjHeadBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These three IDs fill slots 1 to 3; the views are located during construction but not
        // stored.
        viewIdMap.put(net.liangcesd.qc.R.id.item_timeline_icon_layout, 1);
        viewIdMap.put(net.liangcesd.qc.R.id.item_timeline_icon, 2);
        viewIdMap.put(net.liangcesd.qc.R.id.item_timeline_view, 3);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll narrows the value to 0x1, and
     * executeBindings resets it to zero.
     */
    public   long dirtyFlags = -1L;

    public LiveZqZbBssjHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LiveZqZbBssjHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // The base class takes no views, so only the root in slot 0 is touched here.
        super(bindingComponent, root);

        ((RelativeLayout) bindings[0]).setTag(null);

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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a value
     * set from another thread is seen here.
     */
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
