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
  public final com.evbevia.lib_base.widgets.CircleImageView ivTeam;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabs;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvPlace;

  @NonNull
  public final android.widget.TextView tvTeam;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  protected ActivityBasketTeamInfoBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleImageView ivTeam, com.flyco.tablayout.SegmentTabLayout tabs, android.widget.TextView tvCity, android.widget.TextView tvPlace, android.widget.TextView tvTeam, android.widget.TextView tvTime, androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, 0);
    this.ivTeam = ivTeam;
    this.tabs = tabs;
    this.tvCity = tvCity;
    this.tvPlace = tvPlace;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }
}
