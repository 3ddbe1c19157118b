/*
 * Binds a layout that declares no variables or expressions. The public constructor walks the
 * inflated view tree once and collects 19 views into an array. It passes the one view the
 * superclass keeps, slot 11, up to the superclass. After that only the dirty flag changes:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * flag because there is nothing to copy into the views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kproduce.roundcorners.RoundTextView;

public class LiveZqHyLsfxLszsBindingImpl extends LiveZqHyLsfxLszsBinding {

    /**
     * Maps view IDs to slots in the bindings array. Slots 0 to 4 (the root and four inner
     * LinearLayouts) are found by their binding tags instead. Of the ID-mapped views, only slot 11
     * is kept in a field.
     */
    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(net.liangcesd.qc.R.id.utv_1_1, 5);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_1_2, 6);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_1_3, 7);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_2_1, 8);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_2_2, 9);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_2_3, 10);
        viewIdMap.put(net.liangcesd.qc.R.id.tv_AvgOddsChg, 11);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_3_1, 12);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_3_2, 13);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_3_3, 14);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_4_1, 15);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_4_2, 16);
        viewIdMap.put(net.liangcesd.qc.R.id.utv_4_3, 17);
        viewIdMap.put(net.liangcesd.qc.R.id.tv_DiscreteChg, 18);
    }

    public   long dirtyFlags = -1L;

    public LiveZqHyLsfxLszsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private LiveZqHyLsfxLszsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, (RoundTextView) bindings[11]);

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);

        // The lookup tags were cleared above, so the root can now carry this binding and the
        // binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
