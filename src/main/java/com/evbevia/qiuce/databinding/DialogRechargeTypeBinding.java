/*
 * Declares no view fields, and passing zero up means no observable fields are watched.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeTypeBinding extends ViewDataBinding {
    public DialogRechargeTypeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
