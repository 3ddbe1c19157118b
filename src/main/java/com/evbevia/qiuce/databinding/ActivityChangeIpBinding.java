/*
 * Declares the change-IP screen binding, which exposes a button, an address edit field and a list
 * as fields, plus a bindable view model.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.qiuce.ui.ip.ChangeIpViewModel;

public abstract class ActivityChangeIpBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText ipEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ChangeIpViewModel viewModel;

  public ActivityChangeIpBinding(Object _bindingComponent, View _root,
      Button button, EditText ipEdit, RecyclerView recyclerView) {
    // One observable field can be watched by the subclass.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.ipEdit = ipEdit;
    this.recyclerView = recyclerView;
  }
}
