/*
 * Shows a string as HTML in a lone TextView that is also the layout root, and gives it a random
 * text colour. setText marks bit 0x1 so the text is reparsed on the next pass. The colour is
 * picked only when bit 0x2 is set by invalidateAll, so a new string keeps the old colour.
 */
package com.evbevia.qiuce.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

public class ListItemTvBindingImpl extends ListItemTvBinding  {

  public ListItemTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id map, slot 0 is the root itself, which is the text view.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    setRootTag(root);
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
    // Id 9 is the only variable; the value is cast to String, so a non-null argument of another
    // type fails with a ClassCastException.
    if (9 == variableId) {
      setText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    java.lang.String text = mText;
    android.text.Spanned textJavaLangObjectNull = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read Html.fromHtml(text)
        textJavaLangObjectNull = android.text.Html.fromHtml(text);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textJavaLangObjectNull);
    }
    // Only bit 0x2 reaches this block, never 0x1 alone. Each nextInt(190) yields 0 to 189, so the
    // brightest possible colour is rgb(189, 189, 189), and a new Random is created on each such
    // pass.
    if ((dirtyFlags & 0x2L) != 0) {
      // random, not too bright text colour
      Random random = new Random();
      this.textView.setTextColor(Color.rgb(random.nextInt(190), random.nextInt(190), random.nextInt(190)));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
      flag mapping end*/
}
