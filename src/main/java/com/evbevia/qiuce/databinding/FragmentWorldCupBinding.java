/*
 * Abstract holder for the six views of a layout: the root LinearLayout, a status bar View, a title
 * TextView, a share ImageView, a SmartRefreshLayout and a FrameLayout, all set once by the
 * subclass constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorldCupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers can only size it or show it, with no subclass methods.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentWorldCupBinding(Object _bindingComponent, View _root,
      FrameLayout flWebview, ImageView ivShare, LinearLayout rootLayout,
      SmartRefreshLayout refreshLayout, View statusBar, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.flWebview = flWebview;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }
}
