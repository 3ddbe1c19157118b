/*
 * Wraps an inflated layout with a LinearLayout root, locating twenty-eight id-bearing views
 * through a static id table. None of them is kept in a field, because the superclass constructor
 * takes only the component and the root. The constructor tags the root and calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings later clears that flag without
 * touching any view, so the flag alone decides what hasPendingBindings returns.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveZqHyJtycJbmsjBindingImpl extends LiveZqHyJtycJbmsjBinding  {

    /**
     * Gives each of the twenty-eight view ids a distinct slot from 1 to 28 in the mapBindings
     * array. Slot 0 belongs to the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_top_odds, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_europe_odds, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_mid_odds, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_1, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_1, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_1, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_2, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_2, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_2, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_per_3, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cl_per_pro_3, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_rank_3, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.st_zhe, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_base_info, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_subtitle, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_rank, 16);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_mark, 17);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_home_text, 18);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_subtitle, 19);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_rank, 20);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_mark, 21);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_away_text, 22);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_predite_1, 23);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_content_1, 24);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_predite_2, 25);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_content_2, 26);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_predite_3, 27);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_content_3, 28);
    }

    public LiveZqHyJtycJbmsjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is the twenty-eight mapped slots plus the root. If an id is missing from the
        // inflated tree, its slot simply stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private LiveZqHyJtycJbmsjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root go to the superclass. The located views in slots 1 to 28
        // are left in the local array.
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared before setRootTag stores this binding on the root, so
        // the view can later give back its binding.
        setRootTag(root);
        // The first rebind request happens here. Until executeBindings runs, the flag stays at 1
        // and pending bindings are reported.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, as are the reads and the reset. requestRebind
                // runs outside it, so the scheduled pass can take the lock without waiting on this
                // call.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
