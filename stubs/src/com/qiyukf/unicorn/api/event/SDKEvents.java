// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// SDK's event hooks.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
