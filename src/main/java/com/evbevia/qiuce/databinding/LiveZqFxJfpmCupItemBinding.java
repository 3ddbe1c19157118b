/*
 * Stores the ten TextViews of a cup standings row and declares a bindable cupTeamRow field for
 * that row's data. The views are public final fields set once in the constructor. cupTeamRow has
 * no setter or getter here, and the constructor leaves it null. Because it is protected, only
 * subclasses or classes in the same package can assign it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/live_zq_fx_jfpm_cup_item.xml that LiveZqFxJfpmCupItemBindingImpl fills, in its constructor's order.
 */
public abstract class LiveZqFxJfpmCupItemBinding extends ViewDataBinding {
  /**
   * The order is not alphabetical: teamNameText sits between totalRankText and totalMatchText, and
   * the constructor takes the views in this same order.
   */
  @NonNull
  public final android.widget.TextView totalGetText;

  @NonNull
  public final android.widget.TextView totalScoreText;

  @NonNull
  public final android.widget.TextView totalCleanText;

  /**
   * totalLossText and totalLoseText are separate views whose names differ by one letter. Both are
   * TextViews, so mixing them up compiles.
   */
  @NonNull
  public final android.widget.TextView totalLossText;

  @NonNull
  public final android.widget.TextView totalLoseText;

  @NonNull
  public final android.widget.TextView totalDrawText;

  @NonNull
  public final android.widget.TextView totalRankText;

  @NonNull
  public final android.widget.TextView teamNameText;

  @NonNull
  public final android.widget.TextView totalMatchText;

  @NonNull
  public final android.widget.TextView totalWinText;

  @Bindable
  protected app.data.match.CupStandings.CupTeamRow cupTeamRow;

  /**
   * All ten parameters are TextViews, so only position decides where each view lands; for example,
   * the eighth argument becomes teamNameText.
   */
  protected LiveZqFxJfpmCupItemBinding(Object _bindingComponent, View _root, android.widget.TextView totalGetText, android.widget.TextView totalScoreText, android.widget.TextView totalCleanText, android.widget.TextView totalLossText, android.widget.TextView totalLoseText, android.widget.TextView totalDrawText, android.widget.TextView totalRankText, android.widget.TextView teamNameText, android.widget.TextView totalMatchText, android.widget.TextView totalWinText) {
    super(_bindingComponent, _root, 0);
    this.totalGetText = totalGetText;
    this.totalScoreText = totalScoreText;
    this.totalCleanText = totalCleanText;
    this.totalLossText = totalLossText;
    this.totalLoseText = totalLoseText;
    this.totalDrawText = totalDrawText;
    this.totalRankText = totalRankText;
    this.teamNameText = teamNameText;
    this.totalMatchText = totalMatchText;
    this.totalWinText = totalWinText;
  }
}
