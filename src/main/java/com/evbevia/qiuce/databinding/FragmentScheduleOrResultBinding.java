/*
 * Base class for the schedule-or-result layout binding. It exposes the time-pick button, the list,
 * its refresh container and the tabs as final fields, all assigned once in the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentScheduleOrResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView timePickButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabs;

    /**
     * Parameters are positional; the subclass must pass the views in exactly this order.
     */
    public FragmentScheduleOrResultBinding(Object _bindingComponent, View _root, ImageView timePickButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs) {
        super(_bindingComponent, _root, 0);
        this.timePickButton = timePickButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
    }
}
