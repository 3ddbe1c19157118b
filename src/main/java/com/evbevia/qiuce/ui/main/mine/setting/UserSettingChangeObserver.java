/*
 * Forwards one observed value into UserSettingActivity. observerType, fixed at construction, picks
 * which activity callback runs.
 */
package com.evbevia.qiuce.ui.main.mine.setting;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;

public final class UserSettingChangeObserver implements Observer {
    // 0: Boolean 状态回调，其他: 用户信息回调
    public final int observerType;

    public UserSettingChangeObserver(UserSettingActivity userSettingActivity, int i) {
        this.observerType = i;
        this.activity = userSettingActivity;
    }

    public final UserSettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Type 0 casts the value to Boolean, so any other value type there throws
        // ClassCastException. All other types drop the value and only signal that the user info
        // changed.
        switch(this.observerType) {
            case 0:
                this.activity.getObserver().onChanged((Boolean) obj);
                return;
            default:
                this.activity.onUserInfoChanged();
                return;
        }
    }
}
