/*
 * Locates the filter screen's views and passes them to ActivityFilterBinding. The static
 * sViewsWithIds table gives each view id a slot, mapBindings fills a 13-slot array from the root,
 * and the private constructor casts the slots in parameter order. With no variables or observed
 * fields, binding only clears the dirty flag. invalidateAll sets that flag to 0x1 and requests a
 * rebind.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * Slot numbers run from 1 to 12. Slot 0 is absent, but the constructor still reads it as a
     * RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.layout_title, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tabs, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_all, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.list_all, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.sb_bar, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.list, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_container, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_select_all, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_select_reverse, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.hide_count, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.btn_ok, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_sb_title, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots because index 12 (tv_sb_title) is the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, btnOk
        // comes from slot 11, list from slot 6 and listAll from slot 4.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evbevia.lib_base.widgets.SideBar) bindings[5]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.kproduce.roundcorners.RoundTextView) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the scheduled pass can take the lock itself.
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
        // No observable fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 is the whole pass; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
