/*
 * Abstract binding that holds one header view, taken from the constructor, and passes zero local
 * field ids to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyJxftJxzjBinding extends ViewDataBinding {

    /**
     * Kept as a plain View, so callers must cast it to reach anything type-specific.
     */
    @NonNull
    public final View inHeader;

    public LiveZqHyJxftJxzjBinding(Object _bindingComponent, View _root
        , View inHeader
    ) {
        super(_bindingComponent, _root, 0);
        this.inHeader = inHeader;
    }
}
