/*
 * Binds one Article to a list-item layout. setVariable stores the article and marks it dirty, and
 * executeBindings later copies its nice date as plain text and its title, parsed as HTML, into the
 * two TextViews. A single mDirtyFlags word, guarded by synchronizing on this binding, coordinates
 * the two sides: bit 0x1 means the article changed and bit 0x2 means everything must be redrawn.
 * The constructor finds the views, clears their lookup tags and calls invalidateAll so the first
 * pass fills both fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevia.qiuce.data.bean.Article;

import net.liangcesd.qc.R;

public class ListItemShareArticleBindingImpl extends ListItemShareArticleBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views found by id rather than by binding tag take the slots after the tagged ones. The root
    // card is slot 0, the title 1 and the date 2, so the layout row and delete icon take 3 and 4,
    // giving 5 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_item, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
  }

  public ListItemShareArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ListItemShareArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The base constructor takes the date before the title, so slot 2 is passed first; swapping
    // them would put the date text in the title view.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    ConstraintLayout itemLayout = (ConstraintLayout) bindings[3];
    ImageView deleteView = (ImageView) bindings[4];
    this.niceDateView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // This runs after the mDirtyFlags initializer and replaces its all-ones value with 0x2, so the
    // first executeBindings rebinds both views even if no article is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted; any other id leaves the binding unchanged and returns false.
    if (2 == variableId) {
      this.mArticle = (Article) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Taking and clearing the flags in one locked step means a setVariable racing with this pass
    // sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleNiceDate = null;
    java.lang.String articleTitle = null;
    com.evbevia.qiuce.data.bean.Article article = mArticle;
    android.text.Spanned articleTitleJavaLangObjectNull = null;

    // Mask 0x3 accepts either bit. After setVariable the flags are 0x1 and after invalidateAll
    // they are 0x2; both give a nonzero result, so both views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null article both strings stay null, and the null title is still passed to
        // Html.fromHtml.
        if (article != null) {
          // read article.niceDate
          articleNiceDate = article.getNiceDate();
          // read article.title
          articleTitle = article.getTitle();
        }

        // read Html.fromHtml(article.title)
        articleTitleJavaLangObjectNull = android.text.Html.fromHtml(articleTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceDateView, articleNiceDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitleJavaLangObjectNull);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
      flag mapping end*/
}
