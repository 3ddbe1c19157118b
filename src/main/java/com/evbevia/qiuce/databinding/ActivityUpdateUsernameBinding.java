/*
 * Exposes the EditText, ImageView and RoundTextView fields, plus a bindable viewModel that the
 * subclass sets and reads during binding. The 1 passed to the parent reserves one observable slot,
 * which the subclass uses to watch the model's userName field.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameModel;

public abstract class ActivityUpdateUsernameBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText etUserName;
  
  @NonNull
  public final ImageView ivToolbarBack;
  
  @NonNull
  public final RoundTextView tvToolbarMenu;
  
  @Bindable
  public UpdateUserNameModel viewModel;
  
  public ActivityUpdateUsernameBinding(Object _bindingComponent, View _root,
      EditText etUserName, ImageView ivToolbarBack, RoundTextView tvToolbarMenu) {
    super(_bindingComponent, _root, 1);
    this.etUserName = etUserName;
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
  }
}
