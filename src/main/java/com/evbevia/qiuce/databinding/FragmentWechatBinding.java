/*
 * Abstract binding with no view fields or variables; it passes only the root to ViewDataBinding,
 * with no observed fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWechatBinding extends ViewDataBinding {
  public FragmentWechatBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
