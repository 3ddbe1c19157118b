// Stand-in for Umeng push's UPushThirdTokenCallback (PUSH SDK; missing from the served push 6.0.1): the
// callback that receives a vendor channel's push token.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
