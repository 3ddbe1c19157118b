/*
 * Declares no view fields, and the zero passed up means no observable fields are watched.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWelfareSigninBinding extends ViewDataBinding {
    public DialogWelfareSigninBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
