/*
 * Binds the decision layout to a holder that exposes its tab strip and view pager; the layout has
 * no variables or expressions. The constructor has mapBindings resolve the views into a five-slot
 * array, passes slots 2 and 4 to the superclass, and marks the binding dirty. The dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that flag without
 * updating any view.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.kproduce.roundcorners.RoundLinearLayout;

public class FragmentDecisionBindingImpl extends FragmentDecisionBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array; ids start at 1 because
     * slot 0 is the root, which is cast as the RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.iv_bg, 1);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tabs, 2);
        sViewsWithIds.put(net.liangcesd.qc.R.id.ll_content, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.vp_main, 4);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentDecisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDecisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SlidingTabLayout2) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // views the binding keeps no field for
        ImageView ivBg = (ImageView) bindings[1];
        RoundLinearLayout llContent = (RoundLinearLayout) bindings[3];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled, although nothing is stored.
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
