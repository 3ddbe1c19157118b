/*
 * Declares the typed view holder for a layout with two icons, a tab strip, count, limit and
 * company-filter labels, and a refreshable recycler list. The constructor sets each view once and
 * it never changes after that. The superclass is told there are no observed fields, so no change
 * listeners are registered.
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
import com.kproduce.roundcorners.RoundTextView;

public abstract class FragmentDiscreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView timePickIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundTextView filterCompanyText;

  @NonNull
  public final TextView limitText;

  public FragmentDiscreateBinding(Object _bindingComponent, View _root,
      ImageView filterIcon, ImageView timePickIcon, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, TextView countText,
      RoundTextView filterCompanyText, TextView limitText) {
    // The last argument, 0, is the number of observable local fields this binding watches; this
    // layout watches none.
    super(_bindingComponent, _root, 0);
    this.filterIcon = filterIcon;
    this.timePickIcon = timePickIcon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.countText = countText;
    this.filterCompanyText = filterCompanyText;
    this.limitText = limitText;
  }
}
