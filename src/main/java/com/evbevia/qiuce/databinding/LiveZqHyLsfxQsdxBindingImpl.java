/*
 * Finds the seven views of the layout in one pass over the view tree and passes them, by slot, to
 * the superclass fields. The layout declares no variables, so after construction the class only
 * tracks whether a rebind is pending. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.kproduce.roundcorners.RoundTextView;

public class LiveZqHyLsfxQsdxBindingImpl extends LiveZqHyLsfxQsdxBinding {

    /**
     * Slot 0 is the root, which mapBindings fills by itself; slots 1 to 6 come from these IDs.
     */
    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(net.liangcesd.qc.R.id.tv_filter_company, 1);
        viewIdMap.put(net.liangcesd.qc.R.id.linechart, 2);
        viewIdMap.put(net.liangcesd.qc.R.id.ll_button, 3);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_win, 4);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_draw, 5);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_lose, 6);
    }

    public   long dirtyFlags = -1L;

    public LiveZqHyLsfxQsdxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LiveZqHyLsfxQsdxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slots follow the map above, not the parameter order: cb_draw is slot 5, cb_lose is 6 and
        // cb_win is 4.
        super(bindingComponent, root, (CheckBox) bindings[5]
        , (CheckBox) bindings[6]
        , (CheckBox) bindings[4]
        , (LineChart) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (RoundTextView) bindings[1]
        );

        // rootLayout is slot 0, the root itself, so its binding tag is cleared before setRootTag
        // puts this binding there.
        this.rootLayout.setTag(null);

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
