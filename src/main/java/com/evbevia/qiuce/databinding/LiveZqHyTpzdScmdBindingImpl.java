/*
 * Finds the ten views of a chart layout in one pass and keeps six of them in superclass fields.
 * The layout declares no variables, so otherwise the class only tracks whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;

public class LiveZqHyTpzdScmdBindingImpl extends LiveZqHyTpzdScmdBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root. Slots 2 to 4 and 6 (three radio buttons and the button row) are
        // looked up but not stored in any field.
        viewIdMap.put(net.liangcesd.qc.R.id.rg_same_odds, 1);
        viewIdMap.put(net.liangcesd.qc.R.id.rb_total, 2);
        viewIdMap.put(net.liangcesd.qc.R.id.rb_five, 3);
        viewIdMap.put(net.liangcesd.qc.R.id.rb_same, 4);
        viewIdMap.put(net.liangcesd.qc.R.id.linechart, 5);
        viewIdMap.put(net.liangcesd.qc.R.id.ll_button, 6);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_win, 7);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_draw, 8);
        viewIdMap.put(net.liangcesd.qc.R.id.cb_lose, 9);
    }

    public   long dirtyFlags = -1L;

    public LiveZqHyTpzdScmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private LiveZqHyTpzdScmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slots follow the map above: cb_draw is 8, cb_lose is 9, cb_win is 7, and rg_same_odds in
        // slot 1 becomes rgValreZa.
        super(bindingComponent, root, (CheckBox) bindings[8]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[7]
        , (LineChart) bindings[5]
        , (LinearLayout) bindings[0]
        , (RadioGroup) bindings[1]
        );

        // The root's binding tag is cleared before setRootTag stores this binding on it.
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

    /**
     * The layout declares no variables, so nothing is stored, and the result is true for any id.
     */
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
