/*
 * Connects the registration form to a RegisterViewModel in both directions. executeBindings copies
 * canSubmit, name, password and passwordSure from the model into the button and the three text
 * inputs, registering for change callbacks on each. Three inverse listeners, attached as text
 * watchers, write the user's typing back into the matching observable fields. Each source has a
 * bit in mDirtyFlags; setVariable and the onChange methods set bits under a lock, and
 * executeBindings takes and clears them, then updates only the views whose bits were set.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs here start at 5 because slots 1 to 4 hold the views with bound expressions, which
        // mapBindings finds through their layout tags instead of by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.textInputLayout_name, 7);
        sViewsWithIds.put(R.id.textInputLayout_password, 8);
        sViewsWithIds.put(R.id.textInputLayout_passwordSure, 9);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when nameEdit's text changes: it reads the current text and stores it in
        // viewModel.name, and does nothing while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.evbevia.qiuce.ui.login.register.RegisterViewModel viewModel = mViewModel;

            // Both null checks matter because the watcher is attached on the first pass, which may
            // run before setVariable has supplied a view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Setting the field notifies this binding through slot 1, which marks 0x2 and
                    // schedules a pass that writes the stored text back to nameEdit.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the name listener, but copies passwordEdit's text into viewModel.password, which
        // reports back through slot 2 and flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evbevia.qiuce.ui.login.register.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordSureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for passwordSureEdit and viewModel.passwordSure, which reports back through
        // slot 3 and flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSure.get()
            //         is viewModel.passwordSure.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordSureEdit);
            // viewModel
            com.evbevia.qiuce.ui.login.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.passwordSure != null
            boolean viewModelPasswordSureJavaLangObjectNull = false;
            // viewModel.passwordSure
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordSure = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordSure = viewModel.passwordSure;

                viewModelPasswordSureJavaLangObjectNull = (viewModelPasswordSure) != (null);
                if (viewModelPasswordSureJavaLangObjectNull) {

                    viewModelPasswordSure.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the four bound views at 1 to 4 and the five ID-only views at 5
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the button and slots 1 to 3 are the name, password and confirmation inputs;
        // slots 5 to 9 are found but kept in no field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so those tags no
        // longer remain on the views.
        this.button.setTag(null);
        this.nameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordSureEdit.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x20 set, which also attaches the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Sets only flag 0x20 rather than every bit. That is enough because each group mask in
     * executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20, so every value is re-read and
     * re-registered.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Variable ID 10 is the view model; any other ID is rejected by returning false.
        if (10 == variableId) {
            this.mViewModel = (com.evbevia.qiuce.ui.login.register.RegisterViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every group mask, so a new view model refreshes the button and
                // all three inputs and moves each observable registration to the new model's
                // fields. It does not include 0x20, so the text watchers are not attached again.
                mDirtyFlags |= 0x10L;
            }
            // Tells listeners on this binding that the view model changed, then asks for a pass.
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is canSubmit,
        // 1 is name, 2 is password and 3 is passwordSure. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordSure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        switch (fieldId) {
            // Field ID 0 is what an observable field reports when its whole value changes. It sets
            // 0x1 and returns true so a pass is scheduled; any other field ID is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, so the next pass refreshes only nameEdit's text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            // Marks 0x4, so the next pass refreshes only passwordEdit's text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordSure(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordSure, int fieldId) {
        switch (fieldId) {
            // Marks 0x8, so the next pass refreshes only passwordSureEdit's text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelCanSubmitBoolean1Float0Float1Float05 = 0f;
        boolean viewModelCanSubmitGet = false;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPasswordSureGet = null;
        com.evbevia.qiuce.ui.login.register.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordSure = null;

        // 0x3f covers bits 0 to 5, every source that needs values read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means canSubmit changed, a new view model was set or this is the first pass. A
            // null model or a null canSubmit leaves the value false, which later disables the
            // button and sets its alpha to 0.5.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.canSubmit;
                }
                // Moves the slot 0 listener to the current canSubmit object, or drops it when that
                // is null, so changes on a replaced field stop reaching this binding.
                updateRegistration(0, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.get()
                        viewModelCanSubmitGet = viewModelCanSubmit.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCanSubmitGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.canSubmit.get() ? 1.0f : 0.5f
                    viewModelCanSubmitBoolean1Float0Float1Float05 = ((viewModelCanSubmitGet) ? (1.0f) : (0.5f));
            }
            // Reads name under 0x32, that is, a change to name itself, a new view model or the
            // first pass; password and passwordSure below follow the same pattern under 0x34 and
            // 0x38.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordSure
                    viewModelPasswordSure = viewModel.passwordSure;
                }
                updateRegistration(3, viewModelPasswordSure);


                if (viewModelPasswordSure != null) {
                    // read viewModel.passwordSure.get()
                    viewModelPasswordSureGet = viewModelPasswordSure.get();
                }
            }
        }
        // For example, with canSubmit false the button gets alpha 0.5 and is disabled; when it
        // becomes true, 0x1 is set and the next pass gives alpha 1.0 and enables it.
        if ((dirtyFlags & 0x31L) != 0) {

            // setAlpha exists only from API level 11, so older platforms get only the enabled
            // state.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(viewModelCanSubmitBoolean1Float0Float1Float05);
            }
            this.button.setEnabled(viewModelCanSubmitGet);
        }
        // Runs under 0x32, so a change to name does not reset the password inputs or the button.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // Watchers are attached only on a pass that carries 0x20, which only invalidateAll sets.
        // Each one calls its inverse listener when the text changes, and the three null arguments
        // mean there are no before, on or after change callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordSureEdit, null, null, null, passwordSureandroidTextAttrChanged);
        }
        // Password and confirmation are refreshed under their own masks, 0x34 and 0x38, so typing
        // in one does not rewrite the other.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordSureEdit, viewModelPasswordSureGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSubmit
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordSure
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.canSubmit.get() ? 1.0f : 0.5f
        flag 7 (0x80L): viewModel.canSubmit.get() ? 1.0f : 0.5f
    flag mapping end*/
}
