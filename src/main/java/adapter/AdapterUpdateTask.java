/*
 * Runs one of two jobs chosen by type. Type 0 installs a new list in the differ's adapter and
 * dispatches a diff result that was computed elsewhere; ViewUpdateTask creates these tasks after
 * computing the diff. Type 1 forwards to FollowAdapter.addEventImage. The five Object fields act
 * as untyped slots whose meaning depends on the constructor used, and run casts them back.
 */
package adapter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;

import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean;
import com.evbevia.qiuce.ui.main.match.follow.FollowAdapter;

import adapter.c;

import java.util.List;

public final class AdapterUpdateTask implements Runnable {

    // 0: apply a computed diff to the adapter, 1: FollowAdapter event image task.
    public final int type;
    public final int index;
    /**
     * Holds the differ for type 0 and the FollowAdapter for type 1; the other slots are reused the
     * same way.
     */
    public final Object asyncListDiffer;

    public final Object adapterData;
    public final Object result;
    public final Object commitListRunnable;

    /**
     * Builds a type 0 task, where index is the generation the diff was computed for.
     */
    public AdapterUpdateTask(c asyncListDiffer, int index,
                             List adapterData,
                             DiffUtil.DiffResult result, Runnable commitListRunnable) {
        this.type = 0;
        this.asyncListDiffer = asyncListDiffer;
        this.index = index;
        this.adapterData = adapterData;
        this.result = result;
        this.commitListRunnable = commitListRunnable;
    }

    /**
     * Builds a type 1 task: the progress bar goes in adapterData, the root in result and the item
     * in commitListRunnable.
     */
    public AdapterUpdateTask(FollowAdapter adapter, ProgressBar progressBar, RelativeLayout root,
                             int index, FootballScheduleEventBean item) {
        this.type = 1;
        this.asyncListDiffer = adapter;
        this.adapterData = progressBar;
        this.result = root;
        this.index = index;
        this.commitListRunnable = item;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                c differ = (c) asyncListDiffer;
                List newData = (List) adapterData;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) result;
                Runnable commitCallback = (Runnable) commitListRunnable;
                // Applies the diff only while the differ's counter still equals index.
                if (differ.g == index) {
                    // The old list is captured before setData replaces it, so it can be handed to
                    // differ.a with the callback.
                    List previousList = differ.a.getData();
                    differ.a.setData$com_github_CymChad_brvah(newData);
                    // The new data is set before dispatching, so the adapter already holds it when
                    // notified.
                    diffResult.dispatchUpdatesTo(differ.c);
                    differ.a(previousList, commitCallback);
                }
                return;
            }
            // Every type other than 0 lands here, although the constructors only ever set 0 or 1.
            default:
                FollowAdapter.addEventImage((FollowAdapter) asyncListDiffer, (ProgressBar) adapterData,
                        (RelativeLayout) result, index, (FootballScheduleEventBean) commitListRunnable);
                return;
        }
    }
}
