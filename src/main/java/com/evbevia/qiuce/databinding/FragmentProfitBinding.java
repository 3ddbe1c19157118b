/*
 * Base class for the profit screen's layout binding. It holds seven resolved views as final
 * fields, assigned once from a subclass constructor, and passes 0 to ViewDataBinding as the count
 * of observed fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfitBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView timePickIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView limitText;

    /**
     * Views are passed by position, so swapping two ImageView or two TextView parameters compiles
     * but binds the wrong view.
     */
    public FragmentProfitBinding(Object _bindingComponent, View _root, ImageView filterIcon, ImageView timePickIcon, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, TextView countText, TextView limitText) {
        super(_bindingComponent, _root, 0);
        this.filterIcon = filterIcon;
        this.timePickIcon = timePickIcon;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
        this.countText = countText;
        this.limitText = limitText;
    }
}
