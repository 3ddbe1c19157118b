/*
 * Holds final references to nine views: three EditText inputs, a RoundButton, two RoundTextViews
 * and three layout containers. A subclass finds the views and passes them to the constructor,
 * which stores each one once, so callers read the fields instead of searching the view tree.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  
  @NonNull
  public final RoundButton btnReturnLogin;
  
  @NonNull
  public final EditText etNewPsd;
  
  @NonNull
  public final EditText etOriginalPsd;
  
  @NonNull
  public final EditText etReinputPsd;
  
  @NonNull
  public final LinearLayout llJumpLogin;
  
  @NonNull
  public final ConstraintLayout includeNew1Layout;
  
  @NonNull
  public final LinearLayout llNewPsdGroup;
  
  @NonNull
  public final RoundTextView tvNextOld;
  
  @NonNull
  public final RoundTextView tvPreserver;
  
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, RoundButton btnReturnLogin,
      EditText etNewPsd, EditText etOriginalPsd, EditText etReinputPsd, LinearLayout llJumpLogin,
      ConstraintLayout includeNew1Layout, LinearLayout llNewPsdGroup,
      RoundTextView tvNextOld, RoundTextView tvPreserver) {
    // The trailing 0 is the number of observable fields this binding tracks. The parent's array of
    // local field observers is therefore empty, and nothing here reacts to model changes.
    super(_bindingComponent, _root, 0);
    this.btnReturnLogin = btnReturnLogin;
    this.etNewPsd = etNewPsd;
    this.etOriginalPsd = etOriginalPsd;
    this.etReinputPsd = etReinputPsd;
    this.llJumpLogin = llJumpLogin;
    this.includeNew1Layout = includeNew1Layout;
    this.llNewPsdGroup = llNewPsdGroup;
    this.tvNextOld = tvNextOld;
    this.tvPreserver = tvPreserver;
  }
}
