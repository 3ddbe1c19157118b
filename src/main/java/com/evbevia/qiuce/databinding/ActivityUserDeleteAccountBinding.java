/*
 * Holds final references to a RoundButton, a FrameLayout, a RoundTextView and a TextView, each
 * stored once by the subclass constructor. The 0 passed to the parent means the binding watches no
 * observable fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUserDeleteAccountBinding extends ViewDataBinding {
  
  @NonNull
  public final RoundButton btDelete;
  
  @NonNull
  public final FrameLayout flReadRule;
  
  @NonNull
  public final RoundTextView tvRead;
  
  @NonNull
  public final TextView tvReadRule;
  
  public ActivityUserDeleteAccountBinding(Object _bindingComponent, View _root,
      RoundButton btDelete, FrameLayout flReadRule, RoundTextView tvRead, TextView tvReadRule) {
    super(_bindingComponent, _root, 0);
    this.btDelete = btDelete;
    this.flReadRule = flReadRule;
    this.tvRead = tvRead;
    this.tvReadRule = tvReadRule;
  }
}
