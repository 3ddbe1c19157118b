/*
 * Locates the profile layout's views in a four-slot array, passes two of them to the parent and
 * records this binding on the root view. The dirty-flag cycle matches the other bindings here: the
 * constructor sets 0x1 and schedules a pass, and executeBindings clears the flags without touching
 * any view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

import net.liangcesd.qc.R;

public class ActivityUpdateUserProfileBindingImpl extends ActivityUpdateUserProfileBinding {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        // Slot indices used by the constructor: titleLayout goes to 1, et_personal_introduce to 2,
        // and textView3 to 3, which no field keeps.
        viewIdsMap.put(R.id.titleLayout, 1);
        viewIdsMap.put(R.id.et_personal_introduce, 2);
        viewIdsMap.put(R.id.textView3, 3);
    }

    public ActivityUpdateUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root LinearLayout, found by its tag, and 1 to 3 come from
        // viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
    }
    private ActivityUpdateUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TitleLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // A non-zero value means a scheduled pass has not yet cleared the flags, as right
            // after construction when the value is 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores no value.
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
