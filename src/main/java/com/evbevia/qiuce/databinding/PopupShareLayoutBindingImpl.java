/*
 * Concrete binding that resolves the popup's views into a seven-slot array and passes four of
 * them, chosen by slot position, to the base class fields. After clearing the root's layout tag,
 * it registers itself on the root and schedules a first rebind. The binding has no expressions, so
 * executeBindings only resets the dirty flags, which are guarded by the instance lock.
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

import net.liangcesd.qc.R;

public class PopupShareLayoutBindingImpl extends PopupShareLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_wx_friends, 1);
        sViewsWithIds.put(R.id.ll_share_friends, 2);
        sViewsWithIds.put(R.id.ll_share_screen, 3);
        sViewsWithIds.put(R.id.ll_share_qzone, 4);
        sViewsWithIds.put(R.id.ll_share_qq_friends, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    public PopupShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 plus the ids mapped to 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PopupShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot numbers.
        // R.id.ll_share_wx_friends is slot 1 but goes third, into shareWxFriendsLayout, and
        // tv_cancel at slot 6 becomes cancelText. Slots 4 and 5 are not passed on.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings reports true until the scheduled
        // executeBindings clears them.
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

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
