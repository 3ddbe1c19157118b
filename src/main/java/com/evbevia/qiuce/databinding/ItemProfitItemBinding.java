/*
 * Abstract binding that exposes no views and observes no fields, passing a count of zero.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProfitItemBinding extends ViewDataBinding {
    public ItemProfitItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
