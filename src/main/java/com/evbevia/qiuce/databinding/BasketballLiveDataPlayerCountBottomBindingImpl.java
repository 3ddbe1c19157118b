/*
 * Binds a layout whose root is a LinearLayout holding one TextView matched by id. The public
 * constructor walks the view tree once through mapBindings and passes the views it finds up to the
 * parent by array slot. It then clears the root's binding tag, registers the binding on the root
 * and requests a first rebind. There are no variables or expressions, so invalidateAll only sets
 * the dirty flag, executeBindings only clears it, and hasPendingBindings reports whether a rebind
 * is still owed.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class BasketballLiveDataPlayerCountBottomBindingImpl extends BasketballLiveDataPlayerCountBottomBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to tv_player_proval. Slot 0 is kept for the root, which mapBindings places
        // by its tag.
        sViewsWithIds.put(R.id.tv_player_proval, 1);
    }

    public long mDirtyFlags = -1L;

    public BasketballLiveDataPlayerCountBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private BasketballLiveDataPlayerCountBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written under the binding's lock so a rebind on another thread sees the change.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
