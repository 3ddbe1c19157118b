/*
 * Routes LiveData changes to FollowFragment by a fixed index: 0 passes the value as a List to
 * observeData$lambda0, and any other index passes it as LiveScoreBean to observeData$lambda3.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.match.follow.FollowFragment;
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean;

import java.util.List;

public final class FollowLiveObserver implements Observer {

    // 0: 列表数据, 其他: 实时比分
    public final int index;

    public final FollowFragment fragment;


    /**
     * The index is fixed at construction, so one instance serves one stream only.
     */
    public FollowLiveObserver(FollowFragment followFragment, int index) {
        this.index = index;
        this.fragment = followFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                FollowFragment.observeData$lambda0(this.fragment, (List) obj);
                return;
            default:
                FollowFragment.observeData$lambda3(this.fragment, (LiveScoreBean) obj);
                return;
        }
    }
}
