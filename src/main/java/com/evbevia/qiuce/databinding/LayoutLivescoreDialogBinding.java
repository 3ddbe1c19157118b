/*
 * Abstract binding for a layout whose root is a LinearLayout, kept as dialogLayout; the 0 passed
 * to the superclass means no observable fields are tracked.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivescoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  public LayoutLivescoreDialogBinding(Object _bindingComponent, View _root,
      LinearLayout dialogLayout) {
    super(_bindingComponent, _root, 0);
    this.dialogLayout = dialogLayout;
  }
}
