/*
 * Holds the name and link text views of a collected-URL card, plus the CollectUrl bound to them.
 * The subclass supplies the views and does the binding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.data.bean.CollectUrl;

abstract public class ListItemCollectUrlBinding extends ViewDataBinding {

    @NonNull
    final public android.widget.TextView link;

    @NonNull
    final public android.widget.TextView name;

    @Bindable
    public CollectUrl mCollectUrl;

    public ListItemCollectUrlBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , android.widget.TextView link
        , android.widget.TextView name
    ) {
        // The 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.link = link;
        this.name = name;
    }
}
