/*
 * Declares the author screen binding, which exposes the list, its pull-to-refresh container, the
 * toolbar and a title text as fields, plus a bindable view model.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.author.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned through setVariable in the subclass, which marks it dirty and requests a rebind.
   */
  @Bindable
  public AuthorViewModel viewModel;

  public ActivityAuthorBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView titleText) {
    // Two observable slots are reserved: the view model's nickname and its rank info.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
