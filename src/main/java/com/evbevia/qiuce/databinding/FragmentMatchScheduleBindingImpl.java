/*
 * Binds a schedule layout with no data variables by finding its views once in the constructor and
 * handing four of them to the parent fields. The dirty flags only track whether a rebind is
 * pending, and executeBindings clears them without changing any view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class FragmentMatchScheduleBindingImpl extends FragmentMatchScheduleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9 of the ten-slot array, and slot 0 is the root. Only slots 1
        // to 3 reach a field; the others are located and dropped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.iv_away, 3);
        sViewsWithIds.put(R.id.cl_pb, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.cl_home_event, 8);
        sViewsWithIds.put(R.id.cl_away_event, 9);
    }

    public FragmentMatchScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentMatchScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: awayIcon takes slot 3 (iv_away), homeIcon takes
        // slot 2 (iv_home) and viewSpace takes slot 1.
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so it accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
