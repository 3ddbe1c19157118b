/*
 * Binds a LinearLayout-rooted layout that holds a SegmentTabLayout, a RecyclerView, three
 * CircleProgressBar views and six TextViews, all matched by id. The constructor finds them in one
 * mapBindings pass and passes them up by slot. It then clears the root's binding tag, stores the
 * binding on the root and requests a first rebind. No variables or expressions exist, so each
 * rebind only clears the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.evbevia.lib_base.widgets.CircleProgressBar;

import net.liangcesd.qc.R;

public class FenxiLqCjdbBindingImpl extends FenxiLqCjdbBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // After slot 2 the ids come in groups of three: each progress bar is followed by two
        // TextViews, for example slot 6 followed by slots 7 and 8.
        sViewsWithIds.put(R.id.round_tabs, 1);
        sViewsWithIds.put(R.id.rv_avg_list, 2);
        sViewsWithIds.put(R.id.pb_win_cirecle, 3);
        sViewsWithIds.put(R.id.tv_win_home, 4);
        sViewsWithIds.put(R.id.tv_win_away, 5);
        sViewsWithIds.put(R.id.pb_draw_cirecle, 6);
        sViewsWithIds.put(R.id.tv_draw_home, 7);
        sViewsWithIds.put(R.id.tv_draw_away, 8);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 9);
        sViewsWithIds.put(R.id.tv_lose_home, 10);
        sViewsWithIds.put(R.id.tv_lose_away, 11);
    }

    public long mDirtyFlags = -1L;

    public FenxiLqCjdbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is slot 0 for the root plus eleven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private FenxiLqCjdbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three progress bars come first in the parent's order, as slots 6, 9 and 3, so the
        // argument order differs from the slot order.
        super(bindingComponent, root, (CircleProgressBar) bindings[6], (CircleProgressBar) bindings[9], (CircleProgressBar) bindings[3], (SegmentTabLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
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
}
