/*
 * Handles team and league taps. The meaning of three untyped slots depends on type. Types 0 and 1
 * serve child views in list items. There the slots hold the holder, a BaseBinderAdapter or
 * BaseProviderMultiAdapter, and the item's BaseItemBinder or BaseItemProvider. The click goes to
 * that binder or provider's onChildClick with the item at the holder's data index. Type 3 hands
 * the click to the basketball detail activity. The default branch opens team info in the football
 * detail activity.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbevia.qiuce.data.bean.LeagueBean;
import com.evbevia.qiuce.data.bean.TeamBean;
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity;
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity;

/**
 * Type decides how first, second and provider are cast. Type 2 and anything above 3 fall to the football
 * detail branch.
 */
public final class TeamLeagueClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object provider;

    public TeamLeagueClickListener(Object o, Object o2, Object o3, int type) {
        this.first = o;
        this.second = o2;
        this.provider = o3;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            //BaseBinderAdapter 列表子项点击事件
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) first;
                BaseQuickAdapter adapter = (BaseBinderAdapter) second;
                BaseItemBinder itemBinder = (BaseItemBinder) provider;
                int position = holder.getBindingAdapterPosition();
                // -1 means the holder has no binding position, so no item is looked up. Otherwise
                // headers are skipped, so position 2 after 1 header reads data item 1.
                if (position != -1) {
                    int index = position - adapter.getHeaderLayoutCount();
                    itemBinder.onChildClick(holder, v, adapter.getData().get(index), index);
                }
            }
            break;
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) first;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) second;
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    // position is reused as the data index once the header offset is removed, so
                    // the same value reaches getData and onChildClick.
                    position -= adapter.getHeaderLayoutCount();
                    ((BaseItemProvider) provider).onChildClick(holder, v, adapter.getData().get(position), position);
                }
            }
            break;
            //篮球比赛详情页面球队，联赛单击事件
            case 3: {
                // first is the team, second the activity and provider the league, both here and in the
                // default branch.
                ((MatchBasketBallDetailActivity) second).onAwayTeamClick((TeamBean) first, (MatchBasketBallDetailActivity) second, (LeagueBean) provider, v);
            }
            break;
            //足球比赛详情页面球队，联赛单击事件
            default:
                // When a team is present, provider must hold a league too, because both ids are
                // read. A null team makes the click do nothing.
                if (first != null) {
                    ((MatchDetailActivity) second).showTeamInfo(((TeamBean) first).getId(), ((LeagueBean) provider).getId());
                }
                break;
        }
    }
}
