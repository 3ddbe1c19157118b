/*
 * Holds one live match statistic as current and previous string values, and flags a change when a
 * non-empty value replaces a different one. getValueColor compares the two numerically to choose a
 * color resource for a rise, a fall or no change. setNowValue only ever raises status to changed,
 * so resetting it is left to setStatus.
 */
package com.evbevia.qiuce.ui.main.basketball.match.bean;

import android.text.TextUtils;

import java.io.Serializable;

import net.liangcesd.qc.R;

/**
 * @desc 有明滅狀態變更的賽況資料
 */
public class ActiveData implements Serializable {

    public static final int STATUS_NOMAL = 0;
    public static final int STATUS_CHANGED = 1;
    public static final int STATUS_FINAL = 2;

    public static String defaultValue = "-";

    private String lastValue;
    private String nowValue;
    private String finalValue;
    private int status = STATUS_NOMAL;

    private boolean isFinalValid = false;//最終結果顯示有效性

    public String getNowValue() {
        // Fills a missing value with "-" in the field itself, so a later getValueColor treats it
        // as a placeholder.
        if (TextUtils.isEmpty(nowValue)) {
            nowValue = "-";
        }
        return nowValue;
    }

    public String getFinalValue() {
        return finalValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public int getStatus() {
        return status;
    }

    public static int getStatusNomal() {
        return STATUS_NOMAL;
    }

    public boolean isFinalValid() {
        return isFinalValid;
    }

    public void setFinalValid(boolean finalValid) {
        isFinalValid = finalValid;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return 取得數值顏色
     */
    public int getValueColor(){
        if (TextUtils.isEmpty(nowValue) ||TextUtils.isEmpty(lastValue) || "-".equals(nowValue)
                ||"-".equals(lastValue)) {
            return R.color.live_child_list_normal_text_color;
        }else {
            // Non-numeric text other than "-" throws NumberFormatException; for example, last "12"
            // and now "15" give the win color.
            double now = Double.parseDouble(nowValue);
            double last = Double.parseDouble(lastValue);
            if (now > last){
                return R.color.live_zq_team_win_text_color;
            }else if (now < last){
                return R.color.live_zq_team_lose_text_color;
            }else {
                return R.color.live_child_list_normal_text_color;
            }
        }
    }

    public void setNowValue(String value) {
        String newValue = TextUtils.isEmpty(value) ? defaultValue : value;
        String oldValue = this.nowValue;
        this.nowValue = newValue;
        // A first assignment or an empty input never flags a change: "3" then "5" sets changed,
        // but "5" then "" stores "-" without flagging.
        if (!TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(value) && !TextUtils.equals(value, oldValue)) {
            status = STATUS_CHANGED;
        }
        // Runs even when the value is unchanged, so setting "5" twice leaves both values equal and
        // the color normal.
        this.lastValue = oldValue;
    }
}
