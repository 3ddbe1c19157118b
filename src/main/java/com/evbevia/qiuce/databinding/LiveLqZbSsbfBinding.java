/*
 * Holds the twenty views of a layout with mirrored home and away columns: a SegmentTabLayout, a
 * NestedChildRecyclerView and eighteen TextViews. Each view is stored once as a public final
 * field. Each side has four numbered TextViews, a name view and a score view, plus three numbered
 * tvOt views. There is no data variable, and ViewDataBinding is given no observable fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/live_lq_zb_ssbf.xml that LiveLqZbSsbfBindingImpl fills, in its constructor's order.
 */
public abstract class LiveLqZbSsbfBinding extends ViewDataBinding {
  /**
   * The order is alphabetical: roundTabs and rvRoundList come first, then each Away group before
   * its Home group, and the tvOt groups last.
   */
  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout roundTabs;

  @NonNull
  public final com.evbevia.qiuce.ui.main.basketball.recycleview.widget.NestedChildRecyclerView rvRoundList;

  @NonNull
  public final android.widget.TextView tvAway1;

  @NonNull
  public final android.widget.TextView tvAway2;

  @NonNull
  public final android.widget.TextView tvAway3;

  @NonNull
  public final android.widget.TextView tvAway4;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvAwayScore;

  @NonNull
  public final android.widget.TextView tvHome1;

  @NonNull
  public final android.widget.TextView tvHome2;

  @NonNull
  public final android.widget.TextView tvHome3;

  @NonNull
  public final android.widget.TextView tvHome4;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvHomeScore;

  /**
   * The tvOt groups have three entries per side, one fewer than the tvAway and tvHome numbered
   * groups. A loop over both kinds of group therefore cannot share one count.
   */
  @NonNull
  public final android.widget.TextView tvOtAway1;

  @NonNull
  public final android.widget.TextView tvOtAway2;

  @NonNull
  public final android.widget.TextView tvOtAway3;

  @NonNull
  public final android.widget.TextView tvOtHome1;

  @NonNull
  public final android.widget.TextView tvOtHome2;

  @NonNull
  public final android.widget.TextView tvOtHome3;

  /**
   * The last eighteen parameters are all TextViews, so every misordered argument among them
   * compiles. After the two list views, positions 3 to 8 belong to the away side, and position 9
   * starts the home side with tvHome1.
   */
  protected LiveLqZbSsbfBinding(Object _bindingComponent, View _root, com.flyco.tablayout.SegmentTabLayout roundTabs, com.evbevia.qiuce.ui.main.basketball.recycleview.widget.NestedChildRecyclerView rvRoundList, android.widget.TextView tvAway1, android.widget.TextView tvAway2, android.widget.TextView tvAway3, android.widget.TextView tvAway4, android.widget.TextView tvAwayName, android.widget.TextView tvAwayScore, android.widget.TextView tvHome1, android.widget.TextView tvHome2, android.widget.TextView tvHome3, android.widget.TextView tvHome4, android.widget.TextView tvHomeName, android.widget.TextView tvHomeScore, android.widget.TextView tvOtAway1, android.widget.TextView tvOtAway2, android.widget.TextView tvOtAway3, android.widget.TextView tvOtHome1, android.widget.TextView tvOtHome2, android.widget.TextView tvOtHome3) {
    // The 0 means there are no observable fields for ViewDataBinding to watch.
    super(_bindingComponent, _root, 0);
    this.roundTabs = roundTabs;
    this.rvRoundList = rvRoundList;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway3 = tvAway3;
    this.tvAway4 = tvAway4;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvHome4 = tvHome4;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvOtAway1 = tvOtAway1;
    this.tvOtAway2 = tvOtAway2;
    this.tvOtAway3 = tvOtAway3;
    this.tvOtHome1 = tvOtHome1;
    this.tvOtHome2 = tvOtHome2;
    this.tvOtHome3 = tvOtHome3;
  }
}
