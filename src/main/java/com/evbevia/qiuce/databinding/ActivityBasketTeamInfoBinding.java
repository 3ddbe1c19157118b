/*
 * Holds one final reference for each view of a team screen: a round logo, four text views, a
 * segmented tab strip and a ViewPager2. A subclass constructor passes the views in, and this class
 * stores them once and hands the root and binding component to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_basket_team_info.xml that ActivityBasketTeamInfoBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityBasketTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView logo;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvGymnasium;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvFounded;

  /**
   * tabLayout and viewPager are separate fields, and nothing here links the tabs to the pages.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityBasketTeamInfoBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleImageView logo, com.flyco.tablayout.SegmentTabLayout tabLayout, android.widget.TextView tvCity, android.widget.TextView tvGymnasium, android.widget.TextView tvName, android.widget.TextView tvFounded, androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The final 0 gives ViewDataBinding no slots for observed values, so no value in this binding
    // is watched for change.
    super(_bindingComponent, _root, 0);
    this.logo = logo;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvGymnasium = tvGymnasium;
    this.tvName = tvName;
    this.tvFounded = tvFounded;
    this.viewPager = viewPager;
  }
}
