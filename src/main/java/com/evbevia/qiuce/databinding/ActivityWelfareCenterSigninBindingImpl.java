/*
 * Fills ActivityWelfareCenterSigninBinding from a 3-slot array. The root itself, a
 * SwipeRefreshLayout in slot 0, becomes refreshLayout, and the title bar and sign-in view come
 * from id-mapped slots 1 and 2. Nothing is observed or bound, so rebinding only clears the flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityWelfareCenterSigninBindingImpl extends ActivityWelfareCenterSigninBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.v_signin, 2);
    }

    public ActivityWelfareCenterSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityWelfareCenterSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.evbevia.lib_base.widgets.TitleLayout) bindings[1]
            , (cn.belrotec.score.module.mine.model.signin.WelfareSignInView) bindings[2]
            );
        // The root was found through its layout tag, so that tag is cleared before setRootTag
        // stores this binding on the same view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single full-invalidation bit; the rebind that follows clears it and touches no
     * views.
     */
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

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because nothing is ever registered for observation here.
     */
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
    /**
     * The one bit, 0x1; the all-ones start value is replaced in the constructor by invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
