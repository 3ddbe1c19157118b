/*
 * Builds the password layout's view references from an inflated root and keeps a dirty-flag word
 * that the binding framework checks. The constructor runs mapBindings once to fill an 18-slot
 * array, hands the needed slots to the parent, clears the marker tags and schedules a first pass
 * through invalidateAll. There are no variables or observed fields, so executeBindings only clears
 * the flags and a rebind never changes a view.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

import net.liangcesd.qc.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    /**
     * Maps a view id to its slot in the bindings array; mapBindings stores each matching view at
     * that index, so R.id.tv_preserver lands in slot 17 and becomes tvPreserver.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    static {
        viewIdsMap.put(R.id.include_new_1, 3);
        viewIdsMap.put(R.id.include_new_2, 4);
        viewIdsMap.put(R.id.titleLayout, 5);
        viewIdsMap.put(R.id.main, 6);
        viewIdsMap.put(R.id.ll_jump_login, 7);
        viewIdsMap.put(R.id.btn_return_login, 8);
        viewIdsMap.put(R.id.et_oraginal_psd, 9);
        viewIdsMap.put(R.id.tv_next_old, 10);
        viewIdsMap.put(R.id.textView41, 11);
        viewIdsMap.put(R.id.et_new_psd, 12);
        viewIdsMap.put(R.id.textView42, 13);
        viewIdsMap.put(R.id.et_reinput_psd, 14);
        viewIdsMap.put(R.id.ll_tips, 15);
        viewIdsMap.put(R.id.textView16, 16);
        viewIdsMap.put(R.id.tv_preserver, 17);
    }

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index (17) in viewIdsMap; null means no
        // included-layout table is supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdsMap));
    }
    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 have no entry in viewIdsMap, so mapBindings fills them from the views'
        // binding tags: 0 is the root RelativeLayout, 1 becomes llNewPsdGroup and 2 becomes
        // includeNew1Layout.
        super(bindingComponent, root
            , (RoundButton) bindings[8]
            , (EditText) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RoundTextView) bindings[10]
            , (RoundTextView) bindings[17]
            );
        // The marker tags only served the lookup in mapBindings and are cleared once the views are
        // held.
        this.includeNew1Layout.setTag(null);
        this.llNewPsdGroup.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the framework can hand back the same binding for
        // that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // under the lock.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered through updateRegistration and no field
        // change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; there is no bound expression to apply.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
