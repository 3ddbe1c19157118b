/*
 * Declares the holder for a layout made of a frame root, a segmented tab strip and a view pager,
 * each set once by the constructor. The superclass is told that no local fields are observed, so
 * nothing here triggers rebinds.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentMatchRaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMatchRaceBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, SegmentTabLayout segmentTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.segmentTabs = segmentTabs;
    this.viewPager = viewPager;
  }
}
