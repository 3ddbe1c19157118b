/*
 * Holds the address text view of a row that lists one IP string, along with that string. The
 * subclass supplies the view and binds the text.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ListItemIpBinding extends ViewDataBinding {

    @NonNull
    final public android.widget.TextView ipAddressText;

    @Bindable
    public String mIp;

    public ListItemIpBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivDelete
        , android.widget.TextView ipAddressText
        , android.view.View viewLine
    ) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.ipAddressText = ipAddressText;
    }
}
