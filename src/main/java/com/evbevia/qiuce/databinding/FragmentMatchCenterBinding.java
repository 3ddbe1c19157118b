/*
 * Declares the holder for the match-center layout: a root container, filter and setting icons, a
 * segmented tab strip, a history label, a view pager and a bindable loading flag. The implementing
 * class writes the flag through setVariable and uses it to show or hide a progress bar. Each view
 * field is fixed once the holder is constructed.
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

public abstract class FragmentMatchCenterBinding extends ViewDataBinding {
  @Bindable
  public Boolean mLoading;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMatchCenterBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView filterIcon, ImageView settingIcon,
      SegmentTabLayout segmentTabs, TextView historyText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.filterIcon = filterIcon;
    this.settingIcon = settingIcon;
    this.segmentTabs = segmentTabs;
    this.historyText = historyText;
    this.viewPager = viewPager;
  }
}
