/*
 * Holds the views of a comparison panel: three CircleProgressBar widgets, a SegmentTabLayout, a
 * RecyclerView and six text views in away and home pairs. The protected constructor stores each
 * one in its final field once. It passes ViewDataBinding a local field count of zero. For each of
 * draw, lose and win there is one progress bar and one away and one home text view, so one outcome
 * spans three fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fenxi_lq_cjdb.xml that FenxiLqCjdbBindingImpl fills, in its constructor's order.
 */
public abstract class FenxiLqCjdbBinding extends ViewDataBinding {
  /**
   * The three progress bars are the CircleProgressBar type from the lib_base widgets package, not
   * the platform ProgressBar.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleProgressBar pbDrawCirecle;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleProgressBar pbLoseCirecle;

  @NonNull
  public final com.evbevia.lib_base.widgets.CircleProgressBar pbWinCirecle;

  /**
   * tabLayout is a SegmentTabLayout from the flyco tablayout library. Tab selection on it goes
   * through that library's listener rather than the material TabLayout API.
   */
  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  /**
   * recyclerView is the only list container in this binding. Its adapter and layout manager are
   * not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * For draw, lose and win, the away field comes before the home field in both the field list and
   * the constructor. A caller mixing them up would show each side's value on the other side.
   */
  @NonNull
  public final android.widget.TextView tvDrawAway;

  @NonNull
  public final android.widget.TextView tvDrawHome;

  @NonNull
  public final android.widget.TextView tvLoseAway;

  @NonNull
  public final android.widget.TextView tvLoseHome;

  @NonNull
  public final android.widget.TextView tvWinAway;

  @NonNull
  public final android.widget.TextView tvWinHome;

  /**
   * Every parameter after tabLayout and recyclerView is a TextView, so the compiler cannot catch a
   * reordered pair.
   */
  protected FenxiLqCjdbBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleProgressBar pbDrawCirecle, com.evbevia.lib_base.widgets.CircleProgressBar pbLoseCirecle, com.evbevia.lib_base.widgets.CircleProgressBar pbWinCirecle, com.flyco.tablayout.SegmentTabLayout tabLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDrawAway, android.widget.TextView tvDrawHome, android.widget.TextView tvLoseAway, android.widget.TextView tvLoseHome, android.widget.TextView tvWinAway, android.widget.TextView tvWinHome) {
    super(_bindingComponent, _root, 0);
    this.pbDrawCirecle = pbDrawCirecle;
    this.pbLoseCirecle = pbLoseCirecle;
    this.pbWinCirecle = pbWinCirecle;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.tvDrawAway = tvDrawAway;
    this.tvDrawHome = tvDrawHome;
    this.tvLoseAway = tvLoseAway;
    this.tvLoseHome = tvLoseHome;
    this.tvWinAway = tvWinAway;
    this.tvWinHome = tvWinHome;
  }
}
