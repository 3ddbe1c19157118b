/*
 * Holds seven views of a fragment layout in final public fields; the subclass constructor passes
 * them in already cast.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivTimePick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimit;

  /**
   * Arguments follow field order rather than layout order, so the subclass must match this
   * parameter list when it picks array slots.
   */
  public FragmentWarningBinding(Object _bindingComponent, View _root,
      ImageView ivFilter, ImageView ivTimePick, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, TextView tvCount, TextView tvLimit) {
    // Passing 0 registers no observed local fields, because this layout binds no observable data.
    super(_bindingComponent, _root, 0);
    this.ivFilter = ivFilter;
    this.ivTimePick = ivTimePick;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
  }
}
