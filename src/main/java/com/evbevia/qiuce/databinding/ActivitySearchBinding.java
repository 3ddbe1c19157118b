/*
 * Holds the search screen's view references and its SearchViewModel for a data-binding layout,
 * while the concrete subclass fills these fields from the view tree and drives updates. The 2
 * passed to the superclass sizes the slots for the two view-model values the subclass observes,
 * query and result.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.lib_base.widgets.TitleLayout;
import com.evbevia.qiuce.ui.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView clearHistory;

  /**
   * Set through setVariable in the subclass, which also schedules a rebind; each pass reads its
   * query and result from here.
   */
  @Bindable
  public SearchViewModel viewModel;

  public ActivitySearchBinding(Object _bindingComponent, View _root,
      EditText searchInput, RecyclerView hotSearchList, RecyclerView historyList,
      TitleLayout titleLayout, TextView clearHistory) {
    super(_bindingComponent, _root, 2);
    this.searchInput = searchInput;
    this.hotSearchList = hotSearchList;
    this.historyList = historyList;
    this.titleLayout = titleLayout;
    this.clearHistory = clearHistory;
  }
}
