/*
 * Stores fifteen views of a two-sided row as public final fields, each assigned once in the
 * constructor. Each side, named Left and Right, has three ProgressBars and three TextViews
 * numbered 1 to 3. The rest are home and away result TextViews and a title. There is no data
 * variable, and ViewDataBinding gets no observable fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/live_zq_hy_jxtz_item_1.xml that LiveZqHyJxtzItem1BindingImpl fills, in its constructor's order.
 */
public abstract class LiveZqHyJxtzItem1Binding extends ViewDataBinding {
  /**
   * Each pbShootLeftN has a tvShootLeftN with the same N, and the Right side follows the same
   * pattern. Code that updates a bar and its text must use matching indices.
   */
  @NonNull
  public final android.widget.ProgressBar pbShootLeft1;

  @NonNull
  public final android.widget.ProgressBar pbShootLeft2;

  @NonNull
  public final android.widget.ProgressBar pbShootLeft3;

  @NonNull
  public final android.widget.ProgressBar pbShootRight1;

  @NonNull
  public final android.widget.ProgressBar pbShootRight2;

  @NonNull
  public final android.widget.ProgressBar pbShootRight3;

  /**
   * The side naming changes here: the result views say Home and Away, while the bar and text
   * groups say Left and Right. Nothing in this class ties one naming to the other.
   */
  @NonNull
  public final android.widget.TextView tvAwayResult;

  @NonNull
  public final android.widget.TextView tvHomeResult;

  @NonNull
  public final android.widget.TextView tvShootLeft1;

  @NonNull
  public final android.widget.TextView tvShootLeft2;

  @NonNull
  public final android.widget.TextView tvShootLeft3;

  @NonNull
  public final android.widget.TextView tvShootRight1;

  @NonNull
  public final android.widget.TextView tvShootRight2;

  @NonNull
  public final android.widget.TextView tvShootRight3;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters follow alphabetical order. All six ProgressBars come first (Left 1 to 3, then
   * Right 1 to 3), followed by the nine TextViews. Within each type, a swapped argument compiles
   * and binds the wrong view.
   */
  protected LiveZqHyJxtzItem1Binding(Object _bindingComponent, View _root, android.widget.ProgressBar pbShootLeft1, android.widget.ProgressBar pbShootLeft2, android.widget.ProgressBar pbShootLeft3, android.widget.ProgressBar pbShootRight1, android.widget.ProgressBar pbShootRight2, android.widget.ProgressBar pbShootRight3, android.widget.TextView tvAwayResult, android.widget.TextView tvHomeResult, android.widget.TextView tvShootLeft1, android.widget.TextView tvShootLeft2, android.widget.TextView tvShootLeft3, android.widget.TextView tvShootRight1, android.widget.TextView tvShootRight2, android.widget.TextView tvShootRight3, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.pbShootLeft1 = pbShootLeft1;
    this.pbShootLeft2 = pbShootLeft2;
    this.pbShootLeft3 = pbShootLeft3;
    this.pbShootRight1 = pbShootRight1;
    this.pbShootRight2 = pbShootRight2;
    this.pbShootRight3 = pbShootRight3;
    this.tvAwayResult = tvAwayResult;
    this.tvHomeResult = tvHomeResult;
    this.tvShootLeft1 = tvShootLeft1;
    this.tvShootLeft2 = tvShootLeft2;
    this.tvShootLeft3 = tvShootLeft3;
    this.tvShootRight1 = tvShootRight1;
    this.tvShootRight2 = tvShootRight2;
    this.tvShootRight3 = tvShootRight3;
    this.tvTitle = tvTitle;
  }
}
