/*
 * Declares the abstract binding for the registration form: the submit button and three text inputs
 * as final fields, plus the bindable view model that the concrete subclass reads when it binds.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevia.qiuce.ui.login.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText passwordSureEdit;

  @Bindable
  public RegisterViewModel mViewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root,
      Button button, TextInputEditText nameEdit, TextInputEditText passwordEdit,
      TextInputEditText passwordSureEdit) {
    // Reserves 4 observable slots, one each for the view model's canSubmit, name, password and
    // passwordSure fields.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.passwordSureEdit = passwordSureEdit;
  }
}
