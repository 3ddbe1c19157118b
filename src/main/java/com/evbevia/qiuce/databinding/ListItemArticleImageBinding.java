/*
 * Stores the eight views of an article row that carries two images, plus an Article variable. The
 * views are public final fields assigned once in the constructor. The Article is a protected
 * bindable field that getArticle reads and that the abstract setArticle is declared to take.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/list_item_article_image.xml that ListItemArticleImageBindingImpl fills, in its constructor's order.
 */
public abstract class ListItemArticleImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivEnvelope;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvNiceDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Bindable property holder for the row's Article. The constructor leaves it unset, so it is null
   * at first.
   */
  @Bindable
  protected com.evbevia.qiuce.data.bean.Article mArticle;

  /**
   * The parameters run clItem, then two ImageViews, then five TextViews alphabetically. Within
   * either view type a swapped argument compiles and binds the wrong view.
   */
  protected ListItemArticleImageBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clItem, android.widget.ImageView ivCollect, android.widget.ImageView ivEnvelope, android.widget.TextView tvAuthor, android.widget.TextView tvDesc, android.widget.TextView tvNiceDate, android.widget.TextView tvTitle, android.widget.TextView tvType) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivCollect = ivCollect;
    this.ivEnvelope = ivEnvelope;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvNiceDate = tvNiceDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Left to the concrete binding; it accepts null.
   */
  public abstract void setArticle(@Nullable com.evbevia.qiuce.data.bean.Article article);

  @Nullable
  public com.evbevia.qiuce.data.bean.Article getArticle() {
    return mArticle;
  }
}
