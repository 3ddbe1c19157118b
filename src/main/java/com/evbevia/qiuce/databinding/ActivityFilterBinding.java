/*
 * Exposes the filter screen's views as final fields, each set once by the constructor.
 * ActivityFilterBindingImpl supplies the views, cast from the slots that mapBindings fills.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.lib_base.widgets.SideBar;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final TextView btnSelectReverse;

  @NonNull
  public final TextView hideCount;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listAll;

  @NonNull
  public final LinearLayout llAll;

  /**
   * ActivityFilterBindingImpl fills this field from the sb_bar id, not from an id named after the
   * field.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SegmentTabLayout tabs;

  /**
   * Filled from the tv_sb_title id, so the field name and the layout id differ.
   */
  @NonNull
  public final RoundTextView tvSideBarTitle;

  public ActivityFilterBinding(Object _bindingComponent, View _root,
      RoundTextView btnOk, TextView btnSelectAll, TextView btnSelectReverse, TextView hideCount,
      RecyclerView list, RecyclerView listAll, LinearLayout llAll, SideBar sideBar,
      SegmentTabLayout tabs, RoundTextView tvSideBarTitle) {
    // The zero reserves no local slots for observable fields, which matches the Impl's
    // onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.btnOk = btnOk;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectReverse = btnSelectReverse;
    this.hideCount = hideCount;
    this.list = list;
    this.listAll = listAll;
    this.llAll = llAll;
    this.sideBar = sideBar;
    this.tabs = tabs;
    this.tvSideBarTitle = tvSideBarTitle;
  }
}
