/*
 * Binds a layout whose linear layout root comes with a relative layout, a second linear layout and
 * a recycler view, each found by id. The constructor fills a four slot array, keeps only the
 * recycler view through the parent, type-checks the other two and schedules one rebind. A single
 * dirty bit tracks that rebind until executeBindings resets it, and the layout has no variables or
 * observed fields.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class LayoutLiveBaseviewBindingImpl extends LayoutLiveBaseviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the relative layout, 2 the second linear layout and 3 the recycler view;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.baselinear, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LayoutLiveBaseviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutLiveBaseviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        // the views are not kept, only their types are checked
        LinearLayout baseLinear = (LinearLayout) bindings[2];
        RelativeLayout main = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
