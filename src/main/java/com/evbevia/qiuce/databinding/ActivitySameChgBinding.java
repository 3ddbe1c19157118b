/*
 * Declares the abstract binding for a list screen with a title bar, a pull-to-refresh container, a
 * recycler list and a back-to-top image, each a final field set once by the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivitySameChgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivitySameChgBinding(Object _bindingComponent, View _root,
      ImageView backTop, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleLayout titleLayout) {
    // Passes 0 observable slots because no fields are watched.
    super(_bindingComponent, _root, 0);
    this.backTop = backTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }
}
