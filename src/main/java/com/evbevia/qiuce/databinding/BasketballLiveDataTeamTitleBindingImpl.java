/*
 * Binds a RelativeLayout-rooted layout with six children matched by id. The public constructor
 * walks the view tree once and hands the views it finds to the parent by array slot. It clears the
 * root's binding tag and attaches the binding to the root so the binding can be looked up from the
 * view later. With no variables or expressions, a rebind only resets the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class BasketballLiveDataTeamTitleBindingImpl extends BasketballLiveDataTeamTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed array slot, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_home_icon, 1);
        sViewsWithIds.put(R.id.tv_home_name, 2);
        sViewsWithIds.put(R.id.tv_home_league, 3);
        sViewsWithIds.put(R.id.tv_away_league, 4);
        sViewsWithIds.put(R.id.tv_away_name, 5);
        sViewsWithIds.put(R.id.iv_away_icon, 6);
    }

    public long mDirtyFlags = -1L;

    public BasketballLiveDataTeamTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six id slots plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private BasketballLiveDataTeamTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. For example,
        // ivAwayIcon takes bindings[6] because iv_away_icon was put at 6, and rlRoot takes
        // bindings[0].
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2]);

        this.rlRoot.setTag(null);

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
