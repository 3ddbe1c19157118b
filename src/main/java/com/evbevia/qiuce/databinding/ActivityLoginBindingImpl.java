/*
 * Binds the three text fields of the login layout to the username, verifyCode and password
 * observables of a LoginViewModel, in both directions. A change to one of those observables, a new
 * viewModel or a full invalidation each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the affected
 * values into the edit fields. Text the user types flows back through the three
 * InverseBindingListener inner classes, which copy each field's text into the matching observable
 * of the current view model.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.lib_base.widgets.ClearEditText;
import com.evbevia.qiuce.ui.login.LoginViewModel;

import net.liangcesd.qc.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each listener is created once and handed to setTextWatcher: accountListener is attached to
     * etPassword and writes password, passwordListener is attached to etUsername and writes
     * username, and codeListener pairs etVerifyCode with verifyCode.
     */
    public AccountInverseListener accountListener = new AccountInverseListener();
    public PasswordInverseListener passwordListener = new PasswordInverseListener();
    public CodeInverseListener codeListener = new CodeInverseListener();
    /**
     * Bits: 1 username changed, 2 verifyCode changed, 4 password changed, 8 viewModel replaced, 16
     * full rebind. It starts at -1, with every bit set, until the constructor's invalidateAll sets
     * it to 16.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_back, 7);
        viewIdMap.put(R.id.iv_logo, 8);
        viewIdMap.put(R.id.tv_name, 9);
        viewIdMap.put(R.id.tv_send_code, 10);
        viewIdMap.put(R.id.btn_user, 11);
        viewIdMap.put(R.id.tv_user_password, 12);
        viewIdMap.put(R.id.cb_password_show_status, 13);
        viewIdMap.put(R.id.btn_confirm, 14);
        viewIdMap.put(R.id.rl_btn_container, 15);
        viewIdMap.put(R.id.tv_user_code, 16);
        viewIdMap.put(R.id.tv_forget, 17);
        viewIdMap.put(R.id.rb_consent, 18);
        viewIdMap.put(R.id.tv_user_agreement, 19);
        viewIdMap.put(R.id.tv_privacy, 20);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 21 is the size of the view array: slot 0 is the root and the highest mapped slot is 20.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIdMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The casts follow the order of the superclass constructor's parameters, not slot order,
        // so a change to a view's type in the layout must be matched here.
        super(component, view, (RoundButton) views[14], (RoundTextView) views[11], (CheckBox) views[13], (ClearEditText) views[6], (ClearEditText) views[2], (ClearEditText) views[4], (ImageView) views[7], (ImageView) views[8], (LinearLayout) views[5], (LinearLayout) views[3], (CheckBox) views[18], (TextView) views[17], (TextView) views[9], (TextView) views[20], (RoundTextView) views[10], (TextView) views[19], (TextView) views[16], (TextView) views[12]);
        // mapped view that the binding does not keep
        LinearLayout rlBtnContainer = (LinearLayout) views[15];
        // Clears the tags on slots 0 to 6, the views found by tag rather than by id, so those tags
        // do not stay on the views.
        etPassword.setTag(null);
        etUsername.setTag(null);
        etVerifyCode.setTag(null);
        loginMethodLayout.setTag(null);
        verifyMethodLayout.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Attaches this binding to the root view; invalidateAll then sets bit 16 so the first pass
        // installs the watchers and initial text.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String username = null;
        String password = null;
        String verifyCode = null;
        LoginViewModel loginViewModel = viewModel;
        // 31 covers every bit. Each observable's mask is its own bit plus 8 and 16; for example,
        // after a username change dirtyFlags is 1, and 1 & 25 is 1 while 1 & 26 and 1 & 28 are 0,
        // so only etUsername is rewritten.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> usernameObs = loginViewModel != null ? loginViewModel.username : null;
                // Registers the observable under local id 0, which onFieldChange maps back to
                // username; with no view model the registration gets null and username stays null,
                // so the field is cleared.
                updateRegistration(0, usernameObs);
                if (usernameObs != null) {
                    username = usernameObs.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> verifyCodeObs = loginViewModel != null ? loginViewModel.verifyCode : null;
                // Local id 1 has to match case 1 in onFieldChange.
                updateRegistration(1, verifyCodeObs);
                if (verifyCodeObs != null) {
                    verifyCode = verifyCodeObs.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> passwordObs = loginViewModel != null ? loginViewModel.password : null;
                // Local id 2 has to match case 2 in onFieldChange.
                updateRegistration(2, passwordObs);
                if (passwordObs != null) {
                    password = passwordObs.get();
                }
            }
        }

        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(etPassword, password);
        }
        // Only invalidateAll sets bit 16, so the watchers are attached on the first pass and after
        // a full invalidation, not on every value change.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, accountListener);
            TextViewBindingAdapter.setTextWatcher(etUsername, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(etVerifyCode, null, null, null, codeListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(etUsername, username);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(etVerifyCode, verifyCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 16, so bits that
            // were pending before are still covered.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUsername(ObservableField<String> field, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // returning true lets the caller schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerifyCode(ObservableField<String> field, int fieldId) {
        // Same as username, but it sets bit 2, which executeBindings reads through mask 26.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> field, int fieldId) {
        // Same as username, but it sets bit 4, which executeBindings reads through mask 28.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 10 is the only variable id accepted, and it carries the view model; any other id returns
        // false and stores nothing.
        if (10 == variableId) {
            viewModel = (LoginViewModel) value;
            synchronized (this) {
                // Bit 8 lies in masks 25, 26 and 28, so the next pass re-reads and re-registers
                // all three observables from the new view model, or clears the fields if value is
                // null.
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs when the text of etPassword changes and copies it into the view model's password;
     * nothing happens while viewModel or the field is null. The set reaches onFieldChange, marks
     * bit 4 and requests a rebind.
     */
    public class AccountInverseListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String inValue = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> field = vm.password;
                if (field != null) {
                    field.set(inValue);
                }
            }
        }
    }

    /**
     * Same pattern for etUsername into username, which marks bit 1.
     */
    public class PasswordInverseListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String inValue = TextViewBindingAdapter.getTextString(etUsername);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> field = vm.username;
                if (field != null) {
                    field.set(inValue);
                }
            }
        }
    }

    /**
     * Same pattern for etVerifyCode into verifyCode, which marks bit 2.
     */
    public class CodeInverseListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String inValue = TextViewBindingAdapter.getTextString(etVerifyCode);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> field = vm.verifyCode;
                if (field != null) {
                    field.set(inValue);
                }
            }
        }
    }
}
