/*
 * Binds each ForecastInfo to one row of the live_zq_fx_yqfx_item layout: an optional subtitle
 * above the forecast text.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.match.ForecastInfo;

import net.liangcesd.qc.R;

public class ForecastMediumAdapter extends BaseQuickAdapter<ForecastInfo,BaseViewHolder> {
    public ForecastMediumAdapter() {
        super(R.layout.live_zq_fx_yqfx_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ForecastInfo forecastInfo) {
        // A null or empty medium hides the subtitle. Otherwise the text is set and the view is
        // shown again, because a recycled holder may still be gone from an earlier row.
        if(!TextUtils.isEmpty(forecastInfo.getMedium())){
            baseViewHolder.setText(R.id.tv_subtitle,forecastInfo.getMedium());
            baseViewHolder.setGone(R.id.tv_subtitle,false);
        }else{
            baseViewHolder.setGone(R.id.tv_subtitle,true);
        }
        baseViewHolder.setText(R.id.tv_forecast,forecastInfo.getForecast());
    }
}
