/*
 * Holds typed references to a title text view, a value text view and their RelativeLayout
 * container, stored as a subclass passes them. The 0 passed up means it observes no fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqZbBssjtjBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView valueText;

    /**
     * container comes between the two text views in the parameter list, so callers must pass the
     * three views in this order.
     */
    public LiveZqZbBssjtjBinding(Object _bindingComponent, View _root
        , TextView titleText
        , RelativeLayout container
        , TextView valueText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.valueText = valueText;
    }

}
