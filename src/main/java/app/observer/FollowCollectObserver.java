/*
 * Routes LiveData changes to FollowFragment by a fixed index: 0 passes the value as CollectData to
 * observeData$lambda2, and any other index passes it as MatchStateBean to observeData$lambda1.
 */
package app.observer;

import androidx.lifecycle.Observer;

import match.MatchStateBean;

import com.evbevia.qiuce.data.bean.CollectData;
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment;

public final class FollowCollectObserver implements Observer {

    // 0: 收藏数据, 其他: 比赛状态
    public final int index;

    public final FollowFragment fragment;


    public FollowCollectObserver(FollowFragment followFragment, int index) {
        this.index = index;
        this.fragment = followFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                // A value of the wrong type for the chosen index fails here with
                // ClassCastException.
                FollowFragment.observeData$lambda2(this.fragment, (CollectData) obj);
                return;
            default:
                FollowFragment.observeData$lambda1(this.fragment, (MatchStateBean) obj);
                return;
        }
    }
}
