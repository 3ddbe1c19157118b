/*
 * Abstract binding that exposes one recycler view as a final field and reports zero observed
 * fields to the base class, the same shape as LayoutLiveBaseviewBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLiveBaseviewSpaceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public LayoutLiveBaseviewSpaceBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
