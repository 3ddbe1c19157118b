/*
 * Binds the member screen's inflated view tree to typed fields. The static tables tell the data
 * binding library which view ids and which included layout go into each slot of a 64-slot array.
 * The private constructor casts those slots into the base class fields. The other methods keep the
 * included profile binding in step with this one. No variables are bound, so a rebind only clears
 * the dirty flags and runs the included binding's pending work, with mDirtyFlags read and written
 * under the binding's own monitor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityUserMemberBindingImpl extends ActivityUserMemberBinding  {

    /**
     * The view in slot 1 holds one include of layout_user_member_profile, whose binding is placed
     * in slot 2. The table is sized by the same 64-slot count that the constructor passes to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * they are matched by their binding tags, and slot 2 is filled from sIncludes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Slot 1 is the LinearLayout cast in the constructor. Slot 2 is handed to the base class
        // as the profile binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_profile"},
            new int[] {2},
            new int[] {R.layout.layout_user_member_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the index the constructor reads back. For example, iv_price_1 goes to
        // slot 15, which becomes the first ImageView argument. Changing a slot here without
        // changing the matching cast gives a ClassCastException or puts the wrong view in a field.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
        sViewsWithIds.put(R.id.sv_layout, 5);
        sViewsWithIds.put(R.id.rl_member_info, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_match_count, 8);
        sViewsWithIds.put(R.id.tv_limitvip, 9);
        sViewsWithIds.put(R.id.ll_member_examples, 10);
        sViewsWithIds.put(R.id.tv_member_examples, 11);
        sViewsWithIds.put(R.id.ns_price, 12);
        sViewsWithIds.put(R.id.ll_layout_price, 13);
        sViewsWithIds.put(R.id.ll_price_1, 14);
        sViewsWithIds.put(R.id.iv_price_1, 15);
        sViewsWithIds.put(R.id.ll_top_1, 16);
        sViewsWithIds.put(R.id.tv_discount_1, 17);
        sViewsWithIds.put(R.id.tv_day_1, 18);
        sViewsWithIds.put(R.id.tv_price_1, 19);
        sViewsWithIds.put(R.id.tv_tips_1, 20);
        sViewsWithIds.put(R.id.tv_orig_price_1, 21);
        sViewsWithIds.put(R.id.tv_skill_bag_1, 22);
        sViewsWithIds.put(R.id.rl_mask_1, 23);
        sViewsWithIds.put(R.id.ll_price_2, 24);
        sViewsWithIds.put(R.id.iv_price_2, 25);
        sViewsWithIds.put(R.id.ll_top_2, 26);
        sViewsWithIds.put(R.id.tv_discount_2, 27);
        sViewsWithIds.put(R.id.tv_day_2, 28);
        sViewsWithIds.put(R.id.tv_price_2, 29);
        sViewsWithIds.put(R.id.tv_orig_price_2, 30);
        sViewsWithIds.put(R.id.tv_skill_bag_2, 31);
        sViewsWithIds.put(R.id.rl_mask_2, 32);
        sViewsWithIds.put(R.id.ll_price_3, 33);
        sViewsWithIds.put(R.id.iv_price_3, 34);
        sViewsWithIds.put(R.id.ll_top_3, 35);
        sViewsWithIds.put(R.id.tv_discount_3, 36);
        sViewsWithIds.put(R.id.tv_day_3, 37);
        sViewsWithIds.put(R.id.tv_price_3, 38);
        sViewsWithIds.put(R.id.tv_orig_price_3, 39);
        sViewsWithIds.put(R.id.tv_skill_bag_3, 40);
        sViewsWithIds.put(R.id.rl_mask_3, 41);
        sViewsWithIds.put(R.id.ll_price_4, 42);
        sViewsWithIds.put(R.id.iv_price_4, 43);
        sViewsWithIds.put(R.id.ll_top_4, 44);
        sViewsWithIds.put(R.id.tv_discount_4, 45);
        sViewsWithIds.put(R.id.tv_day_4, 46);
        sViewsWithIds.put(R.id.tv_price_4, 47);
        sViewsWithIds.put(R.id.tv_tips_4, 48);
        sViewsWithIds.put(R.id.tv_orig_price_4, 49);
        sViewsWithIds.put(R.id.tv_skill_bag_4, 50);
        sViewsWithIds.put(R.id.rl_mask_4, 51);
        sViewsWithIds.put(R.id.tv_right_1, 52);
        sViewsWithIds.put(R.id.tv_right_2, 53);
        sViewsWithIds.put(R.id.tv_right_3, 54);
        sViewsWithIds.put(R.id.tv_right_4, 55);
        sViewsWithIds.put(R.id.rl_bottom, 56);
        sViewsWithIds.put(R.id.tv_open_renew, 57);
        sViewsWithIds.put(R.id.rl_rule, 58);
        sViewsWithIds.put(R.id.rb_consent, 59);
        sViewsWithIds.put(R.id.tv_rechangelicense, 60);
        sViewsWithIds.put(R.id.ll_bottom, 61);
        sViewsWithIds.put(R.id.tv_pay_gold, 62);
        sViewsWithIds.put(R.id.tv_endtime, 63);
    }

    /**
     * mapBindings walks the view tree under root once and returns the filled 64-slot array, which
     * the private constructor then unpacks.
     */
    public ActivityUserMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from the slot given in sViewsWithIds, in the order the base
     * constructor declares its fields, so slot and position must line up. A view that mapBindings
     * does not find leaves its slot null.
     */
    private ActivityUserMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.evbevia.qiuce.databinding.LayoutUserMemberProfileBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.CheckBox) bindings[59]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[27]
            , (com.kproduce.roundcorners.RoundTextView) bindings[36]
            , (com.kproduce.roundcorners.RoundTextView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.kproduce.roundcorners.RoundTextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            );
        // Makes this binding the container of the profile binding, so that binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.profileLayout);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The tags cleared on slots 0 and 1 just above were the markers mapBindings used to find
        // them. setRootTag then stores this binding on the root view so it can be looked up from
        // the view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // here by 0x2.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (the full-invalidation bit) rather than OR-ing it in, so a pending 0x1 is
     * dropped because the full rebind covers it. It also invalidates the included profile binding
     * and then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        profileLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has its own.
     * The included binding is asked only after this binding's lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, including null.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the included profile binding the same lifecycle owner, so observation in both follows
     * one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, which the flag mapping assigns to profileLayout, is handled. fieldId 0
     * means the whole object changed: it sets 0x1 and returns true so a rebind follows. Any other
     * slot or field id returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit without reading them. Whatever set them, the only work done is
     * running the included profile binding's pending bindings immediately.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileLayout);
    }
    /**
     * Pending change bits: 0x1 for the profile binding and 0x2 for a full invalidation. In this
     * class the field is touched only inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
