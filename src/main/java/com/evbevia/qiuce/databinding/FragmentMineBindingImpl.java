/*
 * Connects the profile ("mine") screen's views to a MineViewModel, with two-way binding between
 * three text views and the model's userName, userAttach and userFan ObservableField<String>
 * values. The constructor resolves views by id into an array and then calls invalidateAll. Later
 * changes record bits in mDirtyFlags: setVariable sets one when the model is replaced, and
 * onFieldChange sets one when an observed field changes. executeBindings takes and clears those
 * bits under the lock, re-registers the observed fields, copies their strings into the text views,
 * and on the first pass attaches three InverseBindingListeners that write edited text back into
 * the model.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevia.qiuce.ui.main.mine.MineViewModel;

import net.liangcesd.qc.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Gives each layout id its slot in the bindings array. Slots run from 4 to 36. Slots 0 to 3
     * hold the root and the three text views that carry expressions, which are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 4);
        sViewsWithIds.put(R.id.iv_expert_bg, 5);
        sViewsWithIds.put(R.id.civ_avatar, 6);
        sViewsWithIds.put(R.id.iv_vip_tag, 7);
        sViewsWithIds.put(R.id.iv_monthly, 8);
        sViewsWithIds.put(R.id.iv_vipLogo, 9);
        sViewsWithIds.put(R.id.tv_viplimit, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.tv_profile, 12);
        sViewsWithIds.put(R.id.iv_user_msg, 13);
        sViewsWithIds.put(R.id.iv_user_sign, 14);
        sViewsWithIds.put(R.id.ll_member, 15);
        sViewsWithIds.put(R.id.tv_member_check, 16);
        sViewsWithIds.put(R.id.tv_member, 17);
        sViewsWithIds.put(R.id.ll_attch, 18);
        sViewsWithIds.put(R.id.ll_fans, 19);
        sViewsWithIds.put(R.id.ll_order, 20);
        sViewsWithIds.put(R.id.tv_order, 21);
        sViewsWithIds.put(R.id.tv_privacy, 22);
        sViewsWithIds.put(R.id.tv_help, 23);
        sViewsWithIds.put(R.id.tv_agreement, 24);
        sViewsWithIds.put(R.id.tv_settings, 25);
        sViewsWithIds.put(R.id.tv_custom, 26);
        sViewsWithIds.put(R.id.ll_update_tip, 27);
        sViewsWithIds.put(R.id.tv_update_tip, 28);
        sViewsWithIds.put(R.id.view_subscribe_point_dot, 29);
        sViewsWithIds.put(R.id.tv_points, 30);
        sViewsWithIds.put(R.id.tv_pointsNum, 31);
        sViewsWithIds.put(R.id.tv_currentPoints, 32);
        sViewsWithIds.put(R.id.tv_collect, 33);
        sViewsWithIds.put(R.id.tv_article, 34);
        sViewsWithIds.put(R.id.view_line, 35);
        sViewsWithIds.put(R.id.tv_web, 36);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one; every index used by the constructor below must
        // stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the superclass constructor's parameter order, not in slot order,
        // so swapping two TextView arguments still compiles but wires the wrong view. Each cast
        // throws ClassCastException if the layout's view has another type.
        super(bindingComponent, root
            , (com.evbevia.lib_base.widgets.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        // Views that are only type-checked here
        ImageView expertBackground = (ImageView) bindings[5];
        ImageView monthlyIcon = (ImageView) bindings[8];
        ImageView userMessageIcon = (ImageView) bindings[13];
        ImageView vipTagIcon = (ImageView) bindings[7];
        LinearLayout memberLayout = (LinearLayout) bindings[15];
        LinearLayout orderLayout = (LinearLayout) bindings[20];
        TextView articleText = (TextView) bindings[34];
        TextView currentPointsText = (TextView) bindings[32];
        TextView orderText = (TextView) bindings[21];
        TextView updateTipText = (TextView) bindings[28];
        TextView webText = (TextView) bindings[36];
        View dividerView = (View) bindings[11];
        View lineView = (View) bindings[35];
        TextView subscribePointDot = (TextView) bindings[29];
        // Clears the tags of the four views that carry expressions, now that they are held in
        // fields.
        this.swipeRefreshLayout.setTag(null);
        this.userAttachText.setTag(null);
        this.userFanText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned: it queues the first pass, which reads all
        // three model fields and attaches the text watchers. It also replaces the field's all-ones
        // starting value with flag 4 alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone is enough because it matches every mask in
        // executeBindings (0x19, 0x1a, 0x1c and 0x10), so the pass does a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is still due. The read uses the same lock that every writer
        // of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        // 10: binding variable id of the view model
        if (10 == variableId) {
            this.mineViewModel = (MineViewModel) variable;
            synchronized(this) {
                // Flag 3 (0x8) matches masks 0x19, 0x1a and 0x1c, so a new model re-reads all
                // three texts. It does not match 0x10, so the text watchers are not attached a
                // second time.
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // userName, 1 for userAttach, 2 for userFan. A true result marks a rebind as needed; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserAttach((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserFan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that any property of the field changed
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-value change (fieldId 0) sets flag 0 (0x1); a change reported under any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAttach(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Same rule for userAttach: fieldId 0 sets flag 1 (0x2), and anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserFan(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Same rule for userFan: fieldId 0 sets flag 2 (0x4), and anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit and gets its own pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three blocks below see the same model even if setVariable
        // runs during the pass.
        com.evbevia.qiuce.ui.main.mine.MineViewModel vm = mineViewModel;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmUserAttachGet = null;
        java.lang.String vmUserFanGet = null;

        // 0x1f covers all five flags, so the read blocks are skipped only when nothing at all is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: userName changed, the model was replaced, or this is the
            // first pass. For example, a lone userFan change gives 0x4 & 0x19 = 0, so userName is
            // neither read nor written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read androidx.databinding.ObservableField<java.lang.String> com.evbevia.qiuce.ui.main.mine.MineViewModel.userName
                    androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
                    if (vm != null) {
                        vmUserName = vm.getUserName();
                    }
                    // Moves observation slot 0 to the field currently held by the model. When
                    // there is no model or no field, null is passed and the text is later set to
                    // null.
                    updateRegistration(0, vmUserName);
                    if (vmUserName != null) {
                        vmUserNameGet = vmUserName.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4, the userAttach counterpart of the block above; it observes
            // through slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read androidx.databinding.ObservableField<java.lang.String> com.evbevia.qiuce.ui.main.mine.MineViewModel.userAttach
                    androidx.databinding.ObservableField<java.lang.String> vmUserAttach = null;
                    if (vm != null) {
                        vmUserAttach = vm.getUserAttach();
                    }
                    updateRegistration(1, vmUserAttach);
                    if (vmUserAttach != null) {
                        vmUserAttachGet = vmUserAttach.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4. For example, a userFan change sets 0x4, and 0x4 & 0x1c =
            // 0x4, so only this block and the userFanText update below run.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read androidx.databinding.ObservableField<java.lang.String> com.evbevia.qiuce.ui.main.mine.MineViewModel.userFan
                    androidx.databinding.ObservableField<java.lang.String> vmUserFan = null;
                    if (vm != null) {
                        vmUserFan = vm.getUserFan();
                    }
                    updateRegistration(2, vmUserFan);
                    if (vmUserFan != null) {
                        vmUserFanGet = vmUserFan.get();
                    }
            }
        }
        // Uses the same mask as the matching read block, so the value written here was always read
        // in this pass and is never the null default left by a skipped block.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAttachText, vmUserAttachGet);
        }
        // Runs only on the first pass (flag 4). Each inverse listener becomes an
        // after-text-changed watcher exactly once. Replacing the model needs no re-attach because
        // the listeners read mineViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userAttachText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userAttachListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userFanText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userFanListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFanText, vmUserFanGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, vmUserNameGet);
        }
    }
    // Listeners
    public androidx.databinding.InverseBindingListener userAttachListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.userAttach.get()
            //         is viewModel.userAttach.set((java.lang.String) value)
            java.lang.String userAttachValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userAttachText);
            // viewModel
            com.evbevia.qiuce.ui.main.mine.MineViewModel viewModel = mineViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.String> viewModelUserAttach = viewModel.getUserAttach();

                boolean viewModelUserAttachJavaLangObjectNull = (viewModelUserAttach) != (null);
                if (viewModelUserAttachJavaLangObjectNull) {

                    viewModelUserAttach.set(((java.lang.String) userAttachValue));
                }
            }
        }
    };
    /**
     * Same write-back as userAttachListener, for userFanText into userFan.
     */
    public androidx.databinding.InverseBindingListener userFanListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.userFan.get()
            //         is viewModel.userFan.set((java.lang.String) value)
            java.lang.String userFanValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userFanText);
            // viewModel
            com.evbevia.qiuce.ui.main.mine.MineViewModel viewModel = mineViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.String> viewModelUserFan = viewModel.getUserFan();

                boolean viewModelUserFanJavaLangObjectNull = (viewModelUserFan) != (null);
                if (viewModelUserFanJavaLangObjectNull) {

                    viewModelUserFan.set(((java.lang.String) userFanValue));
                }
            }
        }
    };
    /**
     * Same write-back as userAttachListener, for userNameText into userName.
     */
    public androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) value)
            java.lang.String userNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);
            // viewModel
            com.evbevia.qiuce.ui.main.mine.MineViewModel viewModel = mineViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = viewModel.getUserName();

                boolean viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) userNameValue));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.userAttach
        flag 2 (0x4L): vm.userFan
        flag 3 (0x8L): vm
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
