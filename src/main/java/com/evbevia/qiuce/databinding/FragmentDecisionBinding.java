/*
 * Holds a SlidingTabLayout2 and a ViewPager2 from a layout as final fields set once in the
 * constructor. The constructor passes zero up, so no observable fields are watched.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FragmentDecisionBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout2 tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDecisionBinding(Object _bindingComponent, View _root, SlidingTabLayout2 tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
