/*
 * Abstract binding for an item layout that exposes eight views as final fields, among them a
 * segment tab strip, a ViewPager2, a recycler view and two rounded texts. The constructor only
 * stores the views it receives and passes zero to the base class because no fields are observed.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ItemValueItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout winResultLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SegmentTabLayout segmentTabs;
    @NonNull
    public final RoundTextView detailsText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final RoundTextView rightPerText;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The arguments arrive in the same order as the fields are declared; the concrete class takes
     * each one from its own slot of the mapped array.
     */
    public ItemValueItemBinding(Object _bindingComponent, View _root, ImageView arrowImage, LinearLayout winResultLayout, RecyclerView recyclerView, SegmentTabLayout segmentTabs, RoundTextView detailsText, TextView resultText, RoundTextView rightPerText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.winResultLayout = winResultLayout;
        this.recyclerView = recyclerView;
        this.segmentTabs = segmentTabs;
        this.detailsText = detailsText;
        this.resultText = resultText;
        this.rightPerText = rightPerText;
        this.viewPager = viewPager;
    }
}
