/*
 * Holds final references to the views of a match page: an AppBarLayout, a CollapsingToolbarLayout
 * and a Toolbar, large and small away and home logos, names, scores and match times, share,
 * favorite and plan controls, a VideoPlayer with its controller and loading images, a
 * CollapsingWebView, and a SlidingTabLayout2 with a ViewPager2. The protected constructor stores
 * each view once and hands the root and binding component to ViewDataBinding with no
 * observed-value slots.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_match_detail.xml that ActivityMatchDetailBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityMatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView viewLoading;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * llLoading is a FrameLayout despite its ll prefix. viewLoading and ivLoading are both
   * ImageViews.
   */
  @NonNull
  public final android.widget.FrameLayout llLoading;

  /**
   * Logos come in two sizes per side: ivAwayLogo and ivHomeLogo, plus ivAwayLogoSmall and
   * ivHomeLogoSmall. Likewise tvScore and tvMatchTime sit beside tvAwayScore, tvHomeScore and
   * tvMatchTimeSmall. Each is its own view, so changing one leaves its counterpart as it was.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivAwayLogo;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ivFavorite is a CheckedImageView from lib_base, not a plain ImageView.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CheckedImageView ivFavorite;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivHomeLogo;

  @NonNull
  public final android.widget.ImageView ivLoading;

  /**
   * btnPlan is an ImageView, not a Button.
   */
  @NonNull
  public final android.widget.ImageView btnPlan;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivAwayLogoSmall;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivHomeLogoSmall;

  /**
   * flWeb is a LinearLayout, not a FrameLayout, despite its fl prefix.
   */
  @NonNull
  public final android.widget.LinearLayout flWeb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLiveHeader;

  @NonNull
  public final androidx.appcompat.widget.Toolbar titleBar;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.widget.LinearLayout llSmallTitle;

  /**
   * tabLayout and viewPager are separate fields, and nothing here connects the tabs to the pages.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;

  @NonNull
  public final android.widget.TextView tvMatchInfo;

  @NonNull
  public final android.widget.TextView tvAnimation;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvVideo;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  @NonNull
  public final android.widget.TextView tvAwayScore;

  @NonNull
  public final android.widget.TextView tvHomeScore;

  @NonNull
  public final android.widget.TextView tvMatchTimeSmall;

  @NonNull
  public final com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoController;

  /**
   * viewDivider is typed as a plain View, so only View methods can be reached through this field.
   */
  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * vpVideo is the lib_base VideoPlayer, not a ViewPager. The pager is viewPager.
   */
  @NonNull
  public final com.evbevia.lib_base.ijkplayer.VideoPlayer vpVideo;

  @NonNull
  public final com.evbevia.lib_base.widgets.CollapsingWebView webView;

  /**
   * There are thirty-four view arguments with same-type runs, such as ten TextViews from
   * tvMatchInfo to tvMatchTimeSmall, three ImageViews from ivLoading to ivShare, and the two small
   * logos. A swap within a run still compiles but binds the wrong view, so the order must match
   * the subclass call.
   */
  protected ActivityMatchDetailBinding(Object _bindingComponent, View _root, android.widget.ImageView viewLoading, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout, android.widget.FrameLayout llLoading, com.evbevia.lib_base.widgets.CircleImageView ivAwayLogo, android.widget.ImageView ivBack, com.evbevia.lib_base.widgets.CheckedImageView ivFavorite, com.evbevia.lib_base.widgets.CircleImageView ivHomeLogo, android.widget.ImageView ivLoading, android.widget.ImageView btnPlan, android.widget.ImageView ivShare, com.evbevia.lib_base.widgets.CircleImageView ivAwayLogoSmall, com.evbevia.lib_base.widgets.CircleImageView ivHomeLogoSmall, android.widget.LinearLayout flWeb, androidx.constraintlayout.widget.ConstraintLayout clLiveHeader, androidx.appcompat.widget.Toolbar titleBar, android.widget.FrameLayout flVideo, android.widget.LinearLayout llSmallTitle, com.flyco.tablayout.SlidingTabLayout2 tabLayout, android.widget.TextView tvMatchInfo, android.widget.TextView tvAnimation, android.widget.TextView tvAwayName, android.widget.TextView tvHomeName, android.widget.TextView tvVideo, android.widget.TextView tvScore, android.widget.TextView tvMatchTime, android.widget.TextView tvAwayScore, android.widget.TextView tvHomeScore, android.widget.TextView tvMatchTimeSmall, com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoController, android.view.View viewDivider, androidx.viewpager2.widget.ViewPager2 viewPager, com.evbevia.lib_base.ijkplayer.VideoPlayer vpVideo, com.evbevia.lib_base.widgets.CollapsingWebView webView) {
    super(_bindingComponent, _root, 0);
    this.viewLoading = viewLoading;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llLoading = llLoading;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLoading = ivLoading;
    this.btnPlan = btnPlan;
    this.ivShare = ivShare;
    this.ivAwayLogoSmall = ivAwayLogoSmall;
    this.ivHomeLogoSmall = ivHomeLogoSmall;
    this.flWeb = flWeb;
    this.clLiveHeader = clLiveHeader;
    this.titleBar = titleBar;
    this.flVideo = flVideo;
    this.llSmallTitle = llSmallTitle;
    this.tabLayout = tabLayout;
    this.tvMatchInfo = tvMatchInfo;
    this.tvAnimation = tvAnimation;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvVideo = tvVideo;
    this.tvScore = tvScore;
    this.tvMatchTime = tvMatchTime;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
    this.tvMatchTimeSmall = tvMatchTimeSmall;
    this.videoController = videoController;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.vpVideo = vpVideo;
    this.webView = webView;
  }
}
