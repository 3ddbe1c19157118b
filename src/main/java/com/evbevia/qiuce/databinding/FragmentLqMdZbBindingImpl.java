/*
 * Binds the layout to its holder by resolving a three-slot array: the root RelativeLayout at 0,
 * the refresh container at 1 and the list at 2. There are no variables, so the dirty flag only
 * records whether a rebind is pending, and executeBindings clears it without changing any view.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.basketball.recycleview.widget.NestedParentRecyclerView;

public class FragmentLqMdZbBindingImpl extends FragmentLqMdZbBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.recyclerView, 2);
    }
    /**
     * All bits are set until the first rebind, so a newly built binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public FragmentLqMdZbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentLqMdZbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so slot 2 is passed before slot 1; swapping them
        // would make the casts fail.
        super(bindingComponent, root, (NestedParentRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, although the layout stores none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
