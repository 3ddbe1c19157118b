/*
 * Binds a layout with a RelativeLayout root and two children matched by id, keeping none of them
 * as fields. The constructor fills a three-slot view array in one mapBindings pass, clears the
 * root's binding tag, stores the binding on the root and asks for a first rebind. After that,
 * executeBindings has nothing to set and only clears the dirty flag.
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

public class DialogWelfareSigninBindingImpl extends DialogWelfareSigninBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_signin, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public long mDirtyFlags = -1L;

    public DialogWelfareSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: slot 0 is the root, slot 1 is v_signin and slot 2 is iv_close.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private DialogWelfareSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((RelativeLayout) bindings[0]).setTag(null);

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
        // Locked so this read matches writes made by invalidateAll or executeBindings on another
        // thread.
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
        // Returns false for every change because no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
