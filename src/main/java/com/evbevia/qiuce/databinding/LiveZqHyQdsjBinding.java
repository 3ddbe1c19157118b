/*
 * Holds typed references to the views of a list screen: pull-to-refresh, tabs, a pager, a result
 * row and an included empty-state layout. The included layout is exposed as its own binding object
 * rather than as a view, so its views are reached through rtsEmptyLayout. The constructor only
 * stores what a subclass found.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LiveZqHyQdsjBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivExample;

    @NonNull
    public final LinearLayout llWinresult;

    /**
     * A nested binding. The subclass links it to this one so that invalidation and pending-work
     * checks reach it.
     */
    @NonNull
    public final CustomEmptyView1Binding rtsEmptyLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SegmentTabLayout tabs;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final RoundTextView tvRightPer;

    @NonNull
    public final ViewPager2 viewpager;

    public LiveZqHyQdsjBinding(Object _bindingComponent, View _root
        , ImageView ivExample
        , LinearLayout llWinresult
        , CustomEmptyView1Binding rtsEmptyLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView rvList
        , SegmentTabLayout tabs
        , TextView tvResult
        , RoundTextView tvRightPer
        , ViewPager2 viewpager
    ) {
        // One observed local field, used for rtsEmptyLayout, which is local field id 0 in the
        // subclass.
        super(_bindingComponent, _root, 1);
        this.ivExample = ivExample;
        this.llWinresult = llWinresult;
        this.rtsEmptyLayout = rtsEmptyLayout;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tabs = tabs;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
        this.viewpager = viewpager;
    }
}
