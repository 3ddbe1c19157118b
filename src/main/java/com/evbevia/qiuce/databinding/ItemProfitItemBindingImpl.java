/*
 * Binds a row layout under a rounded linear layout root with fifteen id-mapped views: texts, two
 * circular images, nested layouts, a rounded text and a recycler view. The constructor maps them
 * into a sixteen slot array and casts each one to its expected type, so a layout with a different
 * view type under an id fails with a ClassCastException here. The parent stores none of these
 * views. The constructor then clears the root's tag, stores the binding on the root and schedules
 * one rebind. The layout has no variables, so that rebind only clears the single dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.lib_base.widgets.CircleImageView;

import net.liangcesd.qc.R;

public class ItemProfitItemBindingImpl extends ItemProfitItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a fixed slot from 1 to 15, with slot 0 being the root; for example
        // the view with id rv_list lands in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_match_info, 1);
        sViewsWithIds.put(R.id.tv_type_saishi, 2);
        sViewsWithIds.put(R.id.tv_issue_num, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.ll_competition, 5);
        sViewsWithIds.put(R.id.sll_football_zhu_ke, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_A_dui, 8);
        sViewsWithIds.put(R.id.tv_A_dui, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.iv_B_dui, 11);
        sViewsWithIds.put(R.id.tv_B_dui, 12);
        sViewsWithIds.put(R.id.tv_buyvip, 13);
        sViewsWithIds.put(R.id.ll_page, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
    }

    public ItemProfitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the highest slot, 15, plus one; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemProfitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only the root, since it declares no view fields.
        super(bindingComponent, root);
        // the views are not kept, only their types are checked
        CircleImageView ivADui = (CircleImageView) bindings[8];
        CircleImageView ivBDui = (CircleImageView) bindings[11];
        RelativeLayout llCompetition = (RelativeLayout) bindings[5];
        LinearLayout llMatchInfo = (LinearLayout) bindings[1];
        LinearLayout llPage = (LinearLayout) bindings[14];
        RecyclerView rvList = (RecyclerView) bindings[15];
        RelativeLayout sllFootballZhuKe = (RelativeLayout) bindings[6];
        TextView tvADui = (TextView) bindings[9];
        TextView tvBDui = (TextView) bindings[12];
        RoundTextView tvBuyvip = (RoundTextView) bindings[13];
        TextView tvIssueNum = (TextView) bindings[3];
        TextView tvLabel = (TextView) bindings[4];
        TextView tvScore = (TextView) bindings[10];
        TextView tvTime = (TextView) bindings[7];
        TextView tvTypeSaishi = (TextView) bindings[2];
        ((RoundLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind; executeBindings sets the flags back to zero
                // without updating any view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
