/*
 * Abstract binding that holds a single RoundTextView passed in by the constructor, with zero local
 * field ids given to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

public abstract class LiveZqHyLsfxLszsBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView roundText;

    public LiveZqHyLsfxLszsBinding(Object _bindingComponent, View _root
        , RoundTextView roundText
    ) {
        super(_bindingComponent, _root, 0);
        this.roundText = roundText;
    }
}
