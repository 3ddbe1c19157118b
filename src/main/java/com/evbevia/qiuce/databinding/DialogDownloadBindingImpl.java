/*
 * Binds a layout with a RelativeLayout root and eleven children matched by id, among them two
 * RoundButton views, a SeekBar, three LinearLayouts and three TextViews. It finds every view in
 * one mapBindings pass and hands them to the parent by slot. The root's binding tag is cleared,
 * the binding is stored on the root and a first rebind is requested. Since no variables exist,
 * each rebind only clears the dirty flag.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;

import net.liangcesd.qc.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_cont, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.ll_proess, 5);
        sViewsWithIds.put(R.id.ll_downtip, 6);
        sViewsWithIds.put(R.id.tv_prosses, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.bt_setup, 9);
        sViewsWithIds.put(R.id.bt_pos, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
    }

    public long mDirtyFlags = -1L;

    public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is slot 0 for the root plus slots 1 to 11 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear out of sequence. The
        // first RoundButton is bindings[10] (bt_pos) and the second is bindings[9] (bt_setup). A
        // slot holding a different view type would throw ClassCastException here.
        super(bindingComponent, root, (RoundButton) bindings[10], (RoundButton) bindings[9], (ImageView) bindings[1], (RelativeLayout) bindings[0], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (SeekBar) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[7]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. Setting it and then calling requestRebind schedules
            // executeBindings.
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
