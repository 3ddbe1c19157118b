// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// page's look, kept as the app sets it.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int statusBarColor;
    public int titleBackgroundColor;
    public int msgBackgroundColor;
    public boolean titleCenter;
    public int titleBarStyle;
    public String rightAvatar;
}
