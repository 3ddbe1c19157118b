/*
 * Binds the user settings screen and keeps the registration date text in two-way sync with the
 * view model's regDate observable field. setVariable stores the view model and marks it dirty.
 * executeBindings then re-reads regDate, observes it in local slot 0 so later changes reach
 * onFieldChange, and writes its value into tvRegdate. On the first full bind it also attaches a
 * text watcher whose inverse listener copies edits in the TextView back into regDate.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.ll_info_edit, 4);
        sViewsWithIds.put(R.id.iv_userinfo, 5);
        sViewsWithIds.put(R.id.cb_push_swicth, 6);
        sViewsWithIds.put(R.id.ll_clear_cache, 7);
        sViewsWithIds.put(R.id.tv_cacheNum, 8);
        sViewsWithIds.put(R.id.iv_clear_cache, 9);
        sViewsWithIds.put(R.id.rl_item17, 10);
        sViewsWithIds.put(R.id.tv_item17, 11);
        sViewsWithIds.put(R.id.ll_about_us, 12);
        sViewsWithIds.put(R.id.iv_about_us, 13);
        sViewsWithIds.put(R.id.ll_privacy, 14);
        sViewsWithIds.put(R.id.ll_protocol, 15);
        sViewsWithIds.put(R.id.btn_loginout, 16);
    }

    // Inverse of viewModel.regDate.get() is viewModel.regDate.set(text)
    public androidx.databinding.InverseBindingListener tvRegdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in tvRegdate. It reads the text as a String and sets it on
        // viewModel.regDate; if the view model or its field is null, the edit is not stored.
        // Setting the field triggers onFieldChange and a rebind, but the text adapter leaves the
        // view untouched when the text is already equal, so the round trip does not loop.
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityUserSettingBindingImpl.this.tvRegdate);
            com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel viewModel = ActivityUserSettingBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRegDate = viewModel.getRegDate();
                if (viewModelRegDate != null) {
                    viewModelRegDate.set(callbackArg0);
                }
            }
        }
    };

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No layouts are included, so null replaces sIncludes. 17 is the slot count, one more than
        // the highest id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Slot 2 has no id entry; it is the tagged TextView found by mapBindings and becomes
     * tvRegdate, the only view this class writes to. Some located id slots, such as the title
     * layout in slot 3, are not passed to the base class.
     */
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundButton) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Clears the marker mapBindings used to find tvRegdate, as was done for slots 0 and 1.
        this.tvRegdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which executeBindings treats both as a text refresh and as the signal to
     * attach the text watcher.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 10 is the only id handled, and it stores the view model. 0x2 is OR-ed in so earlier
        // pending bits survive, and notifyPropertyChanged tells listeners on this binding about
        // the new variable. Any other id returns false and stores nothing.
        if (10 == variableId) {
            this.mViewModel = (com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local slot 0 is the regDate field registered in executeBindings. A whole-object change
     * (fieldId 0) sets 0x1 and returns true so a rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelRegDate = null;
        java.lang.String viewModelRegDateGet = null;
        com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelRegDateJavaLangObjectNullStringViewModelRegDate = null;

        // Any of the three bits makes the field be read again. For example, after setVariable the
        // flags are 0x2: 0x2 & 0x7 is nonzero, so the text is refreshed, but 0x2 & 0x4 is zero, so
        // the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.regDate
                    viewModelRegDate = viewModel.getRegDate();
                }
                // Called even with null, because it replaces whatever slot 0 was observing.
                // Switching to a null view model, or to one with a null regDate, therefore stops
                // updates from the old field.
                updateRegistration(0, viewModelRegDate);

                if (viewModelRegDate != null) {
                    // read viewModel.regDate.get()
                    viewModelRegDateGet = viewModelRegDate.get();
                }
            viewModelRegDateJavaLangObjectNullStringViewModelRegDate = viewModelRegDateGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegdate, viewModelRegDateJavaLangObjectNullStringViewModelRegDate);
        }
        // Only 0x4 attaches the watcher, which first happens through the constructor's
        // invalidateAll. Field or view model changes leave the watcher in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegdateandroidTextAttrChanged);
        }
    }
    /**
     * Pending change bits: 0x1 for the regDate field, 0x2 for the view model variable and 0x4 for
     * a full invalidation. The all-ones start value is replaced by 0x4 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.regDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
