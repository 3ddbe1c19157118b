/*
 * Keeps an EditText in two-way sync with the userName ObservableField of an UpdateUserNameModel.
 * setVariable and the field observer set bits in dirtyFlags and schedule a rebind; executeBindings
 * copies and clears the flags under the lock, then pushes the current name into the EditText.
 * Typing flows back through etUserNameandroidTextAttrChanged, which writes the text into the same
 * ObservableField. Bit 0x1 means the observed field changed, 0x2 means a new viewModel and 0x4
 * means a full invalidate.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameModel;

import net.liangcesd.qc.R;

public class ActivityUpdateUsernameBindingImpl extends ActivityUpdateUsernameBinding  {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        viewIdsMap.put(R.id.rl_toolbar, 2);
        viewIdsMap.put(R.id.iv_toolbar_back, 3);
        viewIdsMap.put(R.id.tv_toolbar_title, 4);
        viewIdsMap.put(R.id.tv_toolbar_menu, 5);
        viewIdsMap.put(R.id.ll_no_first, 6);
        viewIdsMap.put(R.id.ll_first, 7);
    }

    public ActivityUpdateUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root LinearLayout and 1 is etUserName, both found by tag; 2 to 7 come
        // from viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }
    private ActivityUpdateUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (RoundTextView) bindings[5]
            );
        this.etUserName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it alone makes executeBindings both set the text
                // and attach the text watcher.
                dirtyFlags = 0x4L;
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
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            this.viewModel = (UpdateUserNameModel) variable;
            synchronized(this) {
                // 0x2 records a new model, so the next pass re-reads userName from it and moves
                // the observer in slot 0 to the new field.
                dirtyFlags |= 0x2L;
            }
            // Notifies listeners on this binding that property 10 changed, then schedules the
            // rebind.
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Any other id is reported as not handled, and the model stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole observable
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Only fieldId 0 is handled, which is the id an ObservableField reports from
                // set(), so any other fieldId is ignored.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateUserNameModel viewModel = this.viewModel;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelUserName = null;
        // Example: after setVariable only 0x2 is set. 0x2 & 0x7 is non-zero, so the name is
        // re-read and the text is set; 0x2 & 0x4 is zero, so the watcher step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Runs even when viewModelUserName is null; a null argument unregisters slot 0, so
                // a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null field leaves viewModelUserNameGet null, and that null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        // The watcher is attached only on a full invalidate, at construction or after
        // invalidateAll, not on every model or text change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
    }

    /**
     * Runs when the EditText's text changes. With a null model or a null userName field the text
     * is dropped.
     */
    public InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set(text)
            String text = TextViewBindingAdapter.getTextString(etUserName);
            UpdateUserNameModel viewModel = ActivityUpdateUsernameBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelUserName = viewModel.getUserName();

                boolean viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    // set() notifies the observer in slot 0, so onFieldChange marks 0x1 and a
                    // later pass writes the same text back into the EditText.
                    viewModelUserName.set(text);
                }
            }
        }
    };
}
