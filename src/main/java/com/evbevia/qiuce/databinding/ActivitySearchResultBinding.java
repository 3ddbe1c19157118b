/*
 * Holds the search-results screen's title bar and the nested binding of an included swipe-refresh
 * list layout; the 1 passed to the superclass gives one observed slot, used for that nested
 * binding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding swipeList;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root,
      IncludeSwiperefreshRecyclerviewBinding swipeList, TitleLayout titleLayout) {
    super(_bindingComponent, _root, 1);
    this.swipeList = swipeList;
    this.titleLayout = titleLayout;
  }
}
