/*
 * Declares the handle to a system-list item's text view and the bindable content string that an
 * implementing subclass renders.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * This is set through the subclass's setContent, which also marks it dirty and requests a
   * rebind.
   */
  @Bindable
  public String mContent;

  public ListItemSystemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
