/*
 * Holds the views of one live-score row: two image views, a RoundLinearLayout container and six
 * text views for names, scores, goal and time. The protected constructor stores each view once in
 * a final field. ViewDataBinding gets zero observed local fields. Subclasses must keep the
 * constructor order, in which away fields precede home fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_livescore_item.xml that LayoutLivescoreItemBindingImpl fills, in its constructor's order.
 */
public abstract class LayoutLivescoreItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoal;

  @NonNull
  public final android.widget.ImageView ivState;

  /**
   * rootLayout is a RoundLinearLayout from the roundcorners library. It is a field separate from
   * the root passed to super, and nothing here ties the two together.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundLinearLayout rootLayout;

  /**
   * For both name and score, the away field comes before the home field. A caller that swaps the
   * pair shows each team's data on the other side.
   */
  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvAwayScore;

  @NonNull
  public final android.widget.TextView tvGoalBall;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvHomeScore;

  @NonNull
  public final android.widget.TextView tvLiveTime;

  /**
   * Seven parameters share the TextView type, so the compiler cannot catch a misordered argument
   * among them.
   */
  protected LayoutLivescoreItemBinding(Object _bindingComponent, View _root, android.widget.ImageView ivGoal, android.widget.ImageView ivState, com.kproduce.roundcorners.RoundLinearLayout rootLayout, android.widget.TextView tvAwayName, android.widget.TextView tvAwayScore, android.widget.TextView tvGoalBall, android.widget.TextView tvHomeName, android.widget.TextView tvHomeScore, android.widget.TextView tvLiveTime) {
    super(_bindingComponent, _root, 0);
    this.ivGoal = ivGoal;
    this.ivState = ivState;
    this.rootLayout = rootLayout;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvGoalBall = tvGoalBall;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLiveTime = tvLiveTime;
  }
}
