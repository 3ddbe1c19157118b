/*
 * Binds a linear layout root that includes a match schedule layout and has no other mapped views.
 * The constructor maps a two slot array, passes the included binding to the parent and registers
 * it as a contained child. Dirty bits in mDirtyFlags, guarded by this object's lock, are set by
 * invalidateAll and by whole-binding changes of the child. Pending state also reflects the child,
 * and executeBindings clears the bits and runs the child's bindings. Lifecycle owners are passed
 * on to the child.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.liangcesd.qc.R;

public class ItemLiveZqZbBsjcBindingImpl extends ItemLiveZqZbBsjcBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root at 0, which holds the one include, and the included binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_match_schedule"},
            new int[] {1},
            new int[] {R.layout.fragment_match_schedule});
    }

    public ItemLiveZqZbBsjcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemLiveZqZbBsjcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FragmentMatchScheduleBinding) bindings[1]
            );
            // Routes the child's rebind requests through this binding.
            setContainedBinding(this.matchSchedule);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; invalidating the child as well makes
                // the coming pass rebind it in full.
                mDirtyFlags = 0x2L;
        }
        matchSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (matchSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        matchSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the included binding; other ids fall through and return
                // false.
                return onChangeMatchSchedule((FragmentMatchScheduleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchSchedule(FragmentMatchScheduleBinding MatchSchedule, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example 0x2 | 0x1 gives 0x3, keeping a pending full-rebind bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are reset without being read, so every pass only forwards to the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(matchSchedule);
    }
    // bit 0: included match schedule layout changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
