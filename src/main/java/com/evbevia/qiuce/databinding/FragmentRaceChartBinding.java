/*
 * Holds a chart screen's views: four header rows, a NestedScrollView, a RecyclerView, a
 * SwipeRefreshLayout, a TrendView from the lib_base widgets package and two sort text views. The
 * protected constructor assigns each one once. It passes zero observed local fields to
 * ViewDataBinding. Subclasses must supply the ten views in the order listed, since the four header
 * rows share one type.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_race_chart.xml that FragmentRaceChartBindingImpl fills, in its constructor's order.
 */
public abstract class FragmentRaceChartBinding extends ViewDataBinding {
  /**
   * The four header layouts are all LinearLayout. Passing them out of order still compiles and
   * points each field at the wrong row.
   */
  @NonNull
  public final android.widget.LinearLayout llDxqHead;

  @NonNull
  public final android.widget.LinearLayout llGoalHead;

  @NonNull
  public final android.widget.LinearLayout llSpfHead;

  @NonNull
  public final android.widget.LinearLayout llSxpHead;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * smartRefresh is typed as the androidx SwipeRefreshLayout. Its refresh control is that class's
   * setRefreshing and OnRefreshListener.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  /**
   * trendView is the TrendView widget from the lib_base widgets package. It is the only custom
   * view in this binding.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.TrendView trendView;

  /**
   * tvSortNum and tvSortWeek are the last two parameters, both TextView, so their order matters
   * for the same reason as the headers.
   */
  @NonNull
  public final android.widget.TextView tvSortNum;

  @NonNull
  public final android.widget.TextView tvSortWeek;

  protected FragmentRaceChartBinding(Object _bindingComponent, View _root, android.widget.LinearLayout llDxqHead, android.widget.LinearLayout llGoalHead, android.widget.LinearLayout llSpfHead, android.widget.LinearLayout llSxpHead, androidx.core.widget.NestedScrollView nsLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh, com.evbevia.lib_base.widgets.TrendView trendView, android.widget.TextView tvSortNum, android.widget.TextView tvSortWeek) {
    super(_bindingComponent, _root, 0);
    this.llDxqHead = llDxqHead;
    this.llGoalHead = llGoalHead;
    this.llSpfHead = llSpfHead;
    this.llSxpHead = llSxpHead;
    this.nsLayout = nsLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.trendView = trendView;
    this.tvSortNum = tvSortNum;
    this.tvSortWeek = tvSortWeek;
  }
}
