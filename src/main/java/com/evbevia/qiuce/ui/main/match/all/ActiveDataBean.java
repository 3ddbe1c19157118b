/*
 * Tracks one live value shown as text, keeping the current and previous strings so a view can
 * color it by whether it rose or fell. Each new reading goes through setNowValue, which shifts the
 * old current value into lastValue and flags a change; getValueColor then compares the two
 * numerically. Empty input shows as "-".
 */
package com.evbevia.qiuce.ui.main.match.all;

import android.text.TextUtils;

import java.io.Serializable;

import net.liangcesd.qc.R;

public class ActiveDataBean implements Serializable {
    public static final int STATUS_NOMAL = 0; //正常状态
    public static final int STATUS_CHANGED = 1;//数值改变
    public static final int STATUS_FINAL = 2;//最终数值
    /**
     * Static and not final, so reassigning it changes the placeholder that setNowValue uses for
     * every instance.
     */
    public static String defaultValue = "-";//默认值
    private int status = STATUS_NOMAL;//色值的状态
    private String nowValue;   //当前数值
    private String lastValue;  //上次数值
    private String finalValue; //最终数值
    private boolean isFinalValid=false;//已产生结果

    public String getNowValue() {
        // Writes the placeholder back into the field, so a later setNowValue sees "-" as a
        // non-empty old value: "-" followed by "1.9" flags a change.
        if(TextUtils.isEmpty(nowValue)){
            nowValue = "-";
        }
        return nowValue;
    }

    public int getValueColor(){
        int colorId=R.color.live_child_list_normal_text_color;
        if(TextUtils.isEmpty(nowValue)||TextUtils.isEmpty(lastValue)||
                "-".equals(nowValue)||"-".equals(lastValue)){
            return colorId;
        }
        // From here on both strings must parse as doubles; e.g. now "1.90" and last "1.85" gives
        // the win color, and equal values keep the normal color.
        double now=Double.parseDouble(nowValue);
        double last=Double.parseDouble(lastValue);
        if(now>last){
            colorId=R.color.live_zq_team_win_text_color;
        }else if(now<last){
            colorId=R.color.live_zq_team_lose_text_color;
        }
        return colorId;
    }

    public void setNowValue(String newValue) {
        String value=TextUtils.isEmpty(newValue)?defaultValue:newValue;
        String oldValue = nowValue;
        nowValue = value;
        // Tests the raw argument, not value, so an empty update stores "-" without flagging a
        // change; once set, the flag is never cleared here, only through setStatus.
        if (!TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(newValue)
                && !TextUtils.equals(newValue,oldValue)) {
            status = STATUS_CHANGED;
        }
        //上次数值
        lastValue = oldValue;
    }

    public String getLastValue() {
        return lastValue;
    }


    public boolean isFinalValid() {
        return isFinalValid;
    }

    public void setFinalValid(boolean finalValid) {
        isFinalValid = finalValid;
    }

    public int getStatus() {
        return status;
    }

    public static int getStatusNomal() {
        return STATUS_NOMAL;
    }

    public String getFinalValue() {
        return finalValue;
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
}
