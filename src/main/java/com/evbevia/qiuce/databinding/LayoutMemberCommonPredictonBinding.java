/*
 * Abstract binding that exposes no view fields and passes 0 observable fields to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMemberCommonPredictonBinding extends ViewDataBinding {
  public LayoutMemberCommonPredictonBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
