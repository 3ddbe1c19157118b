/*
 * Looks up the views of a member-profile layout and keeps references to them: eleven
 * ConstraintLayouts, eleven ImageViews and twenty-three TextViews under a RelativeLayout root. The
 * public constructor has mapBindings fill a 46-slot array, finding each view by resource id
 * through viewIdMap. The private constructor passes the ConstraintLayouts to the parent class and
 * only casts the rest. No variables or expressions are bound, so the flag methods only track
 * whether a rebind is pending.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.liangcesd.qc.R;

public class LayoutUserMemberProfileBindingImpl extends LayoutUserMemberProfileBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example R.id.cl_member_1 lands in slot 21, the first layout handed to the parent
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Any nonzero value means a rebind is pending; the all-ones start value is replaced by 0x1 as
     * soon as the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_member_8, 1);
        viewIdMap.put(R.id.iv_type8, 2);
        viewIdMap.put(R.id.tv_ty_8, 3);
        viewIdMap.put(R.id.tv_ty_8_1, 4);
        viewIdMap.put(R.id.cl_member_9, 5);
        viewIdMap.put(R.id.iv_type9, 6);
        viewIdMap.put(R.id.tv_ty_9, 7);
        viewIdMap.put(R.id.tv_ty_9_1, 8);
        viewIdMap.put(R.id.cl_member_3, 9);
        viewIdMap.put(R.id.iv_type3, 10);
        viewIdMap.put(R.id.tv_ty_3, 11);
        viewIdMap.put(R.id.tv_ty_3_1, 12);
        viewIdMap.put(R.id.cl_member_4, 13);
        viewIdMap.put(R.id.iv_type4, 14);
        viewIdMap.put(R.id.tv_ty_4, 15);
        viewIdMap.put(R.id.tv_ty_4_1, 16);
        viewIdMap.put(R.id.cl_member_5, 17);
        viewIdMap.put(R.id.iv_type5, 18);
        viewIdMap.put(R.id.tv_ty_5, 19);
        viewIdMap.put(R.id.tv_ty_5_1, 20);
        viewIdMap.put(R.id.cl_member_1, 21);
        viewIdMap.put(R.id.iv_type1, 22);
        viewIdMap.put(R.id.tv_ty_1, 23);
        viewIdMap.put(R.id.tv_ty_1_1, 24);
        viewIdMap.put(R.id.cl_member_2, 25);
        viewIdMap.put(R.id.iv_type2, 26);
        viewIdMap.put(R.id.tv_ty_2, 27);
        viewIdMap.put(R.id.tv_ty_2_1, 28);
        viewIdMap.put(R.id.cl_member_6, 29);
        viewIdMap.put(R.id.iv_type6, 30);
        viewIdMap.put(R.id.tv_ty_6, 31);
        viewIdMap.put(R.id.tv_ty_6_1, 32);
        viewIdMap.put(R.id.cl_member_7, 33);
        viewIdMap.put(R.id.iv_type7, 34);
        viewIdMap.put(R.id.tv_ty_7, 35);
        viewIdMap.put(R.id.tv_ty_7_1, 36);
        viewIdMap.put(R.id.cl_member_10, 37);
        viewIdMap.put(R.id.iv_type10, 38);
        viewIdMap.put(R.id.tv_ty_10, 39);
        viewIdMap.put(R.id.tv_ty_10_1, 40);
        viewIdMap.put(R.id.cl_member_11, 41);
        viewIdMap.put(R.id.iv_type11, 42);
        viewIdMap.put(R.id.tv_ty_11, 43);
        viewIdMap.put(R.id.tv_ty_11_1, 44);
        viewIdMap.put(R.id.textView13, 45);
    }

    public LayoutUserMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 46 is one more than the highest mapped slot, 45 for textView13, so every id in
        // viewIdMap has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    private LayoutUserMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so swapping two of them swaps which view each parameter
        // receives.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        // views without a field in the binding are only type-checked
        ImageView ivType1 = (ImageView) bindings[22];
        ImageView ivType10 = (ImageView) bindings[38];
        ImageView ivType11 = (ImageView) bindings[42];
        ImageView ivType2 = (ImageView) bindings[26];
        ImageView ivType3 = (ImageView) bindings[10];
        ImageView ivType4 = (ImageView) bindings[14];
        ImageView ivType5 = (ImageView) bindings[18];
        ImageView ivType6 = (ImageView) bindings[30];
        ImageView ivType7 = (ImageView) bindings[34];
        ImageView ivType8 = (ImageView) bindings[2];
        ImageView ivType9 = (ImageView) bindings[6];
        TextView textView13 = (TextView) bindings[45];
        TextView tvTy1 = (TextView) bindings[23];
        TextView tvTy10 = (TextView) bindings[39];
        TextView tvTy10_1 = (TextView) bindings[40];
        TextView tvTy1_1 = (TextView) bindings[24];
        TextView tvTy11_1 = (TextView) bindings[44];
        TextView tvTy11 = (TextView) bindings[43];
        TextView tvTy2 = (TextView) bindings[27];
        TextView tvTy2_1 = (TextView) bindings[28];
        TextView tvTy3 = (TextView) bindings[11];
        TextView tvTy3_1 = (TextView) bindings[12];
        TextView tvTy4 = (TextView) bindings[15];
        TextView tvTy4_1 = (TextView) bindings[16];
        TextView tvTy5 = (TextView) bindings[19];
        TextView tvTy5_1 = (TextView) bindings[20];
        TextView tvTy6 = (TextView) bindings[31];
        TextView tvTy6_1 = (TextView) bindings[32];
        TextView tvTy7 = (TextView) bindings[35];
        TextView tvTy7_1 = (TextView) bindings[36];
        TextView tvTy8 = (TextView) bindings[3];
        TextView tvTy8_1 = (TextView) bindings[4];
        TextView tvTy9 = (TextView) bindings[7];
        TextView tvTy9_1 = (TextView) bindings[8];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so the data-binding library can find it from
        // that view later.
        setRootTag(root);
        // Schedules the first rebind; with nothing bound, that rebind only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to push to the views, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is reported as ignored.
        return false;
    }
}
