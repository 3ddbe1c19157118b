/*
 * Binding for a member screen whose SwipeRefreshLayout root holds an included profile layout and
 * 59 views found by id. The constructor builds a 62-slot array, passes the nested profile binding
 * and the views to the parent, and makes itself the container of the profile binding. Dirty state
 * is two bits: invalidateAll sets 0x2, and onChangeToolbar sets 0x1 when the included binding
 * reports a whole-object change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the nested binding, so the pair is refreshed and queried
 * together.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kproduce.roundcorners.RoundTextView;

import net.liangcesd.qc.R;

public class LayoutUserMemberBindingImpl extends LayoutUserMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 62 matches the slot count. Slot 1, the LinearLayout container, gets one
        // include: the layout_user_member_profile layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_profile"},
            new int[] {2},
            new int[] {R.layout.layout_user_member_profile});
        // Ids take slots 3 to 61 in put order, after the root (0), the include container (1) and
        // the nested binding (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 3);
        sViewsWithIds.put(R.id.rl_member_info, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_match_count, 6);
        sViewsWithIds.put(R.id.tv_limitvip, 7);
        sViewsWithIds.put(R.id.ll_member_examples, 8);
        sViewsWithIds.put(R.id.tv_member_examples, 9);
        sViewsWithIds.put(R.id.ns_price, 10);
        sViewsWithIds.put(R.id.ll_layout_price, 11);
        sViewsWithIds.put(R.id.ll_price_1, 12);
        sViewsWithIds.put(R.id.iv_price_1, 13);
        sViewsWithIds.put(R.id.ll_top_1, 14);
        sViewsWithIds.put(R.id.tv_discount_1, 15);
        sViewsWithIds.put(R.id.tv_day_1, 16);
        sViewsWithIds.put(R.id.tv_price_1, 17);
        sViewsWithIds.put(R.id.tv_tips_1, 18);
        sViewsWithIds.put(R.id.tv_orig_price_1, 19);
        sViewsWithIds.put(R.id.tv_skill_bag_1, 20);
        sViewsWithIds.put(R.id.rl_mask_1, 21);
        sViewsWithIds.put(R.id.ll_price_2, 22);
        sViewsWithIds.put(R.id.iv_price_2, 23);
        sViewsWithIds.put(R.id.ll_top_2, 24);
        sViewsWithIds.put(R.id.tv_discount_2, 25);
        sViewsWithIds.put(R.id.tv_day_2, 26);
        sViewsWithIds.put(R.id.tv_price_2, 27);
        sViewsWithIds.put(R.id.tv_orig_price_2, 28);
        sViewsWithIds.put(R.id.tv_skill_bag_2, 29);
        sViewsWithIds.put(R.id.rl_mask_2, 30);
        sViewsWithIds.put(R.id.ll_price_3, 31);
        sViewsWithIds.put(R.id.iv_price_3, 32);
        sViewsWithIds.put(R.id.ll_top_3, 33);
        sViewsWithIds.put(R.id.tv_discount_3, 34);
        sViewsWithIds.put(R.id.tv_day_3, 35);
        sViewsWithIds.put(R.id.tv_price_3, 36);
        sViewsWithIds.put(R.id.tv_orig_price_3, 37);
        sViewsWithIds.put(R.id.tv_skill_bag_3, 38);
        sViewsWithIds.put(R.id.rl_mask_3, 39);
        sViewsWithIds.put(R.id.ll_price_4, 40);
        sViewsWithIds.put(R.id.iv_price_4, 41);
        sViewsWithIds.put(R.id.ll_top_4, 42);
        sViewsWithIds.put(R.id.tv_discount_4, 43);
        sViewsWithIds.put(R.id.tv_day_4, 44);
        sViewsWithIds.put(R.id.tv_price_4, 45);
        sViewsWithIds.put(R.id.tv_tips_4, 46);
        sViewsWithIds.put(R.id.tv_orig_price_4, 47);
        sViewsWithIds.put(R.id.tv_skill_bag_4, 48);
        sViewsWithIds.put(R.id.rl_mask_4, 49);
        sViewsWithIds.put(R.id.tv_right_1, 50);
        sViewsWithIds.put(R.id.tv_right_2, 51);
        sViewsWithIds.put(R.id.tv_right_3, 52);
        sViewsWithIds.put(R.id.tv_right_4, 53);
        sViewsWithIds.put(R.id.rl_bottom, 54);
        sViewsWithIds.put(R.id.tv_open_renew, 55);
        sViewsWithIds.put(R.id.rl_rule, 56);
        sViewsWithIds.put(R.id.rb_consent, 57);
        sViewsWithIds.put(R.id.tv_rechangelicense, 58);
        sViewsWithIds.put(R.id.ll_bottom, 59);
        sViewsWithIds.put(R.id.tv_pay_gold, 60);
        sViewsWithIds.put(R.id.tv_endtime, 61);
    }

    public LayoutUserMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings put a LayoutUserMemberProfileBinding, not a View,
        // into slot 2, and the cast below relies on that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private LayoutUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the nested binding comes first, then
        // bindings[13] (iv_price_1), with bindings[57] (the rb_consent CheckBox) further on. A
        // wrong index would fail the cast or bind the wrong view.
        super(bindingComponent, root
            , (LayoutUserMemberProfileBinding) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[23]
            , (ImageView) bindings[32]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[40]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[42]
            , (NestedScrollView) bindings[10]
            , (CheckBox) bindings[57]
            , (SwipeRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[35]
            , (TextView) bindings[44]
            , (RoundTextView) bindings[15]
            , (RoundTextView) bindings[25]
            , (RoundTextView) bindings[34]
            , (RoundTextView) bindings[43]
            , (TextView) bindings[61]
            , (TextView) bindings[7]
            , (RoundTextView) bindings[55]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[37]
            , (TextView) bindings[47]
            , (TextView) bindings[60]
            , (TextView) bindings[17]
            , (TextView) bindings[27]
            , (TextView) bindings[36]
            , (TextView) bindings[45]
            , (TextView) bindings[58]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[38]
            , (TextView) bindings[48]
            , (TextView) bindings[18]
            , (TextView) bindings[46]
            );
        // Making this binding the container of the nested one means the nested binding's rebind
        // requests are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.memberProfile);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clearing the tag on the root, as on the include container above, comes before tagging
        // the root with this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; it overwrites the all-ones start value and
                // any 0x1 set by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the profile views.
        memberProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the nested binding counts as pending here, even when this binding's own
        // bits are zero.
        if (memberProfile.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes the same owner as this one.
        memberProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included profile binding, is watched; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutUserMemberProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutUserMemberProfileBinding Toolbar, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps 0x2 if a full invalidation is already pending; returning true
                    // asks the caller to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Both bits are cleared at once because no expression depends on them here.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(memberProfile);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
