/*
 * Resolves the race-chart layout's twelve views by id into an array. Ten of them go to the base
 * class in its parameter order, and the sort-time TextView is only type-checked. With no variables
 * and no observed fields, the dirty flag only records the pending first pass, and executeBindings
 * clears it without touching any view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class FragmentRaceChartBindingImpl extends FragmentRaceChartBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sort_time, 1);
        sViewsWithIds.put(R.id.tv_sort_week, 2);
        sViewsWithIds.put(R.id.tv_sort_num, 3);
        sViewsWithIds.put(R.id.ll_spf_head, 4);
        sViewsWithIds.put(R.id.ll_goal_head, 5);
        sViewsWithIds.put(R.id.ll_dxq_head, 6);
        sViewsWithIds.put(R.id.ll_sxp_head, 7);
        sViewsWithIds.put(R.id.smart_refresh, 8);
        sViewsWithIds.put(R.id.ns_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.trendView, 11);
    }

    public FragmentRaceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentRaceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. For example, the four header
        // LinearLayouts are passed as slots 6, 5, 4, 7. A view of another type throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.evbevia.lib_base.widgets.TrendView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // View that is only type-checked here
        TextView sortTimeText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before the first pass is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it marks that the first pass has not yet run.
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
        // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
