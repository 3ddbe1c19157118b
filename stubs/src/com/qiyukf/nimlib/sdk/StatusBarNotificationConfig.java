// Stand-in for the NIM part of the Qiyu customer-service SDK (com.qiyukf.nimlib, CUSTOMER-SERVICE CHAT SDK, not served):
// the notification settings, kept as the app sets them.
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
}
