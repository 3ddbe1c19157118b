/*
 * Binds the author screen to its view model in one direction. The nickname observable becomes the
 * collapsing toolbar's title, and the rank-info observable becomes the text of titleText. Bits 0x1
 * and 0x2 track those two observables, 0x4 tracks the view-model reference and 0x8 a full refresh.
 * onFieldChange and setVariable set these bits, and executeBindings snapshots and clears them
 * under the lock before reading and applying only the affected values.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by ID at slots 3 to 7; the collapsing toolbar at slot 1 and
        // titleText at slot 2 are located through layout tags.
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Held only in this class because the base declares no field for it; executeBindings sets its
     * title.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two tagged views and the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // header views have ids but no bindings, they are only type-checked
        androidx.constraintlayout.widget.ConstraintLayout clHeader = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        android.widget.ImageView ivPic = (android.widget.ImageView) bindings[4];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both read blocks and both apply blocks test it.
                mDirtyFlags = 0x8L;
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
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            this.viewModel = (com.evbevia.qiuce.ui.author.AuthorViewModel) variable;
            synchronized(this) {
                // 0x4 flags a new view-model reference, so both observables are re-read and
                // re-registered on the next pass.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (nickname) maps to bit 0x1 and slot 1 (rank info) to bit 0x2. Only fieldId 0,
        // meaning a change of the whole observable, marks them.
        switch (localFieldId) {
            case 0 : {
                // viewModel.nickname
                androidx.databinding.ObservableField viewModelNickname = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                // viewModel.rankInfo
                androidx.databinding.ObservableField viewModelRankInfo = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelRankInfoGet = null;
        com.evbevia.qiuce.ui.author.AuthorViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRankInfo = null;

        // 0xf is the union of all four state bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the nickname is re-read when it changed, when the view model
            // changed or when everything is invalid. A lone rank-info change (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getName();
                    }
                    // Moves the slot-0 listener onto the current observable, or removes it when
                    // that is null.
                    updateRegistration(0, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so rank info refreshes on its own change, on a new view model or
            // on a full refresh; its value comes from getInfo().
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankInfo
                        viewModelRankInfo = viewModel.getInfo();
                    }
                    updateRegistration(1, viewModelRankInfo);


                    if (viewModelRankInfo != null) {
                        // read viewModel.rankInfo.get()
                        viewModelRankInfoGet = viewModelRankInfo.get();
                    }
            }
        }
        // With a null view model or a null observable, the toolbar title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.collapsingToolbar.setTitle(viewModelNicknameGet);
        }
        // Rank info goes to titleText, not to the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRankInfoGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
