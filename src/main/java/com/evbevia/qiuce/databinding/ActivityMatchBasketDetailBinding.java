package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_match_basket_detail.xml that ActivityMatchBasketDetailBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityMatchBasketDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView aivLoading;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final android.widget.FrameLayout flLoadingContainer;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivAwayLogo;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.evbevia.lib_base.widgets.CheckedImageView ivFavorite;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivHomeLogo;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivPlan;

  @NonNull
  public final android.widget.ImageView ivShareExpert;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivToolbarAwayLogo;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivToolbarHomeLogo;

  @NonNull
  public final android.widget.LinearLayout layoutAnim;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar layoutTitle;

  @NonNull
  public final android.widget.FrameLayout layoutVideo;

  @NonNull
  public final android.widget.LinearLayout llToolbarInfo;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout2 tabs;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvAnim;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvLive;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvToolbarAwayScore;

  @NonNull
  public final android.widget.TextView tvToolbarHomeScore;

  @NonNull
  public final android.widget.TextView tvToolbarTime;

  @NonNull
  public final com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoController;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpage2;

  @NonNull
  public final com.evbevia.lib_base.ijkplayer.VideoPlayer vpVideo;

  @NonNull
  public final com.evbevia.lib_base.widgets.CollapsingWebView wvAnim;

  protected ActivityMatchBasketDetailBinding(Object _bindingComponent, View _root, android.widget.ImageView aivLoading, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout, android.widget.FrameLayout flLoadingContainer, com.evbevia.lib_base.widgets.CircleImageView ivAwayLogo, android.widget.ImageView ivBack, com.evbevia.lib_base.widgets.CheckedImageView ivFavorite, com.evbevia.lib_base.widgets.CircleImageView ivHomeLogo, android.widget.ImageView ivLoading, android.widget.ImageView ivPlan, android.widget.ImageView ivShareExpert, com.evbevia.lib_base.widgets.CircleImageView ivToolbarAwayLogo, com.evbevia.lib_base.widgets.CircleImageView ivToolbarHomeLogo, android.widget.LinearLayout layoutAnim, androidx.constraintlayout.widget.ConstraintLayout layoutContent, androidx.appcompat.widget.Toolbar layoutTitle, android.widget.FrameLayout layoutVideo, android.widget.LinearLayout llToolbarInfo, com.flyco.tablayout.SlidingTabLayout2 tabs, android.widget.TextView toolbarTitle, android.widget.TextView tvAnim, android.widget.TextView tvAwayName, android.widget.TextView tvHomeName, android.widget.TextView tvLive, android.widget.TextView tvScore, android.widget.TextView tvTime, android.widget.TextView tvToolbarAwayScore, android.widget.TextView tvToolbarHomeScore, android.widget.TextView tvToolbarTime, com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoController, android.view.View viewLine, androidx.viewpager2.widget.ViewPager2 viewpage2, com.evbevia.lib_base.ijkplayer.VideoPlayer vpVideo, com.evbevia.lib_base.widgets.CollapsingWebView wvAnim) {
    super(_bindingComponent, _root, 0);
    this.aivLoading = aivLoading;
    this.appBar = appBar;
    this.collapsingLayout = collapsingLayout;
    this.flLoadingContainer = flLoadingContainer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLoading = ivLoading;
    this.ivPlan = ivPlan;
    this.ivShareExpert = ivShareExpert;
    this.ivToolbarAwayLogo = ivToolbarAwayLogo;
    this.ivToolbarHomeLogo = ivToolbarHomeLogo;
    this.layoutAnim = layoutAnim;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.llToolbarInfo = llToolbarInfo;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.tvAnim = tvAnim;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvLive = tvLive;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvToolbarAwayScore = tvToolbarAwayScore;
    this.tvToolbarHomeScore = tvToolbarHomeScore;
    this.tvToolbarTime = tvToolbarTime;
    this.videoController = videoController;
    this.viewLine = viewLine;
    this.viewpage2 = viewpage2;
    this.vpVideo = vpVideo;
    this.wvAnim = wvAnim;
  }
}
