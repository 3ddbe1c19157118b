/*
 * Resolves the delete-account layout's views into a seven-slot array and passes four of them to
 * the parent. The constructor then clears the root's marker tag, records this binding on the root
 * and sets 0x1 to schedule a pass. executeBindings only clears that flag, because the layout binds
 * no expressions.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

import net.liangcesd.qc.R;

public class ActivityUserDeleteAccountBindingImpl extends ActivityUserDeleteAccountBinding {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        // Indices match the constructor: bt_delect goes to slot 3 and becomes btDelete,
        // fl_read_rule to 4, tv_read_rule to 5 and tv_read to 6.
        viewIdsMap.put(R.id.titleLayout, 1);
        viewIdsMap.put(R.id.imageView7, 2);
        viewIdsMap.put(R.id.bt_delect, 3);
        viewIdsMap.put(R.id.fl_read_rule, 4);
        viewIdsMap.put(R.id.tv_read_rule, 5);
        viewIdsMap.put(R.id.tv_read, 6);
    }

    public ActivityUserDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root RelativeLayout, found by tag, and 1 to 6 come from viewIdsMap;
        // titleLayout and imageView7 are located but not kept in fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }
    private ActivityUserDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundButton) bindings[3]
            , (FrameLayout) bindings[4]
            , (RoundTextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit; it stays until executeBindings zeroes it.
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
        // Returns true for every id without storing anything.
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
            this.dirtyFlags = 0;
        }
    }
}
