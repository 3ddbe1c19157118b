/*
 * Renders a content string as HTML in a card's text view. setContent, or setVariable with id 9,
 * stores the string, sets dirty bit 0x1 and asks for a rebind. executeBindings then snapshots and
 * clears mDirtyFlags under the lock, parses the string with Html.fromHtml and hands the result to
 * the text view. invalidateAll sets bit 0x2 so the same path runs without a new value.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class ListItemSystemBindingImpl extends ListItemSystemBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The recycler view has an id but no binding tag, so it takes slot 2 of 3, after the root card
    // (0) and the text view (1).
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public ListItemSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ListItemSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with 0x2, so the first pass binds even when
    // setContent is never called.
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
    // Id 9 is the only one handled, and it goes through setContent so that both entry points mark
    // the same bit.
    if (9 == variableId) {
      setContent((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is requested, so an observer sees the new mContent
    // while the view may still show the old text.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    android.text.Spanned contentJavaLangObjectNull = null;

    // Either bit triggers the parse, and a null content string is passed to Html.fromHtml
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        // read Html.fromHtml(content)
        contentJavaLangObjectNull = android.text.Html.fromHtml(content);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, contentJavaLangObjectNull);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
      flag mapping end*/
}
