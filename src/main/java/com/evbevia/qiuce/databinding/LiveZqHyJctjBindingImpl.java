/*
 * Binds a RelativeLayout holding a radio group of four buttons, a total text, and three circular
 * progress bars each paired with a text. It also holds a RecyclerView and a result row of an
 * image, a LinearLayout, a text view and a RoundTextView. The constructor locates all seventeen
 * views once and keeps them only in locals, so none is reachable through this binding and no
 * expression writes to them. One dirty bit is kept: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings just clears it.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.lib_base.widgets.CircleProgressBar;

import net.liangcesd.qc.R;

public class LiveZqHyJctjBindingImpl extends LiveZqHyJctjBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 come from these ids; the last four ids are also mapped, at slots 1 to 4,
        // by LiveZqHyJctjBottomBindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_opinion_group, 1);
        sViewsWithIds.put(R.id.rb_bug, 2);
        sViewsWithIds.put(R.id.rb_function, 3);
        sViewsWithIds.put(R.id.rb_report, 4);
        sViewsWithIds.put(R.id.rb_other, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.pb_win_cirecle, 7);
        sViewsWithIds.put(R.id.tv_win, 8);
        sViewsWithIds.put(R.id.pb_draw_cirecle, 9);
        sViewsWithIds.put(R.id.tv_draw, 10);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 11);
        sViewsWithIds.put(R.id.tv_lose, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.ll_winresult, 15);
        sViewsWithIds.put(R.id.tv_result, 16);
        sViewsWithIds.put(R.id.tv_rightPer, 17);
    }

    public LiveZqHyJctjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slot 0, the tagged RelativeLayout, and the seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LiveZqHyJctjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // views with an id but no binding field
        ImageView arrowImage = (ImageView) bindings[14];
        LinearLayout winResultLayout = (LinearLayout) bindings[15];
        CircleProgressBar drawProgress = (CircleProgressBar) bindings[9];
        CircleProgressBar loseProgress = (CircleProgressBar) bindings[11];
        CircleProgressBar winProgress = (CircleProgressBar) bindings[7];
        RadioButton bugButton = (RadioButton) bindings[2];
        RadioButton functionButton = (RadioButton) bindings[3];
        RadioGroup opinionGroup = (RadioGroup) bindings[1];
        RadioButton otherButton = (RadioButton) bindings[5];
        RadioButton reportButton = (RadioButton) bindings[4];
        RecyclerView listView = (RecyclerView) bindings[13];
        TextView drawText = (TextView) bindings[10];
        TextView loseText = (TextView) bindings[12];
        TextView resultText = (TextView) bindings[16];
        RoundTextView rightPerText = (RoundTextView) bindings[17];
        TextView totalText = (TextView) bindings[6];
        TextView winText = (TextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll then marks the one flag and
        // schedules the first pass.
        setRootTag(root);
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
            // Reports pending work only while that flag is set.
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
        // No field change marks this binding dirty: the result is false for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag completes the pass, since no view value is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
