/*
 * Looks up the views of a player controller layout into a 19-slot array through viewIdMap. It
 * passes twelve of them to the parent class: five RelativeLayouts, a CheckBox, an ImageButton, two
 * ImageViews, a FrameLayout, a RecyclerView and a TextView. The other six are only cast, and no
 * data is bound, so the flag methods only record whether a rebind is pending.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.liangcesd.qc.R;

public class LayoutVideoPlayerControllerBindingImpl extends LayoutVideoPlayerControllerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 18 come from these ids and slot 0 holds the root RelativeLayout, which is why
        // mapBindings is asked for 19 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_container_top, 1);
        viewIdMap.put(R.id.cl_small, 2);
        viewIdMap.put(R.id.view_statue, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.toolbar_title, 5);
        viewIdMap.put(R.id.cl_full, 6);
        viewIdMap.put(R.id.view_full_statue, 7);
        viewIdMap.put(R.id.iv_full_back, 8);
        viewIdMap.put(R.id.toolbar_full_title, 9);
        viewIdMap.put(R.id.tv_info, 10);
        viewIdMap.put(R.id.ib_start, 11);
        viewIdMap.put(R.id.ll_clarity, 12);
        viewIdMap.put(R.id.ll_list, 13);
        viewIdMap.put(R.id.rl_container_bottom, 14);
        viewIdMap.put(R.id.ahrl_controller, 15);
        viewIdMap.put(R.id.cb_play, 16);
        viewIdMap.put(R.id.tv_clarity, 17);
        viewIdMap.put(R.id.ib_screen, 18);
    }

    public LayoutVideoPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private LayoutVideoPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is positional; for example slot 16, from R.id.cb_play, must be a CheckBox
        // or this cast throws ClassCastException.
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[17]
                );
        // views without a field in the binding are only type-checked
        ImageButton ibStart = (ImageButton) bindings[11];
        // Casting here still checks each view's type even though no field keeps it.
        TextView toolbarFullTitle = (TextView) bindings[9];
        TextView toolbarTitle = (TextView) bindings[5];
        TextView tvInfo = (TextView) bindings[10];
        View viewFullStatue = (View) bindings[7];
        View viewStatue = (View) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first rebind, which only clears dirtyFlags because nothing is bound.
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
            if (dirtyFlags != 0) {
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
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings turns false afterward.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
