/*
 * Holds the two views of a list layout, an included CustomEmptyView1Binding and a RecyclerView,
 * set once by the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveZqHyCommenQdsjBinding extends ViewDataBinding {

    @NonNull
    public final CustomEmptyView1Binding customEmptyView;

    @NonNull
    public final RecyclerView recyclerView;

    public LiveZqHyCommenQdsjBinding(Object _bindingComponent, View _root
        , CustomEmptyView1Binding customEmptyView
        , RecyclerView recyclerView
    ) {
        // The 1 reserves one local field slot, which the subclass uses as slot 0 for the included
        // binding.
        super(_bindingComponent, _root, 1);
        this.customEmptyView = customEmptyView;
        this.recyclerView = recyclerView;
    }

}
