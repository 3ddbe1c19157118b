// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// source: the page and title a consultation starts from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
