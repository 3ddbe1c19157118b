/*
 * Binds one Article to a card list item that shows title, description, author, date, chapter path,
 * a cover image and a collect icon. The public constructor gathers the card's views into a
 * nine-slot array and hands them to the parent binding. setArticle stores the article, marks bit
 * 0x1 dirty and schedules a rebind. executeBindings later copies and clears the dirty mask under
 * the lock, reads the article once and pushes each derived value into its view. Bits 0x4 to 0x20
 * are set only in the local copy of the mask, to steer later branches of the same pass.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ListItemArticleImageBindingImpl extends ListItemArticleImageBinding {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array. Here cl_item goes to slot 8, after the root in slot 0 and the seven bound views in
     * slots 1 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 8);
    }

    public ListItemArticleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: slot 0 is the root card, slots 1 to 7 come from the layout's binding
        // tags, and slot 8 comes from sViewsWithIds. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListItemArticleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order. Slot 8
        // is the ConstraintLayout, slots 7 and 3 are ImageViews and the rest are TextViews, so
        // reordering them would wire the wrong views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each bound view, the root card included.
        this.ivCollect.setTag(null);
        this.ivEnvelope.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNiceDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer leaves the mask all ones. This call replaces it with 0x2 and
        // schedules the first bind, so every view is filled even before setArticle is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment is enough because 0x2 alone passes the 0x3 test in executeBindings,
        // which then recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. executeBindings zeroes the mask, so this turns
            // false right after a bind starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. For any other id nothing is stored, and false
        // tells the caller the variable was not applied.
        if (2 == variableId) {
            setArticle((com.evbevia.qiuce.data.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the dirty bit is written under the lock. executeBindings reads mArticle after taking
     * the mask, so the newest article either shows in the current pass or leaves bit 0x1 set for
     * the next one.
     */
    public final void setArticle(@Nullable com.evbevia.qiuce.data.bean.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 2, then asks for the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this bind marks
        // the mask again, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned authorJavaLangObjectNullTvAuthorAndroidStringUnknownAuthorTvAuthorAndroidStringNullTvAuthorAndroidStringSharerTvType = null;
        boolean articleCollect = false;
        android.text.Spanned titleAndroidTextHtmlFromHtmlTitleTvTitleAndroidTextHtmlFromHtmlTitle = null;
        com.evbevia.qiuce.data.bean.Article article = mArticle;
        android.text.Spanned tvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterNameTvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterName = null;
        java.lang.String articleTitle = null;
        android.text.Spanned descAndroidTextHtmlFromHtmlDesc = null;
        java.lang.String articleDesc = null;
        java.lang.String articleShareUser = null;
        java.lang.String articleSuperChapterName = null;
        android.graphics.drawable.Drawable ivCollectAndroidXAppcompatContentResAppCompatResourcesGetDrawableIvCollectGetContextArticleGetCollectIcIcCollectIcUnCollect = null;
        java.lang.String articleChapterName = null;
        java.lang.String niceDate = null;
        java.lang.String articleEnvelopePic = null;
        boolean authorJavaLangObjectNull = false;
        java.lang.String authorJavaLangObjectNullArticleGetShareUserArticleGetAuthorStringAuthor = null;
        java.lang.String author = null;

        // 0x3 means the article changed or everything was invalidated. With a zero mask this
        // method leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article every read is skipped, so the strings stay null and the
                // collect flag stays false, which selects the uncollected icon.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.desc
                    articleDesc = article.getDesc();
                    // read article.super_chapter_name
                    articleSuperChapterName = article.getSuperChapterName();
                    // read article.author
                    author = article.getAuthor();
                    // read article.chapter_name
                    articleChapterName = article.getChapterName();
                    // read article.envelopePic
                    articleEnvelopePic = article.getEnvelopePic();
                    // read article.collect
                    articleCollect = article.getCollect();
                    // read article.niceDate
                    niceDate = article.getNiceDate();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleCollect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Html.fromHtml(article.title)
                titleAndroidTextHtmlFromHtmlTitleTvTitleAndroidTextHtmlFromHtmlTitle = android.text.Html.fromHtml(articleTitle);
                // read Html.fromHtml(article.desc)
                descAndroidTextHtmlFromHtmlDesc = android.text.Html.fromHtml(articleDesc);
                // read article.super_chapter_name + "·"
                articleSuperChapterName = articleSuperChapterName + "·";
                // an empty author falls back to the user who shared the article
                authorJavaLangObjectNull = "".equals(author);
                // read AppCompatResources.getDrawable(ivCollect.getContext(), articleCollect ? R.drawable.ic_collect : R.drawable.ic_un_collect)
                ivCollectAndroidXAppcompatContentResAppCompatResourcesGetDrawableIvCollectGetContextArticleGetCollectIcIcCollectIcUnCollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), articleCollect ? R.drawable.ic_collect : R.drawable.ic_un_collect);
            // Sets 0x20 when the author is the empty string and 0x10 otherwise. The next block
            // tests 0x20 to decide whether shareUser needs reading.
            if((dirtyFlags & 0x3L) != 0) {
                if(authorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Html.fromHtml(article.super_chapter_name + "·" + article.chapter_name)
                tvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterNameTvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterName = android.text.Html.fromHtml(articleSuperChapterName + articleChapterName);
        }

        // Example: an article change (0x1) with author "" gives 0x1 | 0x20 = 0x21, so shareUser is
        // read. A non-empty author gives 0x11, and articleShareUser stays null, but the ternary
        // below then picks author instead.
        if ((dirtyFlags & 0x20L) != 0) {

                if (article != null) {
                    // read article.shareUser
                    articleShareUser = article.getShareUser();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Picks shareUser or author for tvAuthor and runs the choice through
                // Html.fromHtml, so markup in the name is rendered rather than shown raw.
                authorJavaLangObjectNullArticleGetShareUserArticleGetAuthorStringAuthor = (authorJavaLangObjectNull) ? (articleShareUser) : (author);
                authorJavaLangObjectNullTvAuthorAndroidStringUnknownAuthorTvAuthorAndroidStringNullTvAuthorAndroidStringSharerTvType = android.text.Html.fromHtml(authorJavaLangObjectNullArticleGetShareUserArticleGetAuthorStringAuthor);
        }
        // All seven views are written together whenever 0x3 is set; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A collected article gets ic_collect, any other gets ic_un_collect, and the drawable
            // is resolved against the icon view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectAndroidXAppcompatContentResAppCompatResourcesGetDrawableIvCollectGetContextArticleGetCollectIcIcCollectIcUnCollect);
            // Passes the cover picture string to the project's loadImage extension on ivEnvelope.
            com.evbevia.lib_base.ext.ViewExtKt.loadImage(this.ivEnvelope, articleEnvelopePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authorJavaLangObjectNullTvAuthorAndroidStringUnknownAuthorTvAuthorAndroidStringNullTvAuthorAndroidStringSharerTvType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, descAndroidTextHtmlFromHtmlDesc);
            // niceDate is set as given, without the HTML parsing applied to the title, description
            // and type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiceDate, niceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleAndroidTextHtmlFromHtmlTitleTvTitleAndroidTextHtmlFromHtmlTitle);
            // Example: super chapter "Android" and chapter "Views" are joined with "·" to give
            // "Android·Views", then parsed as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterNameTvTypeAndroidTextHtmlFromHtmlTvTypeGetSuperChapterNameTvTypeGetChapterName);
        }
    }
    // 0x1: article, 0x2: invalidate all, 0x4/0x8: not collected/collected, 0x10/0x20: author set/author empty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
