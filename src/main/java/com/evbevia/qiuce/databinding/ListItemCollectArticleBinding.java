/*
 * Holds the four text views of a collected-article card and the CollectArticle they show. A
 * subclass fills these fields from the inflated layout and performs the actual binding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ListItemCollectArticleBinding extends ViewDataBinding {

    @NonNull
    final public android.widget.TextView author;

    @NonNull
    final public android.widget.TextView niceDate;

    @NonNull
    final public android.widget.TextView title;

    @NonNull
    final public android.widget.TextView chapterName;

    @Bindable
    public com.evbevia.qiuce.data.bean.CollectArticle mCollectArticle;

    public ListItemCollectArticleBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , android.widget.TextView author
        , android.widget.TextView title
        , android.widget.TextView niceDate
        , android.widget.TextView chapterName
    ) {
        // The final 0 is the number of locally observed fields; none are tracked.
        super(_bindingComponent, _root, 0);
        this.author = author;
        this.title = title;
        this.niceDate = niceDate;
        this.chapterName = chapterName;
    }
}
