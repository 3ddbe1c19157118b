/*
 * Abstract binding exposing a layout's recycler view as a final field; it observes no fields, so
 * the base class receives a count of zero.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLiveBaseviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public LayoutLiveBaseviewBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
