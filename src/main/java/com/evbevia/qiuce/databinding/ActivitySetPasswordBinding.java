/*
 * Holds the set-password screen's confirm button, password field and verification-code field; the
 * 0 passed to the superclass means no observed values, so no variable drives these views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.evbevia.lib_base.widgets.ClearEditText;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final EditText verifyInput;

  public ActivitySetPasswordBinding(Object _bindingComponent, View _root,
      RoundButton confirmButton, ClearEditText passwordInput, EditText verifyInput) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.verifyInput = verifyInput;
  }
}
