/*
 * Maps the settings layout into eleven view fields of ActivitySettingBinding, seven check boxes
 * and four text views, and binds no data to them. Only the root LinearLayout is found by tag, in
 * slot 0; the 25 other views come from sViewsWithIds and fill slots 1 to 25 of the 26-slot array.
 * Once mapped, invalidation sets one dirty bit and executeBindings simply clears it, so the
 * binding changes nothing in the view tree after construction.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot; the numbers must stay unique and below the 26 passed to
        // mapBindings.
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item9, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_item9, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item2, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item3, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item3, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item13, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_item13, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item14, 9);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_item14, 10);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item4, 11);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item4, 12);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item5, 13);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item6, 14);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item6, 15);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item7, 16);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item7, 17);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item8, 18);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_item8, 19);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item11, 20);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item11, 21);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item10, 22);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item10, 23);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rl_item16, 24);
        sViewsWithIds.put(net.liangcesd.qc.R.id.cb_item16, 25);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slots 23, 21,
        // 25, 6, 12, 15 and 17 are cb_item10, cb_item11, cb_item16, cb_item3, cb_item4, cb_item6
        // and cb_item7, and slots 8, 10, 19 and 3 are tv_item13, tv_item14, tv_item8 and tv_item9.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by 0x1 before the first bind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No values are observed, so no field change ever marks this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
