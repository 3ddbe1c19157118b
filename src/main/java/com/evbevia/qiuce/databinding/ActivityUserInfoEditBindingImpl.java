/*
 * Resolves the user-info layout's views into a fourteen-slot array and passes one CircleImageView,
 * five LinearLayouts and three TextViews to the parent. The constructor clears the marker tags on
 * slots 0 and 1, records the binding on the root and schedules a pass. executeBindings only resets
 * the flags, because no data is bound.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.CircleImageView;

import net.liangcesd.qc.R;

public class ActivityUserInfoEditBindingImpl extends ActivityUserInfoEditBinding {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        // Numbering starts at 2 because slot 0 (the root RelativeLayout) and slot 1 (an inner
        // LinearLayout) are found by their tags, not by id.
        viewIdsMap.put(R.id.titleLayout, 2);
        viewIdsMap.put(R.id.ll_update_avater, 3);
        viewIdsMap.put(R.id.iv_expert_bg, 4);
        viewIdsMap.put(R.id.iv_avatar, 5);
        viewIdsMap.put(R.id.iv_monthly, 6);
        viewIdsMap.put(R.id.ll_update_user_name, 7);
        viewIdsMap.put(R.id.tv_update_user_name, 8);
        viewIdsMap.put(R.id.ll_personal_introduction, 9);
        viewIdsMap.put(R.id.tv_profile, 10);
        viewIdsMap.put(R.id.ll_bind_phone, 11);
        viewIdsMap.put(R.id.tv_bind_phone_num, 12);
        viewIdsMap.put(R.id.ll_update_psd, 13);
    }

    public ActivityUserInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest mapped index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdsMap));
    }
    private ActivityUserInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the avatar image from slot 5, the LinearLayouts from slots 11, 9, 3, 13
        // and 7, and the TextViews from slots 12, 10 and 8. Slots 2, 4 and 6 (titleLayout,
        // iv_expert_bg, iv_monthly) are located but not kept.
        super(bindingComponent, root
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets the framework return this binding for the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit that executeBindings clears.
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
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has no views to update, so clearing the flags is its only effect.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
