/*
 * Keeps the twelve views of a control layout, of seven widget types, as public final fields that
 * the constructor sets once. The root and binding component go to ViewDataBinding with no
 * observable fields to track. The class holds no data variable and does nothing beyond storing the
 * views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_video_player_controller.xml that LayoutVideoPlayerControllerBindingImpl fills, in its constructor's order.
 */
public abstract class LayoutVideoPlayerControllerBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the alphabetical order of the names, from
   * ahrlController to tvClarity.
   */
  @NonNull
  public final android.widget.RelativeLayout ahrlController;

  @NonNull
  public final android.widget.CheckBox cbPlay;

  @NonNull
  public final android.widget.RelativeLayout clFull;

  @NonNull
  public final android.widget.RelativeLayout clSmall;

  @NonNull
  public final android.widget.ImageButton ibScreen;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFullBack;

  @NonNull
  public final android.widget.FrameLayout llClarity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llList;

  @NonNull
  public final android.widget.RelativeLayout rlContainerBottom;

  @NonNull
  public final android.widget.RelativeLayout rlContainerTop;

  @NonNull
  public final android.widget.TextView tvClarity;

  /**
   * Five parameters are RelativeLayouts (ahrlController, clFull, clSmall, rlContainerBottom,
   * rlContainerTop) and two are ImageViews (ivBack, ivFullBack). Swapping two of the same type in
   * a call compiles and binds the wrong view.
   */
  protected LayoutVideoPlayerControllerBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout ahrlController, android.widget.CheckBox cbPlay, android.widget.RelativeLayout clFull, android.widget.RelativeLayout clSmall, android.widget.ImageButton ibScreen, android.widget.ImageView ivBack, android.widget.ImageView ivFullBack, android.widget.FrameLayout llClarity, androidx.recyclerview.widget.RecyclerView llList, android.widget.RelativeLayout rlContainerBottom, android.widget.RelativeLayout rlContainerTop, android.widget.TextView tvClarity) {
    super(_bindingComponent, _root, 0);
    this.ahrlController = ahrlController;
    this.cbPlay = cbPlay;
    this.clFull = clFull;
    this.clSmall = clSmall;
    this.ibScreen = ibScreen;
    this.ivBack = ivBack;
    this.ivFullBack = ivFullBack;
    this.llClarity = llClarity;
    this.llList = llList;
    this.rlContainerBottom = rlContainerBottom;
    this.rlContainerTop = rlContainerTop;
    this.tvClarity = tvClarity;
  }
}
