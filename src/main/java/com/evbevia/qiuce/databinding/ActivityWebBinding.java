/*
 * Holds the web screen's container and title bar, each set once by a generated subclass. The 0
 * passed up means no observable fields are tracked.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final TitleLayout titleLayout;

    public ActivityWebBinding(Object _bindingComponent, View _root
        , FrameLayout webContainer
        , TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.webContainer = webContainer;
        this.titleLayout = titleLayout;
    }

}
