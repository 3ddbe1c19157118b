/*
 * Base type for a layout that exposes no view fields; it passes zero local field slots.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyJctjBinding extends ViewDataBinding {

    public LiveZqHyJctjBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
