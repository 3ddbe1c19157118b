/*
 * Abstract binding base for a layout with no view fields; it tracks zero observable fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupChangeHeadIconBinding extends ViewDataBinding {
  public PopupChangeHeadIconBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
