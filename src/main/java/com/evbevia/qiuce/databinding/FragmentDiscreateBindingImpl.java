/*
 * Fills the abstract holder from a ten-slot bindings array built by mapBindings: slot 0 is the
 * root LinearLayout and slots 1 to 9 come from view ids. The layout has no variables, so the dirty
 * flag is the only state. The constructor and invalidateAll set the flag and schedule a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class FragmentDiscreateBindingImpl extends FragmentDiscreateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array index each view lands in, and the constructor's
        // casts must use the same numbers; for example, iv_filter at 7 becomes filterIcon and
        // tv_limit at 5 becomes limitText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.tabs, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_time_pick, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_content, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_count, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_limit, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_filter_company, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_filter, 7);
        sViewsWithIds.put(net.liangcesd.qc.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(net.liangcesd.qc.R.id.recyclerView, 9);
    }
    public long mDirtyFlags = -1L;

    public FragmentDiscreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentDiscreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 goes first as
        // filterIcon, then slot 2 as timePickIcon and slot 9 as recyclerView. A cast that does not
        // match the view type in the layout throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TabLayout) bindings[1]
            , (TextView) bindings[4]
            , (RoundTextView) bindings[6]
            , (TextView) bindings[5]
            );
        // view the binding keeps no field for
        RoundLinearLayout llContent = (RoundLinearLayout) bindings[3];
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
