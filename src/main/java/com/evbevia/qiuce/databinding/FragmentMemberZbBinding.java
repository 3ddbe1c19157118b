/*
 * Declares typed fields for a layout built around a SwipeRefreshLayout holding a RecyclerView, and
 * tells the parent it tracks no observable fields. A subclass finds both views and passes them in.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMemberZbBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  public FragmentMemberZbBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, RecyclerView zhiboList) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }
}
