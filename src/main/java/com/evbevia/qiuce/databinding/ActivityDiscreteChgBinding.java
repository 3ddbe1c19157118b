/*
 * Declares a binding type for a screen with a title bar, a pull-to-refresh list and an ImageView.
 * All four views are exposed for callers to wire up.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityDiscreteChgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * The parameter order (imageView, titleLayout, recyclerView, swipeRefreshLayout) differs from
     * the field order. Subclasses must pass views in this parameter order.
     */
    public ActivityDiscreteChgBinding(Object bindingComponent, View root, ImageView imageView,
        TitleLayout titleLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
