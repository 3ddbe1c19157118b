/*
 * Binds a layout of four LinearLayouts and sixteen text views: a three-by-four grid of cells plus
 * two more text views. The constructor finds the views once and holds them only in locals, so no
 * view field is exposed and no text is ever written. The class keeps a single dirty bit.
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.liangcesd.qc.R;

public class LiveZqHyJcrdRdfxBindingImpl extends LiveZqHyJcrdRdfxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids map to slots 4 to 17; slots 0 to 3 are left for the four LinearLayouts,
        // which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utv_1_1, 4);
        sViewsWithIds.put(R.id.utv_1_2, 5);
        sViewsWithIds.put(R.id.utv_1_3, 6);
        sViewsWithIds.put(R.id.utv_1_4, 7);
        sViewsWithIds.put(R.id.utv_2_1, 8);
        sViewsWithIds.put(R.id.utv_2_2, 9);
        sViewsWithIds.put(R.id.utv_2_3, 10);
        sViewsWithIds.put(R.id.utv_2_4, 11);
        sViewsWithIds.put(R.id.utv_3_1, 12);
        sViewsWithIds.put(R.id.utv_3_2, 13);
        sViewsWithIds.put(R.id.utv_3_3, 14);
        sViewsWithIds.put(R.id.utv_3_4, 15);
        sViewsWithIds.put(R.id.tv_team, 16);
        sViewsWithIds.put(R.id.tv_hot, 17);
    }

    public LiveZqHyJcrdRdfxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must exceed the highest slot index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LiveZqHyJcrdRdfxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // views with an id but no binding field
        TextView hotText = (TextView) bindings[17];
        TextView teamText = (TextView) bindings[16];
        TextView cell11 = (TextView) bindings[4];
        TextView cell12 = (TextView) bindings[5];
        TextView cell13 = (TextView) bindings[6];
        TextView cell14 = (TextView) bindings[7];
        TextView cell21 = (TextView) bindings[8];
        TextView cell22 = (TextView) bindings[9];
        TextView cell23 = (TextView) bindings[10];
        TextView cell24 = (TextView) bindings[11];
        TextView cell31 = (TextView) bindings[12];
        TextView cell32 = (TextView) bindings[13];
        TextView cell33 = (TextView) bindings[14];
        TextView cell34 = (TextView) bindings[15];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first pass after
        // every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // Returns false for every field change, so none of them marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
