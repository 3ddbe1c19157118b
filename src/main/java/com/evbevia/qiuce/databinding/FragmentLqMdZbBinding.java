/*
 * Declares the holder for a layout with a swipe-refresh container around a nested-scrolling
 * recycler list. The constructor sets each view once, and the superclass is told there are no
 * observed local fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.basketball.recycleview.widget.NestedParentRecyclerView;

public abstract class FragmentLqMdZbBinding extends ViewDataBinding {
  @NonNull
  public final NestedParentRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentLqMdZbBinding(Object _bindingComponent, View _root,
      NestedParentRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
