/*
 * Abstract binding with no view fields; it passes zero local field ids to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyJtycJbmsjBinding extends ViewDataBinding {

    public LiveZqHyJtycJbmsjBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
