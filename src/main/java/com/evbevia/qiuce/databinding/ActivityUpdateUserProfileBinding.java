/*
 * Keeps final references to an EditText and a TitleLayout, set once by a subclass constructor. The
 * 0 passed to the parent means no observable fields are tracked.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityUpdateUserProfileBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText etPersonalIntroduce;
  
  @NonNull
  public final TitleLayout titleLayout;
  
  public ActivityUpdateUserProfileBinding(Object _bindingComponent, View _root,
      EditText etPersonalIntroduce, TitleLayout titleLayout) {
    super(_bindingComponent, _root, 0);
    this.etPersonalIntroduce = etPersonalIntroduce;
    this.titleLayout = titleLayout;
  }
}
