/*
 * Declares the abstract binding for the member examples screen, holding its tab strip and view
 * pager as final non-null fields set once in the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabExPageLayout;

public abstract class ActivityMemberExamplesBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabExPageLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMemberExamplesBinding(Object _bindingComponent, View _root,
      SlidingTabExPageLayout tabs, ViewPager2 viewPager) {
    // Passes 0 as the count of observable slots, since no fields are watched.
    super(_bindingComponent, _root, 0);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
