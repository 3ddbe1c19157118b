/*
 * Binds the match detail screen's layout to typed fields. A static table gives each view ID a slot
 * index. The public constructor has mapBindings fill a 58-slot array from the inflated root, and
 * the private constructor casts chosen slots and hands them to the superclass. setVariable handles
 * no variable and onFieldChange watches nothing, so the dirty-flag methods only track whether the
 * first pass has run, and executeBindings just clears that flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityMatchDetailBindingImpl extends ActivityMatchDetailBinding  {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the indexes run
     * from 1 to 57 with no gaps. For example, R.id.tv_score maps to 12, and the private
     * constructor passes bindings[12] on as a TextView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.gl_v_0_3, 6);
        sViewsWithIds.put(R.id.gl_v_0_1, 7);
        sViewsWithIds.put(R.id.gl_v_0_7, 8);
        sViewsWithIds.put(R.id.gl_v_0_9, 9);
        sViewsWithIds.put(R.id.ll_middle, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.ll_half_layout, 13);
        sViewsWithIds.put(R.id.tv_half_score, 14);
        sViewsWithIds.put(R.id.ll_half_football, 15);
        sViewsWithIds.put(R.id.tv_football_half_score, 16);
        sViewsWithIds.put(R.id.tv_football_score1, 17);
        sViewsWithIds.put(R.id.ll_half_football1, 18);
        sViewsWithIds.put(R.id.tv_football_score2, 19);
        sViewsWithIds.put(R.id.tv_football_score3, 20);
        sViewsWithIds.put(R.id.iv_home_logo, 21);
        sViewsWithIds.put(R.id.tv_home_name, 22);
        sViewsWithIds.put(R.id.iv_away_logo, 23);
        sViewsWithIds.put(R.id.tv_away_name, 24);
        sViewsWithIds.put(R.id.ll_live_container, 25);
        sViewsWithIds.put(R.id.tv_anim, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.tv_live, 28);
        sViewsWithIds.put(R.id.layout_anim, 29);
        sViewsWithIds.put(R.id.view_anim_space, 30);
        sViewsWithIds.put(R.id.wv_anim, 31);
        sViewsWithIds.put(R.id.aiv_loading, 32);
        sViewsWithIds.put(R.id.layout_video, 33);
        sViewsWithIds.put(R.id.vp_video, 34);
        sViewsWithIds.put(R.id.video_controller, 35);
        sViewsWithIds.put(R.id.fl_loading_container, 36);
        sViewsWithIds.put(R.id.iv_loading, 37);
        sViewsWithIds.put(R.id.layout_title, 38);
        sViewsWithIds.put(R.id.view_statue, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.toolbar_title, 41);
        sViewsWithIds.put(R.id.ll_toolbar_info, 42);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 43);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 44);
        sViewsWithIds.put(R.id.tv_toolbar_time, 45);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 46);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 47);
        sViewsWithIds.put(R.id.iv_plan, 48);
        sViewsWithIds.put(R.id.iv_share, 49);
        sViewsWithIds.put(R.id.iv_favorite, 50);
        sViewsWithIds.put(R.id.tabs, 51);
        sViewsWithIds.put(R.id.viewpage2, 52);
        sViewsWithIds.put(R.id.iv_share_expert, 53);
        sViewsWithIds.put(R.id.flVideoContainer, 54);
        sViewsWithIds.put(R.id.rl_member_tip, 55);
        sViewsWithIds.put(R.id.ll_bottom, 56);
        sViewsWithIds.put(R.id.tv_pay_member, 57);
    }

    /**
     * Sizes the array as 58: the 57 IDs above plus slot 0 for the root. The null argument means no
     * included sub-layouts are mapped.
     */
    public ActivityMatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }
    private ActivityMatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only some slots reach the superclass; slots such as 1, 4 and 6 to 10 are located by
        // mapBindings but kept in no field. The argument order must match the superclass
        // constructor's parameter order, because each cast is checked only at run time, and a slot
        // of the wrong view type throws ClassCastException when the binding is created.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[36]
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (com.evbevia.lib_base.widgets.CheckedImageView) bindings[50]
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[47]
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel) bindings[35]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[52]
            , (com.evbevia.lib_base.ijkplayer.VideoPlayer) bindings[34]
            , (com.evbevia.lib_base.widgets.CollapsingWebView) bindings[31]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view; the
        // root's own layout tag was cleared just above.
        setRootTag(root);
        // Field initialization has already set the flags to -1; this narrows them to 0x1 and
        // schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the single flag, 0x1, as dirty and asks for a rebind; the lock keeps this write from
     * racing with executeBindings on another thread.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers, so it never sees a pass that is partway
     * through clearing them.
     */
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

    /**
     * No observable fields are registered, so no change can mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass has nothing to apply and only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
