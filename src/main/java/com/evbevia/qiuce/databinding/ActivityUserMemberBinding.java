/*
 * Holds the views of the membership screen: an included profile binding, a pull-to-refresh
 * container, a consent check box and four parallel sets of views numbered 1 to 4. The protected
 * constructor receives fifty-two views after the root and stores each one in the field of the same
 * name. It tells ViewDataBinding that no local fields are observed. Code that fills one numbered
 * set touches the same index across several field groups. For example, set 2 uses llPrice2,
 * ivPrice2, tvPrice2, tvOrigPrice2, tvDay2, tvDiscount2, tvRight2, tvSkillBag2, llTop2 and
 * rlMask2.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_user_member.xml that ActivityUserMemberBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityUserMemberBinding extends ViewDataBinding {
  /**
   * profileLayout is a LayoutUserMemberProfileBinding rather than a View. The views it holds are
   * read through its own fields. LayoutUserMemberBinding keeps the same type under the name
   * memberProfile.
   */
  @NonNull
  public final com.evbevia.qiuce.databinding.LayoutUserMemberProfileBinding profileLayout;

  /**
   * ivPrice1 to ivPrice4 start the numbered groups, and index n in every group belongs to the same
   * set. Adding a fifth set therefore needs a new field, constructor parameter and assignment in
   * each group.
   */
  @NonNull
  public final android.widget.ImageView ivPrice1;

  @NonNull
  public final android.widget.ImageView ivPrice2;

  @NonNull
  public final android.widget.ImageView ivPrice3;

  @NonNull
  public final android.widget.ImageView ivPrice4;

  @NonNull
  public final android.widget.LinearLayout llLayoutPrice;

  /**
   * llPrice1 to llPrice4 are RelativeLayout even though other ll-prefixed fields here are
   * LinearLayout. Casting one of them to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final android.widget.RelativeLayout llPrice1;

  @NonNull
  public final android.widget.RelativeLayout llPrice2;

  @NonNull
  public final android.widget.RelativeLayout llPrice3;

  @NonNull
  public final android.widget.RelativeLayout llPrice4;

  /**
   * llTop1 to llTop4 are LinearLayout, a different type from llPrice1 to llPrice4 at the same
   * index. The two groups cannot be handled by one typed helper unless it accepts a common
   * supertype such as ViewGroup.
   */
  @NonNull
  public final android.widget.LinearLayout llTop1;

  @NonNull
  public final android.widget.LinearLayout llTop2;

  @NonNull
  public final android.widget.LinearLayout llTop3;

  @NonNull
  public final android.widget.LinearLayout llTop4;

  /**
   * rbConsent is a CheckBox, so its checked state flips on each tap on its own, with no group that
   * clears it.
   */
  @NonNull
  public final android.widget.CheckBox rbConsent;

  /**
   * refreshView is a SwipeRefreshLayout, and its indicator stays visible until
   * setRefreshing(false) is called. The matching field in LayoutUserMemberBinding is named
   * swipeRefreshLayout, so code shared by both bindings must read it under different names.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView;

  /**
   * rlMask1 to rlMask4 are RelativeLayout, one per numbered set. They sit in the constructor after
   * refreshView and before the day text views.
   */
  @NonNull
  public final android.widget.RelativeLayout rlMask1;

  @NonNull
  public final android.widget.RelativeLayout rlMask2;

  @NonNull
  public final android.widget.RelativeLayout rlMask3;

  @NonNull
  public final android.widget.RelativeLayout rlMask4;

  @NonNull
  public final android.widget.TextView tvDay1;

  @NonNull
  public final android.widget.TextView tvDay2;

  @NonNull
  public final android.widget.TextView tvDay3;

  @NonNull
  public final android.widget.TextView tvDay4;

  /**
   * tvDiscount1 to tvDiscount4 and tvOpenRenew are RoundTextView from the roundcorners library,
   * while the other text fields are plain TextView.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvDiscount1;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvDiscount2;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvDiscount3;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvDiscount4;

  @NonNull
  public final android.widget.TextView tvEndtime;

  @NonNull
  public final android.widget.TextView tvLimitvip;

  /**
   * tvMatchCount has no counterpart in LayoutUserMemberBinding. Code written for both membership
   * bindings cannot rely on it.
   */
  @NonNull
  public final android.widget.TextView tvMatchCount;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvOpenRenew;

  @NonNull
  public final android.widget.TextView tvOrigPrice1;

  @NonNull
  public final android.widget.TextView tvOrigPrice2;

  @NonNull
  public final android.widget.TextView tvOrigPrice3;

  @NonNull
  public final android.widget.TextView tvOrigPrice4;

  @NonNull
  public final android.widget.TextView tvPayGold;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvPrice2;

  @NonNull
  public final android.widget.TextView tvPrice3;

  @NonNull
  public final android.widget.TextView tvPrice4;

  @NonNull
  public final android.widget.TextView tvRechangelicense;

  @NonNull
  public final android.widget.TextView tvRight1;

  @NonNull
  public final android.widget.TextView tvRight2;

  @NonNull
  public final android.widget.TextView tvRight3;

  @NonNull
  public final android.widget.TextView tvRight4;

  @NonNull
  public final android.widget.TextView tvSkillBag1;

  @NonNull
  public final android.widget.TextView tvSkillBag2;

  @NonNull
  public final android.widget.TextView tvSkillBag3;

  @NonNull
  public final android.widget.TextView tvSkillBag4;

  /**
   * Only tvTips1 and tvTips4 exist. A loop over indexes 1 to 4 must skip the tips view for 2 and
   * 3.
   */
  @NonNull
  public final android.widget.TextView tvTips1;

  @NonNull
  public final android.widget.TextView tvTips4;

  /**
   * The list holds fifty-two views after the root, many of one type in runs of four. A subclass
   * must follow this order exactly: swapped same-typed arguments still compile and leave fields
   * pointing at the wrong views. The zero passed to super means ViewDataBinding keeps no observer
   * slots.
   */
  protected ActivityUserMemberBinding(Object _bindingComponent, View _root, com.evbevia.qiuce.databinding.LayoutUserMemberProfileBinding profileLayout, android.widget.ImageView ivPrice1, android.widget.ImageView ivPrice2, android.widget.ImageView ivPrice3, android.widget.ImageView ivPrice4, android.widget.LinearLayout llLayoutPrice, android.widget.RelativeLayout llPrice1, android.widget.RelativeLayout llPrice2, android.widget.RelativeLayout llPrice3, android.widget.RelativeLayout llPrice4, android.widget.LinearLayout llTop1, android.widget.LinearLayout llTop2, android.widget.LinearLayout llTop3, android.widget.LinearLayout llTop4, android.widget.CheckBox rbConsent, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView, android.widget.RelativeLayout rlMask1, android.widget.RelativeLayout rlMask2, android.widget.RelativeLayout rlMask3, android.widget.RelativeLayout rlMask4, android.widget.TextView tvDay1, android.widget.TextView tvDay2, android.widget.TextView tvDay3, android.widget.TextView tvDay4, com.kproduce.roundcorners.RoundTextView tvDiscount1, com.kproduce.roundcorners.RoundTextView tvDiscount2, com.kproduce.roundcorners.RoundTextView tvDiscount3, com.kproduce.roundcorners.RoundTextView tvDiscount4, android.widget.TextView tvEndtime, android.widget.TextView tvLimitvip, android.widget.TextView tvMatchCount, com.kproduce.roundcorners.RoundTextView tvOpenRenew, android.widget.TextView tvOrigPrice1, android.widget.TextView tvOrigPrice2, android.widget.TextView tvOrigPrice3, android.widget.TextView tvOrigPrice4, android.widget.TextView tvPayGold, android.widget.TextView tvPrice1, android.widget.TextView tvPrice2, android.widget.TextView tvPrice3, android.widget.TextView tvPrice4, android.widget.TextView tvRechangelicense, android.widget.TextView tvRight1, android.widget.TextView tvRight2, android.widget.TextView tvRight3, android.widget.TextView tvRight4, android.widget.TextView tvSkillBag1, android.widget.TextView tvSkillBag2, android.widget.TextView tvSkillBag3, android.widget.TextView tvSkillBag4, android.widget.TextView tvTips1, android.widget.TextView tvTips4) {
    super(_bindingComponent, _root, 0);
    this.profileLayout = profileLayout;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.ivPrice4 = ivPrice4;
    this.llLayoutPrice = llLayoutPrice;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.llTop4 = llTop4;
    this.rbConsent = rbConsent;
    this.refreshView = refreshView;
    this.rlMask1 = rlMask1;
    this.rlMask2 = rlMask2;
    this.rlMask3 = rlMask3;
    this.rlMask4 = rlMask4;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscount4 = tvDiscount4;
    this.tvEndtime = tvEndtime;
    this.tvLimitvip = tvLimitvip;
    this.tvMatchCount = tvMatchCount;
    this.tvOpenRenew = tvOpenRenew;
    this.tvOrigPrice1 = tvOrigPrice1;
    this.tvOrigPrice2 = tvOrigPrice2;
    this.tvOrigPrice3 = tvOrigPrice3;
    this.tvOrigPrice4 = tvOrigPrice4;
    this.tvPayGold = tvPayGold;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvRechangelicense = tvRechangelicense;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvSkillBag1 = tvSkillBag1;
    this.tvSkillBag2 = tvSkillBag2;
    this.tvSkillBag3 = tvSkillBag3;
    this.tvSkillBag4 = tvSkillBag4;
    this.tvTips1 = tvTips1;
    this.tvTips4 = tvTips4;
  }
}
