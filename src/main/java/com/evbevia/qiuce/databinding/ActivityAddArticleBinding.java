/*
 * Declares the add-article screen binding, which exposes the submit button, three edit fields and
 * the title bar as fields, plus a bindable view model whose observables the subclass watches.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;
import com.evbevia.qiuce.ui.share.add.AddArticleViewModel;

public abstract class ActivityAddArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText summaryEdit;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Assigned through setVariable, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  public AddArticleViewModel viewModel;

  public ActivityAddArticleBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText titleEdit, EditText contentEdit, EditText summaryEdit,
      TitleLayout titleLayout) {
    // Four observable fields of the view model can be watched: title, share-button flag, nick and
    // link.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.summaryEdit = summaryEdit;
    this.titleLayout = titleLayout;
  }
}
