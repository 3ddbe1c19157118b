/*
 * Looks up a RecyclerView, a SegmentTabLayout and a RollViewPager under a LinearLayout root. Only
 * the RecyclerView is passed to the parent class; the other two are only cast. No data is bound,
 * so the flag methods only record whether a rebind is pending.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.flyco.tablayout.SegmentTabLayout;
import com.evbevia.lib_base.widgets.RollViewPager;

import net.liangcesd.qc.R;

public class LayoutZbHyBfzsMmdhzBindingImpl extends LayoutZbHyBfzsMmdhzBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Three ids fill slots 1 to 3 and the root takes slot 0, hence the 4 slots requested from
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.tabs, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public LayoutZbHyBfzsMmdhzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutZbHyBfzsMmdhzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        // views without a field in the binding are only type-checked
        SegmentTabLayout tabs = (SegmentTabLayout) bindings[2];
        RollViewPager viewpager = (RollViewPager) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind only clears dirtyFlags.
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
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
