/*
 * Abstract binding that exposes a nested LayoutUserMemberBinding from an included layout, a
 * SlidingTabExPageLayout tab strip, a title TextView and a ViewPager2, all set once by a subclass
 * constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabExPageLayout;

public abstract class FragmentZqLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserMemberBinding userMember;

  @NonNull
  public final SlidingTabExPageLayout slidingTabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 pager;

  public FragmentZqLiveMemberBinding(Object _bindingComponent, View _root,
      LayoutUserMemberBinding userMember, SlidingTabExPageLayout slidingTabLayout,
      TextView titleView, ViewPager2 pager) {
    // The 1 reserves one observed local field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.userMember = userMember;
    this.slidingTabLayout = slidingTabLayout;
    this.titleView = titleView;
    this.pager = pager;
  }
}
