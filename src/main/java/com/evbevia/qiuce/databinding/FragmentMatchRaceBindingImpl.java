/*
 * Binds a fragment layout that has no data variables: it finds the root FrameLayout, a
 * SegmentTabLayout and a ViewPager2 once, at construction, and hands them to the parent class
 * fields. The dirty-flag word only records that a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

import net.liangcesd.qc.R;

public class FragmentMatchRaceBindingImpl extends FragmentMatchRaceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // ids start at 1. Slots 3 to 5 are located but kept in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.empty_title, 4);
        sViewsWithIds.put(R.id.empty_link, 5);
    }

    public FragmentMatchRaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMatchRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[0]
                , (SegmentTabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        // Clears the tag mapBindings read to find the root view; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
