/*
 * Holds the views of the user's own profile page and a @Bindable MineViewModel variable. The
 * protected constructor assigns twenty-three views to final fields. It tells ViewDataBinding to
 * reserve three local field observer slots. The variable has no accessor in this class, so only
 * subclasses and same-package code read or write it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_mine.xml that FragmentMineBindingImpl fills, in its constructor's order.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * civAvatar is the CircleImageView from the lib_base widgets package, the same type as
   * userHeadIcon in ActivityUserInfoEditBinding.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView civAvatar;

  @NonNull
  public final android.widget.ImageView ivUserSign;

  @NonNull
  public final android.widget.ImageView ivVipLogo;

  /**
   * llAttch and llFans are LinearLayout containers. userAttachText and userFanText are the text
   * views passed later in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout llAttch;

  @NonNull
  public final android.widget.LinearLayout llFans;

  /**
   * llUpdateTip is a ConstraintLayout despite the ll prefix. Code that casts it to LinearLayout
   * would throw ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llUpdateTip;

  /**
   * rlUser is a LinearLayout, although rl-prefixed fields elsewhere in this package are
   * RelativeLayout. A cast to RelativeLayout would throw.
   */
  @NonNull
  public final android.widget.LinearLayout rlUser;

  /**
   * swipeRefreshLayout keeps showing its indicator after a pull until setRefreshing(false) is
   * called on it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvAgreement;

  /**
   * userAttachText, userFanText and userNameText sit in the constructor among the tv-prefixed
   * views, not grouped by their own prefix. A caller must follow the positions shown, not the
   * names.
   */
  @NonNull
  public final android.widget.TextView userAttachText;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCustom;

  @NonNull
  public final android.widget.TextView userFanText;

  @NonNull
  public final android.widget.TextView tvHelp;

  /**
   * tvMember is a RoundTextView from the roundcorners library. It is the only text view here that
   * is not a plain TextView.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvMember;

  @NonNull
  public final android.widget.TextView tvMemberCheck;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvPointsNum;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvSettings;

  @NonNull
  public final android.widget.TextView tvViplimit;

  @Bindable
  protected com.evbevia.qiuce.ui.main.mine.MineViewModel mineViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleImageView civAvatar, android.widget.ImageView ivUserSign, android.widget.ImageView ivVipLogo, android.widget.LinearLayout llAttch, android.widget.LinearLayout llFans, androidx.constraintlayout.widget.ConstraintLayout llUpdateTip, android.widget.LinearLayout rlUser, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvAgreement, android.widget.TextView userAttachText, android.widget.TextView tvCollect, android.widget.TextView tvCustom, android.widget.TextView userFanText, android.widget.TextView tvHelp, com.kproduce.roundcorners.RoundTextView tvMember, android.widget.TextView tvMemberCheck, android.widget.TextView userNameText, android.widget.TextView tvPoints, android.widget.TextView tvPointsNum, android.widget.TextView tvPrivacy, android.widget.TextView tvProfile, android.widget.TextView tvSettings, android.widget.TextView tvViplimit) {
    // The 3 sizes ViewDataBinding's array of local field observers to three entries, the largest
    // count among the bindings in this package.
    super(_bindingComponent, _root, 3);
    this.civAvatar = civAvatar;
    this.ivUserSign = ivUserSign;
    this.ivVipLogo = ivVipLogo;
    this.llAttch = llAttch;
    this.llFans = llFans;
    this.llUpdateTip = llUpdateTip;
    this.rlUser = rlUser;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAgreement = tvAgreement;
    this.userAttachText = userAttachText;
    this.tvCollect = tvCollect;
    this.tvCustom = tvCustom;
    this.userFanText = userFanText;
    this.tvHelp = tvHelp;
    this.tvMember = tvMember;
    this.tvMemberCheck = tvMemberCheck;
    this.userNameText = userNameText;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvPrivacy = tvPrivacy;
    this.tvProfile = tvProfile;
    this.tvSettings = tvSettings;
    this.tvViplimit = tvViplimit;
  }
}
