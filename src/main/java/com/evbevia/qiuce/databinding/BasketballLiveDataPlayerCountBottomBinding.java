/*
 * Holds a LinearLayout root and one TextView of a layout as final non-null fields, so callers can
 * reach them directly without looking them up.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasketballLiveDataPlayerCountBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvPlayerProval;

    public BasketballLiveDataPlayerCountBottomBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView tvPlayerProval) {
        // Zero tells ViewDataBinding that no observable fields are watched for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tvPlayerProval = tvPlayerProval;
    }
}
