/*
 * Binds an item layout under a rounded linear layout root with ten id-mapped views. The
 * constructor fills an eleven slot array and passes eight of the views into the parent's final
 * fields, in the order its constructor expects; the example image and the page layout are only
 * type-checked. It then clears the root's tag, stores the binding on the root and schedules one
 * rebind, whose single dirty bit executeBindings clears.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.liangcesd.qc.R;

public class ItemValueItemBindingImpl extends ItemValueItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow the order of these puts, not the parent's argument order; for
        // example the ViewPager2 sits in slot 4 but is the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_page, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.iv_example, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tv_details, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.ll_winresult, 7);
        sViewsWithIds.put(R.id.tv_result, 8);
        sViewsWithIds.put(R.id.tv_rightPer, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
    }

    public ItemValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the highest slot, 10, plus one, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with a ClassCastException if the layout has a different view type under
        // that id.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (SegmentTabLayout) bindings[2]
            , (RoundTextView) bindings[5]
            , (TextView) bindings[8]
            , (RoundTextView) bindings[9]
            , (ViewPager2) bindings[4]
            );
        // the views are not kept, only their types are checked
        ImageView exampleImage = (ImageView) bindings[3];
        LinearLayout pageLayout = (LinearLayout) bindings[1];
        ((RoundLinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
