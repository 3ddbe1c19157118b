// Stand-in for the NIM part of the Qiyu customer-service SDK (com.qiyukf.nimlib, CUSTOMER-SERVICE CHAT SDK, not served):
// what a notification carries.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE, JSON_ARR_STR
}
