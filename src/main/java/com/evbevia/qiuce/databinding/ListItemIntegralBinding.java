/*
 * Holds the rank, username and coin-count text views of a ranking row, together with the CoinInfo
 * they show. The subclass fills them from the layout and binds the values.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.data.bean.CoinInfo;

abstract public class ListItemIntegralBinding extends ViewDataBinding {

    @NonNull
    final public android.widget.TextView coinCount;

    @NonNull
    final public android.widget.TextView username;

    @NonNull
    final public android.widget.TextView rank;

    @Bindable
    public CoinInfo mCoinInfo;

    public ListItemIntegralBinding(Object _bindingComponent, View _root
        , android.widget.TextView coinCount
        , android.widget.TextView username
        , android.widget.TextView rank
    ) {
        // No local observable fields are tracked, hence the count of 0.
        super(_bindingComponent, _root, 0);
        this.coinCount = coinCount;
        this.username = username;
        this.rank = rank;
    }
}
