/*
 * Base class for the team base-info layout binding. It holds a single RecyclerView as a final
 * field, set once from the subclass constructor, and passes 0 as the count of observed fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTeamBaseInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTeamBaseInfoBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
