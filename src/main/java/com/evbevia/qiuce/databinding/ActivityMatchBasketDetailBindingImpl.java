/*
 * Binds the match detail layout by finding its views once in a 58-slot array and passing 34 of
 * them to the superclass constructor; the others are cast into locals and not kept. No variables
 * or observable fields are bound, so the only state is one dirty flag. invalidateAll sets that
 * flag to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evbevia.lib_base.ijkplayer.VideoPlayer;
import com.evbevia.lib_base.widgets.CheckedImageView;
import com.evbevia.lib_base.widgets.CircleImageView;
import com.evbevia.lib_base.widgets.CollapsingWebView;
import com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel;

import net.liangcesd.qc.R;

public class ActivityMatchBasketDetailBindingImpl extends ActivityMatchBasketDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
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

    public ActivityMatchBasketDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 58 is one more than the highest slot in sViewsWithIds, so every index from 0 to 57
        // exists in the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 58,
                null, sViewsWithIds));
    }

    private ActivityMatchBasketDetailBindingImpl(DataBindingComponent component, View view, Object[] varargs) {
        // The casts follow the superclass constructor's parameter order, not slot order, so a
        // view's position here must match its parameter there, and a change to its type in the
        // layout means changing its cast.
        super(component, view, (ImageView) varargs[32]
                , (AppBarLayout) varargs[2], (CollapsingToolbarLayout) varargs[3], (FrameLayout) varargs[36]
                , (CircleImageView) varargs[23], (ImageView) varargs[40]
                , (CheckedImageView) varargs[50], (CircleImageView) varargs[21]
                , (ImageView) varargs[37], (ImageView) varargs[48], (ImageView) varargs[53]
                , (CircleImageView) varargs[47], (CircleImageView) varargs[43]
                , (LinearLayout) varargs[29], (ConstraintLayout) varargs[5]
                , (Toolbar) varargs[38], (FrameLayout) varargs[33]
                , (LinearLayout) varargs[42], (SlidingTabLayout2) varargs[51]
                , (TextView) varargs[41], (TextView) varargs[26], (TextView) varargs[24]
                , (TextView) varargs[22], (TextView) varargs[28], (TextView) varargs[12]
                , (TextView) varargs[11], (TextView) varargs[46], (TextView) varargs[44]
                , (TextView) varargs[45], (VideoPlayerControllerPanel) varargs[35]
                , (View) varargs[27], (ViewPager2) varargs[52], (VideoPlayer) varargs[34]
                , (CollapsingWebView) varargs[31]);
        // mapped views that the binding does not keep
        CoordinatorLayout coordinator = (CoordinatorLayout) varargs[1];
        // Each cast still checks the view's type at construction, so any layout change to one of
        // these views has to be matched here even though the value is dropped.
        FrameLayout flVideoContainer = (FrameLayout) varargs[54];
        Guideline glV01 = (Guideline) varargs[7];
        Guideline glV03 = (Guideline) varargs[6];
        Guideline glV07 = (Guideline) varargs[8];
        Guideline glV09 = (Guideline) varargs[9];
        ImageView ivShare = (ImageView) varargs[49];
        LinearLayout llBottom = (LinearLayout) varargs[56];
        LinearLayout llHalfFootball = (LinearLayout) varargs[15];
        LinearLayout llHalfFootball1 = (LinearLayout) varargs[18];
        LinearLayout llHalfLayout = (LinearLayout) varargs[13];
        LinearLayout llLiveContainer = (LinearLayout) varargs[25];
        LinearLayout llMiddle = (LinearLayout) varargs[10];
        ImageView rlContainer = (ImageView) varargs[4];
        RelativeLayout rlMemberTip = (RelativeLayout) varargs[55];
        TextView tvFootballHalfScore = (TextView) varargs[16];
        TextView tvFootballScore1 = (TextView) varargs[17];
        TextView tvFootballScore2 = (TextView) varargs[19];
        TextView tvFootballScore3 = (TextView) varargs[20];
        TextView tvHalfScore = (TextView) varargs[14];
        TextView tvPayMember = (TextView) varargs[57];
        View viewAnimSpace = (View) varargs[30];
        View viewStatue = (View) varargs[39];
        ((FrameLayout) varargs[0]).setTag(null);
        // Attaches this binding to the root view; invalidateAll then marks the binding dirty and
        // schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of OR-ing, since 1 is the only bit this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll write under, so a flag
        // set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; no field in this class holds a variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration in this class, so there is no field change
        // to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; the pass only clears the flag, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
