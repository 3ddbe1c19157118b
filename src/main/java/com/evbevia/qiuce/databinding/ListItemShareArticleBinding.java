/*
 * Declares the typed handles to the date and title TextViews of a share-article list item, plus
 * the bound Article that an implementing subclass reads when it rebinds.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.data.bean.Article;

public abstract class ListItemShareArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView niceDateView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Article mArticle;

  public ListItemShareArticleBinding(Object _bindingComponent, View _root,
      TextView niceDateView, TextView titleView) {
    // The trailing 0 tells the base binding that there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.niceDateView = niceDateView;
    this.titleView = titleView;
  }
}
