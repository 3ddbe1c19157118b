/*
 * Abstract binding that pairs a FrameLayout, a View and a SwipeRefreshLayout with two nested
 * CustomEmptyView1Binding objects from included layouts.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentZqHyJctyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final View inTitle;

  @NonNull
  public final CustomEmptyView1Binding emptyView2;

  @NonNull
  public final CustomEmptyView1Binding emptyView1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentZqHyJctyBinding(Object _bindingComponent, View _root,
      FrameLayout flMain, View inTitle, CustomEmptyView1Binding emptyView2,
      CustomEmptyView1Binding emptyView1, SwipeRefreshLayout refreshLayout) {
    // The 2 reserves two observed local field slots, matching the local field ids 0 and 1 that the
    // subclass handles in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.flMain = flMain;
    this.inTitle = inTitle;
    this.emptyView2 = emptyView2;
    this.emptyView1 = emptyView1;
    this.refreshLayout = refreshLayout;
  }
}
