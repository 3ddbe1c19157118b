/*
 * Declares the holder for the match layout: a root container, two tab strips, filter and setting
 * icons, a history label, a view pager and a bindable loading flag. The implementing class writes
 * the flag through setVariable and then shows or hides a progress bar based on it. The view fields
 * are fixed once the constructor has run.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  /**
   * Null until it is set; the implementing class reads null as false.
   */
  @Bindable
  public Boolean mLoading;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SegmentTabLayout filterTabs;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMatchBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, SegmentTabLayout filterTabs, ImageView filterIcon,
      ImageView settingIcon, SlidingTabLayout2 tabLayout, TextView historyText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.filterTabs = filterTabs;
    this.filterIcon = filterIcon;
    this.settingIcon = settingIcon;
    this.tabLayout = tabLayout;
    this.historyText = historyText;
    this.viewPager = viewPager;
  }
}
