/*
 * Abstract binding exposing a layout's toolbar as a final field; the zero passed to the base class
 * means no fields are observed.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    public IncludeToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
