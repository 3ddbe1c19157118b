/*
 * Base class for the square layout binding; it exposes no views and observes no fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

public abstract class FragmentSquareBinding extends androidx.databinding.ViewDataBinding {

    public FragmentSquareBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
