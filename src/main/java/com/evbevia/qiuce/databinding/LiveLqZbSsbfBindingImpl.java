/*
 * Builds a match layout that has, for each side, a name view, four numbered cells, four overtime
 * cells and a score view, plus a segmented tab bar and a nested round list. Every view is found by
 * id and handed to the base binding as a typed field. No expressions are bound, so the single
 * dirty flag only records that a pass is due: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;
import com.evbevia.qiuce.ui.main.basketball.recycleview.widget.NestedChildRecyclerView;

import net.liangcesd.qc.R;

public class LiveLqZbSsbfBindingImpl extends LiveLqZbSsbfBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout and slots 1 to 22 follow this list, for 23 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_home_name, 1);
    sViewsWithIds.put(R.id.tv_home1, 2);
    sViewsWithIds.put(R.id.tv_ot_home1, 3);
    sViewsWithIds.put(R.id.tv_home2, 4);
    sViewsWithIds.put(R.id.tv_ot_home2, 5);
    sViewsWithIds.put(R.id.tv_home3, 6);
    sViewsWithIds.put(R.id.tv_ot_home3, 7);
    sViewsWithIds.put(R.id.tv_home4, 8);
    sViewsWithIds.put(R.id.tv_ot_home4, 9);
    sViewsWithIds.put(R.id.tv_home_score, 10);
    sViewsWithIds.put(R.id.tv_away_name, 11);
    sViewsWithIds.put(R.id.tv_away1, 12);
    sViewsWithIds.put(R.id.tv_ot_away1, 13);
    sViewsWithIds.put(R.id.tv_away2, 14);
    sViewsWithIds.put(R.id.tv_ot_away2, 15);
    sViewsWithIds.put(R.id.tv_away3, 16);
    sViewsWithIds.put(R.id.tv_ot_away3, 17);
    sViewsWithIds.put(R.id.tv_away4, 18);
    sViewsWithIds.put(R.id.tv_ot_away4, 19);
    sViewsWithIds.put(R.id.tv_away_score, 20);
    sViewsWithIds.put(R.id.round_tabs, 21);
    sViewsWithIds.put(R.id.rv_round_list, 22);
  }

  public LiveLqZbSsbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private LiveLqZbSsbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot numbers. The tab bar (21) and
    // round list (22) come first, then the away cells 12, 14, 16 and 18, away name 11 and score
    // 20. The same six follow for home (2, 4, 6, 8, 1, 10), then the overtime views 13, 15 and 17
    // and 3, 5 and 7.
    super(bindingComponent, root, (SegmentTabLayout) bindings[21], (NestedChildRecyclerView) bindings[22],
        (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18],
        (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[10],
        (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[7]);
    // the fourth overtime views are cast but not handed to the base binding
    TextView otAway4View = (TextView) bindings[19];
    TextView otHome4View = (TextView) bindings[9];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // The only flag is 0x1, and it replaces the all-ones initializer value when the
            // constructor calls this method.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole pass, which keeps hasPendingBindings false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
