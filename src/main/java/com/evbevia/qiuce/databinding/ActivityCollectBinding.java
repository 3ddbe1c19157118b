/*
 * Declares the collect screen's binding type, exposing its TabLayout and ViewPager2 to code that
 * drives the tabs and pages.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCollectBinding(Object bindingComponent, View root, TabLayout tabLayout,
        ViewPager2 viewPager) {
        // The 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
