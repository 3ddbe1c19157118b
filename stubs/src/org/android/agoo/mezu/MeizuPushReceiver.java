// Stand-in for the Umeng Meizu vendor channel's receiver (com.umeng.umsdk:meizu-umengaccs, PUSH SDK, not
// served): Meizu push cannot reach this host, so the receiver takes no action.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
