// Stand-in for the NIM part of the Qiyu customer-service SDK (com.qiyukf.nimlib, CUSTOMER-SERVICE CHAT SDK, not served):
// the result of the local anti-spam check: the operation and the text.
package com.qiyukf.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
