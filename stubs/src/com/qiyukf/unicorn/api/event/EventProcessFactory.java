// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// factory the SDK asks for the handler of an event type.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
