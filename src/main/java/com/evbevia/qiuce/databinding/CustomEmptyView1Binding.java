/*
 * Keeps the RelativeLayout root of a layout as its only field. The zero passed up means no
 * observable fields are watched.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEmptyView1Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public CustomEmptyView1Binding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
