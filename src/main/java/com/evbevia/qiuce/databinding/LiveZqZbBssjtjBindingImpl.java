/*
 * Connects an inflated layout to generated binding fields but binds no expressions. The static id
 * table tells ViewDataBinding.mapBindings which slot of a 55-entry array each view with an id goes
 * into. The private constructor hands three of those views to the superclass, clears the root's
 * layout tag, registers itself on the root and requests a first rebind. Dirty flags are guarded by
 * the instance lock; invalidateAll sets them and executeBindings clears them without touching any
 * view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.liangcesd.qc.R;

public class LiveZqZbBssjtjBindingImpl extends LiveZqZbBssjtjBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * the root, so these start at 1, and the highest value, 54, is why 55 is passed below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container0, 1);
        sViewsWithIds.put(R.id.v_left, 2);
        sViewsWithIds.put(R.id.win_team_name, 3);
        sViewsWithIds.put(R.id.v_right, 4);
        sViewsWithIds.put(R.id.lose_team_name, 5);
        sViewsWithIds.put(R.id.vw_seq, 6);
        sViewsWithIds.put(R.id.tv_shoot_left_0, 7);
        sViewsWithIds.put(R.id.tv_shoot_right_0, 8);
        sViewsWithIds.put(R.id.pb_shoot_left_0, 9);
        sViewsWithIds.put(R.id.pb_shoot_right_0, 10);
        sViewsWithIds.put(R.id.tv_shoot_left_1, 11);
        sViewsWithIds.put(R.id.tv_shoot_right_1, 12);
        sViewsWithIds.put(R.id.pb_shoot_left_1, 13);
        sViewsWithIds.put(R.id.pb_shoot_right_1, 14);
        sViewsWithIds.put(R.id.tv_shoot_left_2, 15);
        sViewsWithIds.put(R.id.tv_shoot_right_2, 16);
        sViewsWithIds.put(R.id.pb_shoot_left_2, 17);
        sViewsWithIds.put(R.id.pb_shoot_right_2, 18);
        sViewsWithIds.put(R.id.tv_shoot_left_3, 19);
        sViewsWithIds.put(R.id.tv_shoot_right_3, 20);
        sViewsWithIds.put(R.id.pb_shoot_left_3, 21);
        sViewsWithIds.put(R.id.pb_shoot_right_3, 22);
        sViewsWithIds.put(R.id.tv_shoot_left_4, 23);
        sViewsWithIds.put(R.id.tv_shoot_right_4, 24);
        sViewsWithIds.put(R.id.pb_shoot_left_4, 25);
        sViewsWithIds.put(R.id.pb_shoot_right_4, 26);
        sViewsWithIds.put(R.id.tv_shoot_left_5, 27);
        sViewsWithIds.put(R.id.tv_shoot_right_5, 28);
        sViewsWithIds.put(R.id.pb_shoot_left_5, 29);
        sViewsWithIds.put(R.id.pb_shoot_right_5, 30);
        sViewsWithIds.put(R.id.tv_shoot_left_6, 31);
        sViewsWithIds.put(R.id.tv_shoot_right_6, 32);
        sViewsWithIds.put(R.id.pb_shoot_left_6, 33);
        sViewsWithIds.put(R.id.pb_shoot_right_6, 34);
        sViewsWithIds.put(R.id.tv_shoot_left_7, 35);
        sViewsWithIds.put(R.id.tv_shoot_right_7, 36);
        sViewsWithIds.put(R.id.pb_shoot_left_7, 37);
        sViewsWithIds.put(R.id.pb_shoot_right_7, 38);
        sViewsWithIds.put(R.id.tv_shoot_left_8, 39);
        sViewsWithIds.put(R.id.tv_shoot_right_8, 40);
        sViewsWithIds.put(R.id.pb_shoot_left_8, 41);
        sViewsWithIds.put(R.id.pb_shoot_right_8, 42);
        sViewsWithIds.put(R.id.tv_shoot_left_9, 43);
        sViewsWithIds.put(R.id.tv_shoot_right_9, 44);
        sViewsWithIds.put(R.id.pb_shoot_left_9, 45);
        sViewsWithIds.put(R.id.pb_shoot_right_9, 46);
        sViewsWithIds.put(R.id.tv_shoot_left_10, 47);
        sViewsWithIds.put(R.id.tv_shoot_right_10, 48);
        sViewsWithIds.put(R.id.pb_shoot_left_10, 49);
        sViewsWithIds.put(R.id.pb_shoot_right_10, 50);
        sViewsWithIds.put(R.id.tv_shoot_left_11, 51);
        sViewsWithIds.put(R.id.tv_shoot_right_11, 52);
        sViewsWithIds.put(R.id.pb_shoot_left_11, 53);
        sViewsWithIds.put(R.id.pb_shoot_right_11, 54);
    }

    public LiveZqZbBssjtjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 55 covers indices 0 through 54 used in sViewsWithIds. The null means there
        // are no included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }
    private LiveZqZbBssjtjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: R.id.lose_team_name maps to 5, so bindings[5] is cast to
        // TextView. The argument order must match the superclass constructor. A layout that puts a
        // different view type at slot 0, 3 or 5 fails here with ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // container is the root view from slot 0; this clears the tag that inflation placed on it.
        this.container.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it narrows them to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has no separate expressions to track.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding, so this is true from
            // construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the call still reports it as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions there are no view updates, so clearing the flags is the whole
            // rebind. After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1. It is read
     * and written only inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
