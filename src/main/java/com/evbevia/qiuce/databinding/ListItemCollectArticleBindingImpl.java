/*
 * Binds one CollectArticle to a card showing author, title, date and chapter name. The constructor
 * collects the views into a seven-slot array and schedules a first bind. setCollectArticle stores
 * the object, marks bit 0x1 and schedules a rebind. executeBindings takes and clears the mask
 * under the lock, reads the object once and writes all four text views, swapping an absent or
 * empty author for a fixed placeholder string.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ListItemCollectArticleBindingImpl extends ListItemCollectArticleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_item and iv_collect have no binding expressions, so they get slots 5 and 6, after the
        // root in slot 0 and the four bound text views in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
    }

    public ListItemCollectArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all. The private constructor casts them in the parent's parameter order,
        // so author is slot 1, niceDate slot 2, title slot 3 and chapterName slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemCollectArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.author.setTag(null);
        this.niceDate.setTag(null);
        this.title.setTag(null);
        this.chapterName.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial mask into 0x2 and schedules the first bind.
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
            // Pending while any bit is set. The mask is cleared at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled here. Other ids return false and change nothing.
        if (3 == variableId) {
            setCollectArticle((com.evbevia.qiuce.data.bean.CollectArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCollectArticle(@Nullable com.evbevia.qiuce.data.bean.CollectArticle CollectArticle) {
        this.mCollectArticle = CollectArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, then asks for a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called mid-bind leaves a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectArticleGetCollectArticleAuthor = null;
        java.lang.String authorJavaLangObjectNullCollectArticleAuthorCollectArticleAuthorStringUnknownAuthor = null;
        java.lang.String collectArticleGetCollectArticleTitle = null;
        java.lang.String collectArticleGetCollectArticleNiceDate = null;
        android.text.Spanned collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleChapterName = null;
        java.lang.String collectArticleGetCollectArticleChapterName = null;
        android.text.Spanned collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleTitle = null;
        boolean authorJavaLangObjectNull = false;
        com.evbevia.qiuce.data.bean.CollectArticle collectArticle = mCollectArticle;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null collectArticle leaves all four strings null. The author view then shows
                // the placeholder, and the other three receive null text.
                if (collectArticle != null) {
                    // read collectArticle.author
                    collectArticleGetCollectArticleAuthor = collectArticle.getAuthor();
                    // read collectArticle.niceDate
                    collectArticleGetCollectArticleNiceDate = collectArticle.getNiceDate();
                    // read collectArticle.chapterName
                    collectArticleGetCollectArticleChapterName = collectArticle.getChapterName();
                    // read collectArticle.title
                    collectArticleGetCollectArticleTitle = collectArticle.getTitle();
            }

                // a missing or empty author is shown as anonymous
                authorJavaLangObjectNull = collectArticleGetCollectArticleAuthor == null || collectArticleGetCollectArticleAuthor.length() == 0;
                // read Html.fromHtml(collectArticle.chapterName)
                collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleChapterName = (collectArticleGetCollectArticleChapterName == null) ? null : android.text.Html.fromHtml(collectArticleGetCollectArticleChapterName);
                // read Html.fromHtml(collectArticle.title)
                collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleTitle = (collectArticleGetCollectArticleTitle == null) ? null : android.text.Html.fromHtml(collectArticleGetCollectArticleTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(authorJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        }

        // Example: author null or "" yields the fixed placeholder, while author "abc" is shown as
        // is, without HTML parsing.
        if ((dirtyFlags & 0x3L) != 0) {

                authorJavaLangObjectNullCollectArticleAuthorCollectArticleAuthorStringUnknownAuthor = (authorJavaLangObjectNull) ? ("\u533f\u540d\u7528\u6237") : (collectArticleGetCollectArticleAuthor);
        }
        // Title and chapter name go through Html.fromHtml only when they are non-null, so a
        // missing value reaches setText as null instead of being parsed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, authorJavaLangObjectNullCollectArticleAuthorCollectArticleAuthorStringUnknownAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.niceDate, collectArticleGetCollectArticleNiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterName, collectArticleGetCollectArticleTitleHtmlFromHtmlCollectArticleChapterName);
        }
    }
    // 0x1: collectArticle, 0x2: invalidate all, 0x4/0x8: author set/author missing
    public long mDirtyFlags = 0xffffffffffffffffL;
}
