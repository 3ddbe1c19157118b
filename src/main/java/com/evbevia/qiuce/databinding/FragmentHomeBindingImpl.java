/*
 * Builds the home layout binding, which nests a second binding for an included swipe-refresh list
 * and keeps the two in step. mapBindings uses sIncludes to create the included layout's binding in
 * slot 1 and uses the id table to find the title bar in slot 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first and then forward to the
 * nested one. onFieldChange turns a change in the nested binding into dirty bit 0x1.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbevia.lib_base.widgets.TitleLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; the include under the root (slot 0) goes into slot 1
        // and is matched by its layout name and resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_swiperefresh_recyclerview"},
            new int[] {1},
            new int[] {net.liangcesd.qc.R.layout.include_swiperefresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeSwiperefreshRecyclerviewBinding) bindings[1]
            , (TitleLayout) bindings[2]
            );
        // Marks this binding as the container of the nested one, which ties the nested binding to
        // this binding's rebind cycle.
        setContainedBinding(this.includeSwiperefreshRecyclerview);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 requests a full rebind; the nested binding is invalidated as well, so both
            // redo their work on the next pass.
            mDirtyFlags = 0x2L;
        }
        includeSwiperefreshRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for the include.
        if (includeSwiperefreshRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSwiperefreshRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot the superclass was given, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSwiperefreshRecyclerview((com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSwiperefreshRecyclerview(com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding IncludeSwiperefreshRecyclerview, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared, so one
        // call updates both.
        executeBindingsOn(includeSwiperefreshRecyclerview);
    }
}
