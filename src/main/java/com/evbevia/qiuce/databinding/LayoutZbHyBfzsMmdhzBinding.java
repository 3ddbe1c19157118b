/*
 * Declares the parent binding for a layout that exposes a single RecyclerView through the final
 * recyclerView field.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutZbHyBfzsMmdhzBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutZbHyBfzsMmdhzBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
