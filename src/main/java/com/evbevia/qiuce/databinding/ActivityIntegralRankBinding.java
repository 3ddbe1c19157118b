/*
 * Declares the rank screen's views, two included child bindings and the bindable mViewModel.
 * ActivityIntegralRankBindingImpl fills these fields and writes points data from the view model
 * into the text and card views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.ui.integral.rank.IntegralRankViewModel;

public abstract class ActivityIntegralRankBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Written by setVariable for id 10 and read once at the start of each executeBindings.
   */
  @Bindable
  public IntegralRankViewModel mViewModel;

  public ActivityIntegralRankBinding(Object _bindingComponent, View _root,
      CardView cardView, IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview,
      IncludeToolbarBinding includeToolbar, TextView tvCoinCount, TextView tvUsername) {
    // The three reserves local observable slots 0 to 2. The Impl's onFieldChange uses them for the
    // points field, the toolbar binding and the list binding.
    super(_bindingComponent, _root, 3);
    this.cardView = cardView;
    this.includeSwiperefreshRecyclerview = includeSwiperefreshRecyclerview;
    this.includeToolbar = includeToolbar;
    this.tvCoinCount = tvCoinCount;
    this.tvUsername = tvUsername;
  }
}
