/*
 * Binds each RaceChartGoalItem to a row with league, time, round, both team names and a score
 * cell, then stripes the rows. The match state string picks the score cell. A state of 1 or 3
 * shows the score in the live color, and -1, 2 or 5 shows it in the result color. Any other value,
 * null included, shows VS in the normal color.
 */
package com.evbevia.qiuce.ui.main.match.race.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.match.stats.RaceChartGoalItem;

import net.liangcesd.qc.R;

/**
 * 通用spf适配器
 */
public class RaceChartCommonSpfAdapter extends BaseQuickAdapter<RaceChartGoalItem, BaseViewHolder> {
    public RaceChartCommonSpfAdapter() {
        super(R.layout.item_race_chart_spf_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RaceChartGoalItem item) {

        //赛事名称
        holder.setText(R.id.tv_leagueName, item.getLeagueName());

        //对战时间
        holder.setText(R.id.tv_matchTime, item.getMatchTime());

        //当前轮次
        holder.setText(R.id.tv_issueNum, item.getIssueNum());

        //主队名称
        holder.setText(R.id.tv_home_name, item.getHomeName());

        //客队名称
        holder.setText(R.id.tv_away_name, item.getAwayName());

        //设置比分颜色和比分
        if ("1".equals(item.getMatchState()) || "3".equals(item.getMatchState())) {
            holder.setTextColorRes(R.id.tv_score, R.color.live_score);
            // Scores are formatted as home:away, so 2 and 1 give 2:1; a null score prints as null.
            holder.setText(R.id.tv_score, String.format("%s:%s", item.getHomeScore(), item.getAwayScore()));
        } else {
            holder.setTextColorRes(R.id.tv_score, "-1".equals(item.getMatchState()) || "2".equals(item.getMatchState()) || "5".equals(item.getMatchState()) ? R.color.result_score : R.color.live_child_list_normal_VS_color);
            holder.setText(R.id.tv_score, "-1".equals(item.getMatchState()) || "2".equals(item.getMatchState()) || "5".equals(item.getMatchState()) ? String.format("%s:%s", item.getHomeScore(), item.getAwayScore()) : "VS");
        }

        //设置背景颜色
        int position = holder.getLayoutPosition() - this.getHeaderLayoutCount() ;
        // Both branches set a color, so a recycled row never keeps its previous stripe.
        if (position % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.ll_parent, R.color._F5F6F9);
        }
    }
}
