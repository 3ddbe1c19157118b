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
 * Type decides how f, s and provider are cast. Type 2 and anything above 3 fall to the football
 * detail branch.
 */
public final class TeamLeagueClickListener implements View.OnClickListener {
    public final int type;
    public final Object f;
    public final Object s;
    public final Object provider;

    public TeamLeagueClickListener(Object o, Object o2, Object o3, int type) {
        this.f = o;
        this.s = o2;
        this.provider = o3;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            //BaseBinderAdapter 列表子项点击事件
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) f;
                BaseQuickAdapter adapter = (BaseBinderAdapter) s;
                // The cast still throws ClassCastException if provider is not a BaseItemBinder.
                BaseItemBinder itemBinder = (BaseItemBinder) provider;
                int position = holder.getBindingAdapterPosition();
                // -1 means the holder has no bound position. Subtracting headers turns the
                // position into a data index.
                if (position != -1) {
                    int index = position - adapter.getHeaderLayoutCount();
                    itemBinder.onChildClick(holder, v, adapter.getData().get(index), index);
                }
            }
            break;
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) f;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) s;
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    position -= adapter.getHeaderLayoutCount();
                    ((BaseItemProvider) provider).onChildClick(holder, v, adapter.getData().get(position), position);
                }
            }
            break;
            //篮球比赛详情页面球队，联赛单击事件
            case 3: {
                // f is the team, s the activity and provider the league, both here and in the
                // default branch.
                ((MatchBasketBallDetailActivity) s).onAwayTeamClick((TeamBean) f, (MatchBasketBallDetailActivity) s, (LeagueBean) provider, v);
            }
            break;
            //足球比赛详情页面球队，联赛单击事件
            default:
                if (f != null) {
                    ((MatchDetailActivity) s).showTeamInfo(((TeamBean) f).getId(), ((LeagueBean) provider).getId());
                }
                break;
        }
    }
}
