/*
 * Binds a fragment layout whose relative layout root holds an included user member layout, a match
 * count text, a sliding tab strip, a ViewPager2 and a frame layout. The constructor maps the view
 * tree once into a six slot array, hands four slots to the parent class and registers the included
 * binding as a contained child. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll and whole-binding changes of the child set bits, and hasPendingBindings reads them
 * together with the child's state. executeBindings clears the bits and runs the child's pending
 * bindings, and lifecycle owners are passed on to the child.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabExPageLayout;

import net.liangcesd.qc.R;

public class FragmentZqLiveMemberBindingImpl extends FragmentZqLiveMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include and slots 2 to 5 the id-mapped views; setIncludes
        // on slot 0 says the root directly holds one include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_member"},
            new int[] {1},
            new int[] {R.layout.layout_user_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_match_count, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_main, 4);
        sViewsWithIds.put(R.id.main, 5);
    }

    public FragmentZqLiveMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array; size 6 is the highest
        // slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZqLiveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutUserMemberBinding) bindings[1]
            , (SlidingTabExPageLayout) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // Read only to check its type; the frame layout is not stored.
        FrameLayout main = (FrameLayout) bindings[5];
        // Registers the included binding as a child so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.userMember);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x2 replaces any earlier bits; the child is then invalidated too, so the
        // coming pass rebinds it in full.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        userMember.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has any.
        if (userMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the included binding; any other id is ignored.
                return onChangeUserMember((LayoutUserMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserMember(LayoutUserMemberBinding UserMember, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps a pending full-rebind bit, for example 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are reset without being read, so each pass does the same work: running the
            // child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userMember);
    }
    // bit 0: included user member layout changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
