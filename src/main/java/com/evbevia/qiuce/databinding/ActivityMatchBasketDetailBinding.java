/*
 * Holds final references to the views of a match page: an AppBarLayout, a CollapsingToolbarLayout
 * and a Toolbar, away and home crests, names and scores in a label set and a title set, a
 * VideoPlayer with its controller panel and loading images, a CollapsingWebView with its
 * LinearLayout, and a SlidingTabLayout2 with a ViewPager2. The protected constructor stores each
 * view once and passes the root and binding component to ViewDataBinding with no observed-value
 * slots. Every later access to these views goes through the fields.
 */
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
  /**
   * buffer is an ImageView, not a data buffer.
   */
  @NonNull
  public final android.widget.ImageView buffer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appNews;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.FrameLayout playerContainer;

  /**
   * textLabelTeamAway is a CircleImageView, as are textLabelTeamHome, textTitleTeamAway and
   * textTitleTeamHome, though their names begin with text. The matching TextViews are
   * textLabelNameAway and textLabelNameHome.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView textLabelTeamAway;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * cbFocus is a CheckedImageView, not a CheckBox, despite its cb prefix.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CheckedImageView cbFocus;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView textLabelTeamHome;

  @NonNull
  public final android.widget.ImageView videoLoading;

  @NonNull
  public final android.widget.ImageView planButton;

  @NonNull
  public final android.widget.ImageView bottomExpert;

  /**
   * The title crests and title scores form a second away/home set beside the label set. These are
   * separate views, so updating one set leaves the other unchanged.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView textTitleTeamAway;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView textTitleTeamHome;

  @NonNull
  public final android.widget.LinearLayout webContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topContainer;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @NonNull
  public final android.widget.LinearLayout llToolbarInfo;

  /**
   * tabLayout and viewpager are separate fields, and nothing here connects them, so tabs are
   * paired with pages wherever they are used.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * icLive and icVideo are TextViews, not icons, despite the ic prefix.
   */
  @NonNull
  public final android.widget.TextView icLive;

  @NonNull
  public final android.widget.TextView textLabelNameAway;

  @NonNull
  public final android.widget.TextView textLabelNameHome;

  @NonNull
  public final android.widget.TextView icVideo;

  @NonNull
  public final android.widget.TextView textScore;

  @NonNull
  public final android.widget.TextView textCenterState;

  @NonNull
  public final android.widget.TextView textTitleScoreAway;

  @NonNull
  public final android.widget.TextView textTitleScoreHome;

  @NonNull
  public final android.widget.TextView leagueName;

  @NonNull
  public final com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoControllerPanel;

  /**
   * lineLiveVideo is typed as a plain View, so only View methods can be reached through this
   * field.
   */
  @NonNull
  public final android.view.View lineLiveVideo;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * videoPlayer (the lib_base ijkplayer VideoPlayer) and webPlayer (a CollapsingWebView) are two
   * distinct views. videoControllerPanel is a third, separate reference.
   */
  @NonNull
  public final com.evbevia.lib_base.ijkplayer.VideoPlayer videoPlayer;

  @NonNull
  public final com.evbevia.lib_base.widgets.CollapsingWebView webPlayer;

  /**
   * There are thirty-four view arguments with long same-type runs, such as ten TextViews from
   * textTitle to leagueName, three ImageViews from videoLoading to bottomExpert, and the adjacent
   * away/home title scores. A swap within a run still compiles but binds the wrong view, so this
   * order must stay in step with the subclass.
   */
  protected ActivityMatchBasketDetailBinding(Object _bindingComponent, View _root, android.widget.ImageView buffer, com.google.android.material.appbar.AppBarLayout appNews, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.FrameLayout playerContainer, com.evbevia.lib_base.widgets.CircleImageView textLabelTeamAway, android.widget.ImageView ivBack, com.evbevia.lib_base.widgets.CheckedImageView cbFocus, com.evbevia.lib_base.widgets.CircleImageView textLabelTeamHome, android.widget.ImageView videoLoading, android.widget.ImageView planButton, android.widget.ImageView bottomExpert, com.evbevia.lib_base.widgets.CircleImageView textTitleTeamAway, com.evbevia.lib_base.widgets.CircleImageView textTitleTeamHome, android.widget.LinearLayout webContainer, androidx.constraintlayout.widget.ConstraintLayout layoutContent, androidx.appcompat.widget.Toolbar topContainer, android.widget.FrameLayout videoContainer, android.widget.LinearLayout llToolbarInfo, com.flyco.tablayout.SlidingTabLayout2 tabLayout, android.widget.TextView textTitle, android.widget.TextView icLive, android.widget.TextView textLabelNameAway, android.widget.TextView textLabelNameHome, android.widget.TextView icVideo, android.widget.TextView textScore, android.widget.TextView textCenterState, android.widget.TextView textTitleScoreAway, android.widget.TextView textTitleScoreHome, android.widget.TextView leagueName, com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel videoControllerPanel, android.view.View lineLiveVideo, androidx.viewpager2.widget.ViewPager2 viewpager, com.evbevia.lib_base.ijkplayer.VideoPlayer videoPlayer, com.evbevia.lib_base.widgets.CollapsingWebView webPlayer) {
    super(_bindingComponent, _root, 0);
    this.buffer = buffer;
    this.appNews = appNews;
    this.collapsingToolbar = collapsingToolbar;
    this.playerContainer = playerContainer;
    this.textLabelTeamAway = textLabelTeamAway;
    this.ivBack = ivBack;
    this.cbFocus = cbFocus;
    this.textLabelTeamHome = textLabelTeamHome;
    this.videoLoading = videoLoading;
    this.planButton = planButton;
    this.bottomExpert = bottomExpert;
    this.textTitleTeamAway = textTitleTeamAway;
    this.textTitleTeamHome = textTitleTeamHome;
    this.webContainer = webContainer;
    this.layoutContent = layoutContent;
    this.topContainer = topContainer;
    this.videoContainer = videoContainer;
    this.llToolbarInfo = llToolbarInfo;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.icLive = icLive;
    this.textLabelNameAway = textLabelNameAway;
    this.textLabelNameHome = textLabelNameHome;
    this.icVideo = icVideo;
    this.textScore = textScore;
    this.textCenterState = textCenterState;
    this.textTitleScoreAway = textTitleScoreAway;
    this.textTitleScoreHome = textTitleScoreHome;
    this.leagueName = leagueName;
    this.videoControllerPanel = videoControllerPanel;
    this.lineLiveVideo = lineLiveVideo;
    this.viewpager = viewpager;
    this.videoPlayer = videoPlayer;
    this.webPlayer = webPlayer;
  }
}
