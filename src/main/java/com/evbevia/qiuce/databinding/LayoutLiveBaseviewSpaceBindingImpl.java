/*
 * Locates the views of an inflated layout and hands only the RecyclerView to its abstract parent;
 * there are no variables or expressions to evaluate. The public constructor collects views into a
 * four-slot array through mapBindings. The private constructor casts the slots and tags the root,
 * then invalidateAll marks the single dirty bit and schedules a rebind, whose executeBindings only
 * clears that bit.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class LayoutLiveBaseviewSpaceBindingImpl extends LayoutLiveBaseviewSpaceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array; slot 0 holds the root, so these ids take
        // slots 1 to 3, and only slot 3 is passed on to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.baselinear, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LayoutLiveBaseviewSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutLiveBaseviewSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones start value, so hasPendingBindings stays true
                // until executeBindings runs.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
