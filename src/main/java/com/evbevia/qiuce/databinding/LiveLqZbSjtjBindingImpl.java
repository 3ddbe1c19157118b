/*
 * Builds a layout that stacks five included bindings (three team titles and two player-count
 * footers) with five RecyclerViews, and keeps every child binding in step with this one. Each
 * child is registered so that its changes reach onFieldChange, which maps the child's local field
 * id to its own bit in mDirtyFlags; invalidateAll uses a separate bit, 0x20. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the same five children.
 * executeBindings binds nothing itself and only runs the children's pending bindings in a fixed
 * order.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.liangcesd.qc.R;

public class LiveLqZbSjtjBindingImpl extends LiveLqZbSjtjBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are eleven slots: the root LinearLayout at 0, the five includes at 1 to 5, and the
    // five recyclers found by id at 6 to 10.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    // Include slots by layout are 1 data title, 2 home title, 3 home footer, 4 away title and 5
    // away footer, as the constructor casts confirm.
    sIncludes.setIncludes(0, 
            new String[] {"basketball_live_data_team_title", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.basketball_live_data_team_title,
                R.layout.basketball_live_data_team_title,
                R.layout.basketball_live_data_player_count_bottom,
                R.layout.basketball_live_data_team_title,
                R.layout.basketball_live_data_player_count_bottom});
    // Recyclers by id are 6 data count, 7 and 8 home players and data, and 9 and 10 away players
    // and data.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_data_count, 6);
    sViewsWithIds.put(R.id.rv_home_player, 7);
    sViewsWithIds.put(R.id.rv_home_player_data, 8);
    sViewsWithIds.put(R.id.rv_away_player, 9);
    sViewsWithIds.put(R.id.rv_away_player_data, 10);
  }

  public LiveLqZbSjtjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LiveLqZbSjtjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's order, which differs from slot order: footers 5 then
    // 3, titles 4, 2 and 1, then lists 9, 10, 6, 7 and 8. Pairing a slot with the wrong parameter
    // would either fail the cast or swap home and away views.
    super(bindingComponent, root, (BasketballLiveDataPlayerCountBottomBinding) bindings[5],
        (BasketballLiveDataPlayerCountBottomBinding) bindings[3], (BasketballLiveDataTeamTitleBinding) bindings[4],
        (BasketballLiveDataTeamTitleBinding) bindings[2], (BasketballLiveDataTeamTitleBinding) bindings[1],
        (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[6],
        (RecyclerView) bindings[7], (RecyclerView) bindings[8]);
    // Each of the five children is registered so that its changes call back into onFieldChange.
    setContainedBinding(this.awayPlayerCountBottom);
    setContainedBinding(this.homePlayerCountBottom);
    setContainedBinding(this.awayTeamTitle);
    setContainedBinding(this.homeTeamTitle);
    setContainedBinding(this.dataTeamTitle);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x20 is the sixth bit, above the five child bits 0x1 to 0x10, so a full refresh can
            // be told apart from a single child change.
            mDirtyFlags = 0x20L;
    }
    // Every child is invalidated as well; leaving one out would keep that included layout showing
    // old values after a full refresh.
    dataTeamTitle.invalidateAll();
    homeTeamTitle.invalidateAll();
    homePlayerCountBottom.invalidateAll();
    awayTeamTitle.invalidateAll();
    awayPlayerCountBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in the same order invalidateAll uses, and the first child with pending
    // work ends the search.
    if (dataTeamTitle.hasPendingBindings()) {
        return true;
    }
    if (homeTeamTitle.hasPendingBindings()) {
        return true;
    }
    if (homePlayerCountBottom.hasPendingBindings()) {
        return true;
    }
    if (awayTeamTitle.hasPendingBindings()) {
        return true;
    }
    if (awayPlayerCountBottom.hasPendingBindings()) {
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
    // The owner is forwarded to all five children so that each follows the same lifecycle as this
    // binding.
    dataTeamTitle.setLifecycleOwner(lifecycleOwner);
    homeTeamTitle.setLifecycleOwner(lifecycleOwner);
    homePlayerCountBottom.setLifecycleOwner(lifecycleOwner);
    awayTeamTitle.setLifecycleOwner(lifecycleOwner);
    awayPlayerCountBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are not slot numbers: 0 is the data title, 1 the away footer, 2 the away
    // title, 3 the home footer and 4 the home title. Each id is routed to the handler that sets
    // its bit.
    switch (localFieldId) {
        case 0 :
            return onChangeDataTeamTitle((com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
        case 1 :
            return onChangeAwayPlayerCountBottom((com.evbevia.qiuce.databinding.BasketballLiveDataPlayerCountBottomBinding) object, fieldId);
        case 2 :
            return onChangeAwayTeamTitle((com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
        case 3 :
            return onChangeHomePlayerCountBottom((com.evbevia.qiuce.databinding.BasketballLiveDataPlayerCountBottomBinding) object, fieldId);
        case 4 :
            return onChangeHomeTeamTitle((com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
    }
    return false;
  }
  // in the handlers below, field id 0 means any property of the included binding changed
  private boolean onChangeDataTeamTitle(com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding DataTeamTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Local field 0 sets bit 0x1, and the handlers below follow the same pattern with
                // 0x2, 0x4, 0x8 and 0x10 for local fields 1 to 4.
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other fieldId is ignored and returns false, leaving the flags untouched.
    return false;
  }
  private boolean onChangeAwayPlayerCountBottom(com.evbevia.qiuce.databinding.BasketballLiveDataPlayerCountBottomBinding AwayPlayerCountBottom, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAwayTeamTitle(com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding AwayTeamTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHomePlayerCountBottom(com.evbevia.qiuce.databinding.BasketballLiveDataPlayerCountBottomBinding HomePlayerCountBottom, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // For example, a change in the home footer arrives as local field 3 with fieldId 0
                // and ORs in 0x8. Flags of 0x0 become 0x8, and hasPendingBindings then returns
                // true.
                mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHomeTeamTitle(com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBinding HomeTeamTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Which bits were set is not read: the flags are cleared and every child is asked to run
    // whatever bindings it has pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children run in the same order that invalidateAll and hasPendingBindings use.
    executeBindingsOn(dataTeamTitle);
    executeBindingsOn(homeTeamTitle);
    executeBindingsOn(homePlayerCountBottom);
    executeBindingsOn(awayTeamTitle);
    executeBindingsOn(awayPlayerCountBottom);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): dataTeamTitle
        flag 1 (0x2L): awayPlayerCountBottom
        flag 2 (0x4L): awayTeamTitle
        flag 3 (0x8L): homePlayerCountBottom
        flag 4 (0x10L): homeTeamTitle
        flag 5 (0x20L): null
      flag mapping end*/
}
