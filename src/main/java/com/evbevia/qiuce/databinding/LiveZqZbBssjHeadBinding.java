/*
 * Base binding for a layout that exposes no views as fields and observes no fields, as the 0
 * passed to the superclass states.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveZqZbBssjHeadBinding extends ViewDataBinding {


    public LiveZqZbBssjHeadBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
