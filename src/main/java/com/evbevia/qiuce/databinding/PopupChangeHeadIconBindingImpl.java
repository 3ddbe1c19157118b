/*
 * Concrete binding for a layout whose views are resolved but not exposed. mapBindings fills a
 * four-slot array from the id table. The constructor clears the root's layout tag, registers
 * itself on the root and requests a first rebind. The binding has no expressions, so
 * executeBindings only resets the dirty flags that invalidateAll sets.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class PopupChangeHeadIconBindingImpl extends PopupChangeHeadIconBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 through 3; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_album, 1);
        sViewsWithIds.put(R.id.tv_camera, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public PopupChangeHeadIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers the root at slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupChangeHeadIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits. It leaves only 0x1 and schedules the
        // first executeBindings.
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
                // Stays true from construction until the scheduled executeBindings clears the
                // flags.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; it is read and written only under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
