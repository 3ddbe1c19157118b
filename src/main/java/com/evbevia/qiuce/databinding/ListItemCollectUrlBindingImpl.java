/*
 * Binds one CollectUrl to a card with a name line and a link line. The constructor maps the layout
 * into five slots and schedules a first bind. setCollectUrl stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the mask, then writes the link as plain
 * text and the name parsed as HTML.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ListItemCollectUrlBindingImpl extends ListItemCollectUrlBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_item and iv_collect carry no expressions and take slots 3 and 4. Slot 0 is the root
        // card, slot 1 the name and slot 2 the link, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 3);
        sViewsWithIds.put(R.id.iv_collect, 4);
    }

    public ListItemCollectUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemCollectUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.link.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first bind fills both views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setCollectUrl((com.evbevia.qiuce.data.bean.CollectUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCollectUrl(@Nullable com.evbevia.qiuce.data.bean.CollectUrl CollectUrl) {
        this.mCollectUrl = CollectUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // An atomic take-and-clear, so updates made during the bind re-mark the mask for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectUrlGetCollectUrlLink = null;
        android.text.Spanned collectUrlGetCollectUrlNameHtmlFromHtmlCollectUrlLink = null;
        java.lang.String collectUrlGetCollectUrlName = null;
        com.evbevia.qiuce.data.bean.CollectUrl collectUrl = mCollectUrl;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null collectUrl, both the link and the name stay null.
                if (collectUrl != null) {
                    // read collectUrl.link
                    collectUrlGetCollectUrlLink = collectUrl.getLink();
                    // read collectUrl.name
                    collectUrlGetCollectUrlName = collectUrl.getName();
            }

                // read Html.fromHtml(collectUrl.name)
                collectUrlGetCollectUrlNameHtmlFromHtmlCollectUrlLink = android.text.Html.fromHtml(collectUrlGetCollectUrlName);
        }
        // Both views are written whenever the object changed or everything was invalidated. The
        // link is set verbatim, and the name has its markup rendered.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, collectUrlGetCollectUrlLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, collectUrlGetCollectUrlNameHtmlFromHtmlCollectUrlLink);
        }
    }
    // 0x1: collectUrl, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
