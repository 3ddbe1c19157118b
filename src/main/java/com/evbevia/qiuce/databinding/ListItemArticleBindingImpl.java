/*
 * Binds one Article to a card of labels and a collect icon. setArticle stores the article, sets
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under a lock. When either bit is set, it derives every display value from the
 * article and then writes all views together. The share user stands in for an empty author, and
 * the first tag's name shows only when tags exist. The type and fresh labels show only for type 1
 * and a fresh article.
 */
package com.evbevia.qiuce.databinding;

import util.TextFormatUtils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevia.qiuce.data.bean.Article;
import com.evbevia.qiuce.data.bean.Tag;

import java.util.List;

import net.liangcesd.qc.R;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Only cl_item is found by resource id, at slot 9. Slots 1 to 8 and the root card at slot
        // 0 are filled by mapBindings from the layout's binding tags, which the constructor then
        // clears with setTag(null).
        viewIdMap.put(R.id.cl_item, 9);
    }

    public ListItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ListItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        ((android.widget.ImageView) bindings[8]).setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[6]).setTag(null);
        ((android.widget.TextView) bindings[5]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((android.widget.TextView) bindings[3]).setTag(null);
        ((android.widget.TextView) bindings[4]).setTag(null);
        ((android.widget.TextView) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and is kept apart from 0x1, the article bit, so
            // executeBindings can test both with the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the article
        if (2 == variableId) {
            setArticle((Article) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setArticle(@Nullable Article Article) {
        // The field is written before the flag, so a rebind that sees 0x1 also sees this article;
        // notifyPropertyChanged(2) then informs listeners on property 2.
        this.mArticle = Article;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setArticle arriving after this point
            // sets 0x1 again and gets its own rebind, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article article = mArticle;
        // Nonzero when the article was set or everything was invalidated; when zero, no value is
        // derived and no view is written.
        long dirtyFlagsArticle = dirtyFlags & 0x3L;
        String articleAuthor;
        Spanned articleTitleSpanned;
        boolean articleAuthorEmpty;
        int articleFreshVisibility;
        Drawable articleCollectDrawable;
        int articleTypeVisibility;
        String articleTagsName;
        int articleTagsVisibility;
        Spanned articleChapterNameSpanned;
        String articleNiceDate;
        if (dirtyFlagsArticle != 0) {
            List<Tag> articleTags;
            String articleTitle;
            String articleSuperChapterName;
            int articleType;
            String articleChapterName;
            boolean articleFresh;
            boolean articleCollect;
            if (article != null) {
                articleTags = article.getTags();
                articleTitle = article.getTitle();
                articleSuperChapterName = article.getSuperChapterName();
                articleAuthor = article.getAuthor();
                articleType = article.getType();
                articleChapterName = article.getChapterName();
                articleFresh = article.getFresh();
                articleCollect = article.getCollect();
                articleNiceDate = article.getNiceDate();
            } else {
                // A null article yields defaults: type 0 and false flags hide the type and fresh
                // labels, the un-collected icon is chosen, and null tags give size 0, which hides
                // the tag view.
                articleTags = null;
                articleTitle = null;
                articleType = 0;
                articleSuperChapterName = null;
                articleAuthor = null;
                articleFresh = false;
                articleCollect = false;
                articleNiceDate = null;
                articleChapterName = null;
            }
            if (dirtyFlagsArticle != 0) {
                dirtyFlags |= articleFresh ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= articleCollect ? 0x80L : 0x40L;
            }
            int articleTagsSize;
            Tag articleTagsTag;
            if (articleTags != null) {
                articleTagsSize = articleTags.size();
                // getFromList returns null instead of throwing when index 0 is past the end, so an
                // empty tag list gives a null tag name.
                articleTagsTag = ViewDataBinding.getFromList(articleTags, 0);
            } else {
                articleTagsTag = null;
                articleTagsSize = 0;
            }
            articleTitleSpanned = Html.fromHtml(articleTitle);
            String articleSuperChapterNamePrefix = articleSuperChapterName + "\u00b7";
            articleAuthorEmpty = articleAuthor == null || articleAuthor.length() == 0;
            boolean articleTypeIsOne = articleType == 1;
            articleFreshVisibility = articleFresh ? View.VISIBLE : View.GONE;
            articleCollectDrawable = AppCompatResources.getDrawable(ivCollect.getContext(),
                    articleCollect ? R.drawable.ic_collect : R.drawable.ic_un_collect);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks a missing author so the share user is fetched below; for example
                // author "" sets 0x8, while author "abc" sets 0x4.
                dirtyFlags |= articleAuthorEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= articleTypeIsOne ? 0x20L : 0x10L;
            }
            boolean articleTagsEmpty = articleTagsSize == 0;
            String articleChapterText = TextFormatUtils.combine(articleSuperChapterNamePrefix, articleChapterName);
            // For example type 1 makes tvType VISIBLE and any other type makes it GONE; fresh true
            // shows tvFresh in the same way.
            articleTypeVisibility = articleTypeIsOne ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= articleTagsEmpty ? 0x200L : 0x100L;
            }
            articleTagsName = articleTagsTag != null ? articleTagsTag.getName() : null;
            articleTagsVisibility = articleTagsEmpty ? View.GONE : View.VISIBLE;
            articleChapterNameSpanned = Html.fromHtml(articleChapterText);
        } else {
            // These defaults are never shown, because the view writes below are skipped when no
            // bit is set.
            articleTagsName = null;
            articleTitleSpanned = null;
            articleCollectDrawable = null;
            articleChapterNameSpanned = null;
            articleTypeVisibility = 0;
            articleAuthorEmpty = false;
            articleTagsVisibility = 0;
            articleFreshVisibility = 0;
            articleAuthor = null;
            articleNiceDate = null;
        }

        // the share user is only read when the author is empty
        String articleShareUser = (dirtyFlags & 0x8L) != 0 && article != null ? article.getShareUser() : null;
        long dirtyFlagsBind = dirtyFlags & 0x3L;
        if (dirtyFlagsBind != 0) {
            // A null or empty author is replaced by the share user, which is itself null when the
            // article is null.
            if (articleAuthorEmpty) {
                articleAuthor = articleShareUser;
            }
        } else {
            articleAuthor = null;
        }

        if (dirtyFlagsBind != 0) {
            // Every bound view is written in one pass from the same snapshot of the article, so
            // the card never mixes values from two articles.
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, articleCollectDrawable);
            TextViewBindingAdapter.setText(this.tvAuthor, articleAuthor);
            TextViewBindingAdapter.setText(this.tvTitle, articleTitleSpanned);
            TextViewBindingAdapter.setText(this.tvDate, articleNiceDate);
            this.tvType.setVisibility(articleTypeVisibility);
            this.tvFresh.setVisibility(articleFreshVisibility);
            TextViewBindingAdapter.setText(this.tvTag, articleTagsName);
            this.tvTag.setVisibility(articleTagsVisibility);
            TextViewBindingAdapter.setText(this.tvChapter, articleChapterNameSpanned);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }
}
