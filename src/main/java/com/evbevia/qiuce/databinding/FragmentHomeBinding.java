/*
 * Declares the holder for a layout made of a title bar and an included swipe-refresh list layout,
 * which is exposed as its own nested binding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview;

  @NonNull
  public final TitleLayout titleLayout;

  public FragmentHomeBinding(Object _bindingComponent, View _root,
      IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview,
      TitleLayout titleLayout) {
    // One observed local field, the included binding, so that changes in it can reach this
    // binding.
    super(_bindingComponent, _root, 1);
    this.includeSwiperefreshRecyclerview = includeSwiperefreshRecyclerview;
    this.titleLayout = titleLayout;
  }
}
