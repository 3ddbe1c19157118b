/*
 * Runs one of four jobs chosen by type. Type 0 computes a DiffUtil result between an old and a new
 * list, then posts an AdapterUpdateTask on the differ's executor d, passing index through so that
 * task can drop stale results. Types 1 to 3 forward a progress bar, root view, index and event
 * bean to static helpers on three different view classes. The fields are untyped slots
 * reinterpreted per type, so a mismatched type and argument set fails with ClassCastException in
 * run.
 */
package adapter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.diff.BrvahAsyncDiffer$submitList$1$result$1;
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean;
import com.evbevia.qiuce.ui.main.match.all.MatchLiveAdapter;
import com.evbevia.qiuce.ui.main.match.detail.live.LiveMatchProcess;
import com.evbevia.qiuce.ui.main.match.follow.histroy.MatchHistroyFocuseAdapter;

import adapter.c;

import java.util.List;

public final class ViewUpdateTask implements Runnable {

    // 0: compute a list diff, 1-3: event image tasks of the different views.
    public final int type;
    public final int index;
    public final Object adapter;
    public final Object progressBar;
    public final Object root;
    public final Object item;


    /**
     * Any type value is accepted; values outside 0 to 2 take the default branch.
     */
    public ViewUpdateTask(Object adapter,
                          Object progressBar,
                          Object root,
                          int index,
                          Object item,
                          int type) {
        this.type = type;
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.root = root;
        this.index = index;
        this.item = item;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                c differ = (c) adapter;
                List oldList = (List) progressBar;
                List newList = (List) root;
                Runnable commitCallback = (Runnable) item;
                // The diff runs on whatever thread runs this task, and the single-argument
                // calculateDiff also detects moved items.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new BrvahAsyncDiffer$submitList$1$result$1(oldList, newList, differ));
                // The result is applied by a task run on the differ's executor.
                differ.d.execute(new AdapterUpdateTask(differ, index, newList, diffResult, commitCallback));
                return;
            }
            case 1:
                MatchLiveAdapter.addEventImageTo((MatchLiveAdapter) adapter, (ProgressBar) progressBar,
                        (RelativeLayout) root, index, (FootballScheduleEventBean) item);
                return;
            case 2:
                LiveMatchProcess.runAddEventImage((LiveMatchProcess) adapter, (ProgressBar) progressBar,
                        (RelativeLayout) root, index, (FootballScheduleEventBean) item);
                return;
            // Handles type 3 and any other unlisted value; unlike the other branches, the root is
            // cast to ConstraintLayout.
            default:
                MatchHistroyFocuseAdapter.addEventImageLater((MatchHistroyFocuseAdapter) adapter,
                        (ProgressBar) progressBar, (ConstraintLayout) root, index, (FootballScheduleEventBean) item);
                return;
        }
    }
}
