/*
 * Holds the five views of the title layout as final fields. They are set once, in the constructor
 * that the generated subclass calls with the views it has found.
 */
package com.evbevia.lib_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_title.xml that TitleLayout fills.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightActionIcon;

    @NonNull
    public final TextView tvRightAction;

    @NonNull
    public final TextView tvTitle;

    protected LayoutTitleBinding(Object _bindingComponent, View _root, ConstraintLayout clTitle,
            ImageView ivBack, ImageView ivRightActionIcon, TextView tvRightAction, TextView tvTitle) {
        // The 0 is the number of observable fields this binding watches. The layout has none, so
        // no field change ever reaches onFieldChange.
        super(_bindingComponent, _root, 0);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivRightActionIcon = ivRightActionIcon;
        this.tvRightAction = tvRightAction;
        this.tvTitle = tvTitle;
    }
}
