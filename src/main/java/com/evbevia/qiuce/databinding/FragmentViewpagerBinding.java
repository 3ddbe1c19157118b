/*
 * Abstract binding for a ConstraintLayout holding a TabLayout and a ViewPager2, plus one nullable
 * Boolean variable whose setter the subclass supplies.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setVisible is called; the subclass's executeBindings unboxes null as false.
   */
  @Bindable
  public Boolean mVisible;

  public FragmentViewpagerBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
    // Zero observed local fields, because the Boolean is a plain variable and not an observable.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
