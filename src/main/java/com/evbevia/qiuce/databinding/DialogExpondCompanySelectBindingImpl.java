/*
 * Binds a LinearLayout-rooted layout that has a nested LinearLayout with no id entry, plus eight
 * other children matched by id. One mapBindings pass fills the view array, and the binding tags of
 * both LinearLayouts are cleared. The binding is then stored on the root and a first rebind is
 * requested. With no variables, rebinding only resets the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class DialogExpondCompanySelectBindingImpl extends DialogExpondCompanySelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 go to views found by their binding tags rather than
        // by id: the root and bottomLayout.
        sViewsWithIds.put(R.id.vw_space, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.list_all, 4);
        sViewsWithIds.put(R.id.tv_default, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.tv_select, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public long mDirtyFlags = -1L;

    public DialogExpondCompanySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers tag slots 0 and 1 plus id slots 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private DialogExpondCompanySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[1]);

        this.rootLayout.setTag(null);
        // Cleared like the root's tag, because this view was matched by its tag and not by an id.
        this.bottomLayout.setTag(null);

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
