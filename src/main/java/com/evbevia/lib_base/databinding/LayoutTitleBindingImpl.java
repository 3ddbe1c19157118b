/*
 * Finds the title layout's views once and then does no data work. The layout declares no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flag.
 */
package com.evbevia.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbevia.lib_base.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) is found by its layout tag, the other views by id.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id, and slot 0 is the root, which
        // is why 6 slots are asked for. The constructor passes the slots in the parent's parameter
        // order, not this one; slot 5, the right icon, is its third view argument.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right_action, 4);
        sViewsWithIds.put(R.id.iv_right_action_icon, 5);
    }

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable with this id exists.
        return false;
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
     * All bits start set, but the constructor's invalidateAll replaces them with 1. Any nonzero
     * value makes hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
