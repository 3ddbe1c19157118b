/*
 * Builds a layout that includes a team-title binding and a data-count RecyclerView, and keeps the
 * child binding in step with this one. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * pass through to the child. A change in the child sets bit 0x1 here through onFieldChange.
 * executeBindings has no expressions of its own: it clears the flags and then runs the child's
 * pending bindings.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class LiveLqZbGrzgBindingImpl extends LiveLqZbGrzgBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are three slots: the root LinearLayout (0), the included title layout (1) and the
    // recycler found by id (2).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"basketball_live_data_team_title"},
            new int[] {1},
            new int[] {R.layout.basketball_live_data_team_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_data_count, 2);
  }

  public LiveLqZbGrzgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LiveLqZbGrzgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (BasketballLiveDataTeamTitleBinding) bindings[1], (RecyclerView) bindings[2]);
    // Registers the child so that its property changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.teamTitle);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh also redraws the included title.
    teamTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (teamTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both bindings follow one lifecycle.
    teamTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTeamTitle((com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTeamTitle(com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding TeamTitle, int fieldId) {
    switch (fieldId) {
      // 0: any property of the included binding changed
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flag bits are not read. Clearing them and then binding the child is the whole pass,
    // because the child holds every bound expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(teamTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): teamTitle
        flag 1 (0x2L): null
      flag mapping end*/
}
