/*
 * Shows one CupStandings.CupTeamRow in a list item by copying ten string getters of the row into
 * ten text views. The public constructor finds the views with mapBindings, clears their tags and
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. setVariable stores a new row,
 * sets bit 0x1 and also requests a rebind. executeBindings later takes and clears those bits and
 * writes every text when either bit was set. mDirtyFlags is the state these methods share, and
 * after construction each of them reads or writes it only inside synchronized(this).
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.match.CupStandings;

import net.liangcesd.qc.R;

public class LiveZqFxJfpmCupItemBindingImpl extends LiveZqFxJfpmCupItemBinding {

    /**
     * Maps the layout id of the one view that has an id but no binding expression to slot 11;
     * every slot index must stay below the count 12 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_zq_jfpm_item, 11);
    }

    /**
     * mapBindings walks the root hierarchy once and returns a 12-slot array of the tagged views
     * and the id-mapped view, which the private constructor then hands to the base class.
     */
    public LiveZqFxJfpmCupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LiveZqFxJfpmCupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters; since all ten are
        // TextViews, a swap would still compile and run but put a value in the wrong column.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // view with an id but no binding field
        LinearLayout jfpmItemLine = (LinearLayout) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.totalGetText.setTag(null);
        this.totalScoreText.setTag(null);
        this.totalCleanText.setTag(null);
        this.totalLossText.setTag(null);
        this.totalLoseText.setTag(null);
        this.totalDrawText.setTag(null);
        this.totalRankText.setTag(null);
        this.teamNameText.setTag(null);
        this.totalMatchText.setTag(null);
        this.totalWinText.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned; it also replaces the all-ones
        // initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing it in is enough, because executeBindings tests the mask 0x3:
     * flags of 0x1 become 0x2, and 0x2 & 0x3 is still nonzero.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; in this class only executeBindings resets the flags to
     * zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 1; any other id changes nothing and returns false. A
     * non-null object that is not a CupTeamRow throws ClassCastException at the cast, while null
     * is accepted and makes the next pass write null to all ten views.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the team row shown by this item
        if (1 == variableId) {
            this.cupTeamRow = (CupStandings.CupTeamRow) variable;
            synchronized(this) {
                // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setVariable that arrives during the
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once lets all ten getters use the same row even if setVariable
        // replaces it mid-pass.
        CupStandings.CupTeamRow cupTeamRow = this.cupTeamRow;

        String cupTeamRowTotalWin = null;
        String cupTeamRowTotalRank = null;
        String cupTeamRowTeamName = null;
        String cupTeamRowTotalGet = null;
        String cupTeamRowTotalMatch = null;
        String cupTeamRowTotalLoss = null;
        String cupTeamRowTotalScore = null;
        String cupTeamRowTotalDraw = null;
        String cupTeamRowTotalClean = null;
        String cupTeamRowTotalLose = null;

        // Mask 0x3 matches a new row (0x1) or a full invalidation (0x2); with flags 0x1, 0x1 & 0x3
        // = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cupTeamRow != null) {
                    // read cupTeamRow.total_win
                    cupTeamRowTotalWin = cupTeamRow.getTotal_win();
                    // read cupTeamRow.total_rank
                    cupTeamRowTotalRank = cupTeamRow.getTotal_rank();
                    // read cupTeamRow.team_name
                    cupTeamRowTeamName = cupTeamRow.getTeam_name();
                    // read cupTeamRow.total_get
                    cupTeamRowTotalGet = cupTeamRow.getTotal_get();
                    // read cupTeamRow.total_match
                    cupTeamRowTotalMatch = cupTeamRow.getTotal_match();
                    // read cupTeamRow.total_loss
                    cupTeamRowTotalLoss = cupTeamRow.getTotal_loss();
                    // read cupTeamRow.total_score
                    cupTeamRowTotalScore = cupTeamRow.getTotal_score();
                    // read cupTeamRow.total_draw
                    cupTeamRowTotalDraw = cupTeamRow.getTotal_draw();
                    // read cupTeamRow.total_clean
                    cupTeamRowTotalClean = cupTeamRow.getTotal_clean();
                    // read cupTeamRow.total_lose
                    cupTeamRowTotalLose = cupTeamRow.getTotal_lose();
                }
        }
        // Same mask as above, so the texts are written exactly when the values were read, and a
        // null row writes null to every view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.totalGetText, cupTeamRowTotalGet);
            TextViewBindingAdapter.setText(this.totalScoreText, cupTeamRowTotalScore);
            TextViewBindingAdapter.setText(this.totalCleanText, cupTeamRowTotalClean);
            TextViewBindingAdapter.setText(this.totalLossText, cupTeamRowTotalLoss);
            TextViewBindingAdapter.setText(this.totalLoseText, cupTeamRowTotalLose);
            TextViewBindingAdapter.setText(this.totalDrawText, cupTeamRowTotalDraw);
            TextViewBindingAdapter.setText(this.totalRankText, cupTeamRowTotalRank);
            TextViewBindingAdapter.setText(this.teamNameText, cupTeamRowTeamName);
            TextViewBindingAdapter.setText(this.totalMatchText, cupTeamRowTotalMatch);
            TextViewBindingAdapter.setText(this.totalWinText, cupTeamRowTotalWin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cupTeamRow
        flag 1 (0x2L): null
    flag mapping end*/
}
