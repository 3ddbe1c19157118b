/*
 * Connects the add-article layout to its view model in both directions. Changes to the four
 * observables set bits in mDirtyFlags through onFieldChange, setVariable sets the view-model bit
 * and invalidateAll sets the full-refresh bit. executeBindings then snapshots and clears the
 * flags, re-reads only the observables whose bits are set, re-registers them and pushes their
 * values into the views. Edits in the title and content fields flow back through two inverse
 * listeners that write to viewModel.title and viewModel.link. The flags are only read and reset
 * under the object lock.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityAddArticleBindingImpl extends ActivityAddArticleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by ID, at slot 5; the other views are located through the
        // tags placed on them in the layout.
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    /**
     * Runs on each text change of titleEdit and copies the new text into viewModel.title, doing
     * nothing when either the view model or its title field is null. The set then reaches
     * onFieldChange slot 0, which marks bit 0x1 dirty.
     */
    public androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            com.evbevia.qiuce.ui.share.add.AddArticleViewModel viewModel = ActivityAddArticleBindingImpl.this.viewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Gives contentEdit the same two-way path, but it is backed by viewModel.link (dirty bit 0x8),
     * not by a field named after content.
     */
    public androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.link.get()
            //         is viewModel.link.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel.link != null
            boolean viewModelLinkJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
            com.evbevia.qiuce.ui.share.add.AddArticleViewModel viewModel = ActivityAddArticleBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLink = viewModel.getLink();

                viewModelLinkJavaLangObjectNull = (viewModelLink) != (null);
                if (viewModelLinkJavaLangObjectNull) {

                    viewModelLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4 and the title bar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAddArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.evbevia.lib_base.widgets.TitleLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, since they are not in the ID
        // table above.
        this.submitButton.setTag(null);
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.summaryEdit.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every block in executeBindings tests it.
                // Because of this, everything is read and applied, and the two text watchers are
                // attached only when this bit is set.
                mDirtyFlags = 0x20L;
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
            this.viewModel = (com.evbevia.qiuce.ui.share.add.AddArticleViewModel) variable;
            synchronized(this) {
                // 0x10 marks the view-model reference as changed. Every read block in
                // executeBindings also tests this bit, so a new view model refreshes all four
                // values.
                mDirtyFlags |= 0x10L;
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
        // Maps each observable slot registered by updateRegistration to its own dirty bit: 0
        // (title) to 0x1, 1 (share flag) to 0x2, 2 (nick) to 0x4 and 3 (link) to 0x8. Only fieldId
        // 0, meaning the whole observable changed, marks a bit. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 : {
                // viewModel.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = (androidx.databinding.ObservableField<java.lang.String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                // viewModel.shareBtnEnable
                androidx.databinding.ObservableBoolean viewModelShareBtnEnable = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                // viewModel.nick
                androidx.databinding.ObservableField<java.lang.String> viewModelNick = (androidx.databinding.ObservableField<java.lang.String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                // viewModel.link
                androidx.databinding.ObservableField<java.lang.String> viewModelLink = (androidx.databinding.ObservableField<java.lang.String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
        // The flags are copied and cleared under the lock, so changes made while binding land in a
        // fresh set and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNickGet = null;
        boolean viewModelShareBtnEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelShareBtnEnable = null;
        com.evbevia.qiuce.ui.share.add.AddArticleViewModel viewModel = this.viewModel;
        float viewModelShareBtnEnableInt1Float05F0ViewModelShareBtnEnableInt11Float10F = 0;
        java.lang.String viewModelLinkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;

        // 0x3f covers all six state bits; each block below tests its own bit together with 0x10
        // and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after a user edit of the title only 0x1 is set. Then 0x1 & 0x31 is
            // nonzero and this block runs, while the 0x32, 0x34 and 0x38 masks give zero and the
            // other values stay untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot-0 listener onto the current title observable, or drops it
                    // when that is null, so a replaced view model stops feeding the old field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareBtnEnable
                        viewModelShareBtnEnable = viewModel.getShareBtnEnable();
                    }
                    updateRegistration(1, viewModelShareBtnEnable);


                    // When the view model or the flag is null, the flag reads as false, which
                    // gives a disabled button at half alpha.
                    if (viewModelShareBtnEnable != null) {
                        // read viewModel.shareBtnEnable.get()
                        viewModelShareBtnEnableGet = viewModelShareBtnEnable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShareBtnEnableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.shareBtnEnable.get() ? 1.0f : 0.5f
                    viewModelShareBtnEnableInt1Float05F0ViewModelShareBtnEnableInt11Float10F = ((viewModelShareBtnEnableGet) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelNick = viewModel.getNick();
                    }
                    updateRegistration(2, viewModelNick);


                    if (viewModelNick != null) {
                        // read viewModel.nick.get()
                        viewModelNickGet = viewModelNick.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.getLink();
                    }
                    updateRegistration(3, viewModelLink);


                    if (viewModelLink != null) {
                        // read viewModel.link.get()
                        viewModelLinkGet = viewModelLink.get();
                    }
            }
        }
        // Uses the same mask as the read, so the button is dimmed to 0.5 and disabled whenever the
        // share flag is false, and is shown at full alpha and enabled when it is true.
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(viewModelShareBtnEnableInt1Float05F0ViewModelShareBtnEnableInt11Float10F);
            }
            this.submitButton.setEnabled(viewModelShareBtnEnableGet);
        }
        // Pushes viewModel.title into titleEdit; the inverse listener attached below carries edits
        // the other way.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
        }
        // Watchers are attached only on a full refresh; the listeners are fields, so the same
        // instances are reused each time.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
        }
        // contentEdit shows viewModel.link, matching the inverse listener that writes its edits
        // back to link.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelLinkGet);
        }
        // summaryEdit is one-way: it shows viewModel.nick, but no watcher copies its edits back.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryEdit, viewModelNickGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
