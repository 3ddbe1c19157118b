/*
 * Holds two LinearLayouts of a layout, rootLayout and bottomLayout, as final non-null fields. The
 * constructor takes rootLayout first, which is not the order the fields are declared in.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExpondCompanySelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogExpondCompanySelectBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout bottomLayout) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
    }
}
