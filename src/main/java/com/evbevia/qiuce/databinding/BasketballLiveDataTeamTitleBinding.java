/*
 * Exposes a RelativeLayout root, two ImageViews and two TextViews of a layout as final non-null
 * fields. They are set once from the view array the subclass builds.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasketballLiveDataTeamTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAwayIcon;
    @NonNull
    public final ImageView ivHomeIcon;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvAwayName;
    @NonNull
    public final TextView tvHomeName;

    public BasketballLiveDataTeamTitleBinding(Object _bindingComponent, View _root, ImageView ivAwayIcon, ImageView ivHomeIcon, RelativeLayout rlRoot, TextView tvAwayName, TextView tvHomeName) {
        // Zero declares no observable fields, so no field-change callbacks are ever registered.
        super(_bindingComponent, _root, 0);
        this.ivAwayIcon = ivAwayIcon;
        this.ivHomeIcon = ivHomeIcon;
        this.rlRoot = rlRoot;
        this.tvAwayName = tvAwayName;
        this.tvHomeName = tvHomeName;
    }
}
