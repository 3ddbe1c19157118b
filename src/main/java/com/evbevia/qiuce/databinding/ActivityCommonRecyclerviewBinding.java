/*
 * Declares a binding type for a title bar above a pull-to-refresh list. The RecyclerView,
 * SwipeRefreshLayout and TitleLayout are exposed for callers to configure.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityCommonRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TitleLayout titleLayout;

    public ActivityCommonRecyclerviewBinding(Object bindingComponent, View root, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout, TitleLayout titleLayout) {
        // The 0 means the base class tracks no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLayout = titleLayout;
    }

}
