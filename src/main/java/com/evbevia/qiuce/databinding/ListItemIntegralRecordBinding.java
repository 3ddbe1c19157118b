/*
 * Holds the coin-count and date text views of a points-record row, together with the
 * IntegralRecord they display. The subclass supplies the views and binds the values.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.data.bean.IntegralRecord;

abstract public class ListItemIntegralRecordBinding extends ViewDataBinding {

    @NonNull
    final public android.widget.TextView coinCount;

    @NonNull
    final public android.widget.TextView date;

    @Bindable
    public IntegralRecord mIntegralRecord;

    public ListItemIntegralRecordBinding(Object _bindingComponent, View _root
        , android.widget.TextView coinCount
        , android.widget.TextView date
        , android.widget.TextView tv_title
    ) {
        // 0 observable fields are tracked locally.
        super(_bindingComponent, _root, 0);
        this.coinCount = coinCount;
        this.date = date;
    }
}
