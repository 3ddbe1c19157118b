/*
 * Binds a single String to the address text of a row that also has a delete icon and a divider.
 * The constructor maps four slots and schedules a first bind. setIp stores the string, sets bit
 * 0x1 and asks for a rebind. executeBindings snapshots and clears the mask and writes the string
 * verbatim.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ListItemIpBindingImpl extends ListItemIpBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_delete and view_line carry no expression and take slots 2 and 3. Slot 0 is the root
        // ConstraintLayout and slot 1 the address text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public ListItemIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ipAddressText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is handled; other ids return false.
        if (7 == variableId) {
            setIp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setIp(@Nullable java.lang.String Ip) {
        this.mIp = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ip = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mIp is read after the mask is cleared, so a setIp racing with this bind either shows its
        // value now or leaves bit 0x1 set for one more pass.
        ip = mIp;
        if ((dirtyFlags & 0x3L) != 0) {

            // The string goes to setText unchanged, with no HTML parsing; a null string is passed
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddressText, ip);
        }
    }
    // 0x1: ip, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
