/*
 * Binds the change-IP screen's layout to a view model. The text field and viewModel.selectedIp
 * stay in step both ways, and the button is enabled or dimmed by whether that text is empty.
 * setVariable stores the view model, marks it dirty and requests a rebind. executeBindings then
 * observes the LiveData, reads its value and pushes it to the views. When the LiveData changes,
 * onFieldChange marks it dirty again, and the inverse listener writes typed text back. Dirty bits
 * are 0x1 for the selectedIp value, 0x2 for the view model and 0x4 for a full bind.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.liangcesd.qc.R;

public class ActivityChangeIpBindingImpl extends ActivityChangeIpBinding  {

    /**
     * Maps view IDs to slots in the array filled by mapBindings. Slots 0 to 2 (root, ipEdit,
     * button) are found by their layout tags, so only slots 3 to 5 are listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_ipHistory, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener ipEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of ipEdit and copies the field's text into selectedIp. If the
        // view model or its LiveData is null, the edit is dropped and the field is left as typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedIp.getValue()
            //         is viewModel.selectedIp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evbevia.qiuce.ui.ip.ChangeIpViewModel viewModel = ActivityChangeIpBindingImpl.this.viewModel;
            // viewModel.selectedIp != null
            boolean viewModelSelectedIpJavaLangObjectNull = false;
            // viewModel.selectedIp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedIp = null;

            // Both null checks guard the window before setVariable supplies a view model, or while
            // that view model's selectedIp is unset.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedIp = viewModel.selectedIp;

                viewModelSelectedIpJavaLangObjectNull = (viewModelSelectedIp) != (null);
                if (viewModelSelectedIpJavaLangObjectNull) {

                    // Setting the value fires the LiveData observer, which sets bit 0x1 and causes
                    // a rebind that calls setText with the same text.
                    // TextViewBindingAdapter.setText skips unchanged text, so the field's cursor
                    // is not reset by its own echo.
                    viewModelSelectedIp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 6-slot array from layout tags and
     * sViewsWithIds.
     */
    public ActivityChangeIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityChangeIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes button, slot 1 ipEdit and slot 5 recyclerView. The order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The layout tags were only needed for mapBindings to locate these views, so they are
        // cleared afterwards.
        this.button.setTag(null);
        this.ipEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The first full bind is queued here. Bit 0x4 is what attaches the text watcher later in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits are dropped, but 0x4 alone passes both
                // the 0x7 and 0x4 checks, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the bind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The dirty bits are read under the same lock executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 10 is the binding variable id of the view model
        if (10 == variableId) {
            this.viewModel = (com.evbevia.qiuce.ui.ip.ChangeIpViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next executeBindings re-read selectedIp from the new view
                // model and move the LiveData observer to it.
                mDirtyFlags |= 0x2L;
            }
            // Lets anything observing this binding's property 10 know that the view model was
            // replaced.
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
        // Local field 0 is the selectedIp LiveData registered in executeBindings. No other field
        // is observed, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Returning true makes the base class schedule a
     * rebind for the new bit 0x1.
     */
    private boolean onChangeViewModelSelectedIp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedIp, int fieldId) {
        // 0 is the id for "all properties"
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving mid-bind then sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueJavaLangObjectNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValue = null;
        com.evbevia.qiuce.ui.ip.ChangeIpViewModel viewModel = this.viewModel;
        java.lang.String viewModelSelectedIpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedIp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyViewModelSelectedIpGetValueIsEmpty = false;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyButtonAndroidAttrAlphaButtonAndroidAttrAlphaFloat = 0;

        // Any of bits 0x1, 0x2 or 0x4 triggers a recompute of the text, enabled state and alpha.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedIp
                    viewModelSelectedIp = viewModel.selectedIp;
                }
            // Moves the slot-0 observer to the current LiveData. With a null view model this
            // passes null, and the old LiveData stops driving this binding.
            updateLiveDataRegistration(0, viewModelSelectedIp);


            if (viewModelSelectedIp != null) {
                // read viewModel.selectedIp.getValue()
                viewModelSelectedIpGetValue = viewModelSelectedIp.getValue();
            }
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValue = viewModelSelectedIpGetValue;


                // A null value counts as not empty. The button is then enabled at full alpha and
                // the field gets null text.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValue) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueJavaLangObjectNull) {

                    // read viewModel.selectedIp.getValue().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValue.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyViewModelSelectedIpGetValueIsEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmpty;
            // the button is dimmed while the text is empty
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyButtonAndroidAttrAlphaButtonAndroidAttrAlphaFloat = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyViewModelSelectedIpGetValueIsEmpty) ? (0.5f) : (1.0f));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyViewModelSelectedIpGetValueIsEmpty);
            // setAlpha is applied only on API level 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.button.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValueIsEmptyButtonAndroidAttrAlphaButtonAndroidAttrAlphaFloat);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIpGetValue);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher is attached on full binds and not
        // on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            // writes edits of the text field back to viewModel.selectedIp
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipEdittextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
