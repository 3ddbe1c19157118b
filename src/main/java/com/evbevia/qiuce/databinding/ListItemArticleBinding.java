/*
 * Stores the nine views of an article row together with an Article variable. The views are public
 * final fields set once in the constructor. The Article sits in a protected bindable field, which
 * getArticle returns and which setArticle, left abstract here, is declared to receive.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/list_item_article.xml that ListItemArticleBindingImpl fills, in its constructor's order.
 */
public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvChapter;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFresh;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  @Bindable
  protected com.evbevia.qiuce.data.bean.Article mArticle;

  /**
   * Seven parameters are TextViews in alphabetical order from tvAuthor to tvType. Swapping two of
   * them compiles and puts the wrong view in a field.
   */
  protected ListItemArticleBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clItem, android.widget.ImageView ivCollect, android.widget.TextView tvAuthor, android.widget.TextView tvChapter, android.widget.TextView tvDate, android.widget.TextView tvFresh, android.widget.TextView tvTag, android.widget.TextView tvTitle, android.widget.TextView tvType) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivCollect = ivCollect;
    this.tvAuthor = tvAuthor;
    this.tvChapter = tvChapter;
    this.tvDate = tvDate;
    this.tvFresh = tvFresh;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the concrete binding decides how a new Article reaches mArticle and the views;
   * null is an allowed argument.
   */
  public abstract void setArticle(@Nullable com.evbevia.qiuce.data.bean.Article article);

  @Nullable
  public com.evbevia.qiuce.data.bean.Article getArticle() {
    return mArticle;
  }
}
