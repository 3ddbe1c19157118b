/*
 * Handles six kinds of push intents in one class, with handlerType selecting which: unregister
 * feedback, notification arrived, notification withdraw, notify-message response, alias
 * subscription status and unregister status. For each intent, matches decides whether this handler
 * applies, parseMessage turns the intent into a type-specific object, and dispatch hands that
 * object to the PushCallback or cancels a notification. The object from parseMessage is cast in
 * dispatch and reportStatistics according to the same handlerType, so a handler has to parse and
 * dispatch with the same type value. getFlag gives each type its own bit value.
 */
package push.handler;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.meizu.m.h_2;

import app.buffer.ArrayUtils;
import app.push.PushComponents;
import app.text.TextHelper;
import app.util.EventReporter;
import app.util.PreferenceUtil;
import push.callback.PushCallback;
import push.dispatch.HandlerCallback;
import push.store.NotificationStore;

public final class MeizuMessageHandler extends AbstractMessageHandler {

    // Selects which kind of push message this handler matches, parses and dispatches
    public final int handlerType;

    @Override // push.handler.AbstractMessageHandler
    public final boolean matches(Intent intent) {
        // Any handler that does not match logs a line and returns false; only the action string
        // and, for most types, the "method" extra are checked.
        switch (this.handlerType) {
            case 0:
                DebugLogger.i("AbstractMessageHandler", "start UnRegisterMessageHandler match");
                // Type 0 accepts either the feedback action or the c2dm unregister action, but the
                // second one only when the "unregistered" extra is null or empty.
                return "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK".equals(intent.getAction()) || ("com.meizu.c2dm.intent.UNREGISTER".equals(intent.getAction()) && TextUtils.isEmpty(intent.getStringExtra("unregistered")));
            case 1:
                DebugLogger.i("AbstractMessageHandler", "start NotificationArrivedHandler match");
                return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "notification_arrived".equals(intent.getStringExtra("method"));
            case 2:
                DebugLogger.i("AbstractMessageHandler", "start WithDrawMessageHandler match");
                String controlMessage = intent.getStringExtra("mz_push_control_message");
                int controlType = 0;
                // controlType stays 0 when the control extra is empty or parses to no control
                // object, so such intents never match; only a parsed type of 4 gives
                // String.valueOf(4) equal to "4".
                if (!TextUtils.isEmpty(controlMessage)) {
                    com.meizu.m.a_2 control = com.meizu.m.b.a(controlMessage).b_3;
                    if (control != null) {
                        controlType = control.a;
                    }
                }
                return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "4".equals(String.valueOf(controlType));
            case 3:
                DebugLogger.i("AbstractMessageHandler", "start ReceiveNotifyMessageHandler match");
                return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "response_notification_message".equals(intent.getStringExtra("method"));
            case 4:
                DebugLogger.i("AbstractMessageHandler", "start SubScribeAliasStatusHandler match");
                return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "sub_alias_status".equals(intent.getStringExtra("method"));
            // Every handlerType other than 0 to 4 lands here, so for example 5 or -1 both behave
            // as the unregister status handler.
            default:
                DebugLogger.i("AbstractMessageHandler", "start UnRegisterStatusHandler match");
                return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "un_register_status".equals(intent.getStringExtra("method"));
        }
    }

    @Override // push.handler.AbstractMessageHandler
    public final void dispatch(Object obj, HandlerCallback handlerCallback) {
        // obj is whatever parseMessage returned for the same handlerType; passing an object of
        // another type causes a ClassCastException at the cast.
        switch (this.handlerType) {
            case 0:
                // parseMessage always returns a non-null Boolean for type 0, which is why only the
                // callback is checked here.
                Boolean unregistered = (Boolean) obj;
                PushCallback pushCallback = this.callback;
                if (pushCallback != null) {
                    pushCallback.onUnRegister(this.context, unregistered);
                }
                break;
            case 1:
                MessageV3 messageV3 = (MessageV3) obj;
                PushCallback arrivedCallback = this.callback;
                if (arrivedCallback != null && messageV3 != null) {
                    arrivedCallback.onNotificationArrived(this.context, MzPushMessage.fromMessageV3(messageV3));
                }
                break;
            case 2:
                h_2 withdrawMessage = (h_2) obj;
                // "notification" is the name under which Android's NotificationManager service is
                // fetched.
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
                if (notificationManager != null) {
                    DebugLogger.e("AbstractMessageHandler", TextHelper.builder("start cancel notification id ").append(withdrawMessage.c).toString());
                    int notificationId = withdrawMessage.c;
                    notificationManager.cancel(notificationId);
                    // After the system notification is cancelled, the same id is also removed from
                    // the component's NotificationStore when one exists, so the two stay in step.
                    NotificationStore notificationStore = PushComponents.getComponents(this.context).notificationStore;
                    if (notificationStore != null) {
                        notificationStore.remove(notificationId);
                    }
                }
                break;
            case 3:
                String str = (String) obj;
                PushCallback notifyCallback = this.callback;
                // parseMessage can return null for this type when the response extra is missing,
                // and that case is skipped.
                if (notifyCallback != null && str != null) {
                    notifyCallback.onRegisterMessage(this.context, str);
                }
                break;
            case 4:
                SubAliasStatus subAliasStatus = (SubAliasStatus) obj;
                PushCallback aliasCallback = this.callback;
                if (aliasCallback != null && subAliasStatus != null) {
                    aliasCallback.onSubAliasStatus(this.context, subAliasStatus);
                }
                break;
            default:
                UnRegisterStatus unRegisterStatus = (UnRegisterStatus) obj;
                PushCallback statusCallback = this.callback;
                if (statusCallback != null && unRegisterStatus != null) {
                    statusCallback.onUnRegisterStatus(this.context, unRegisterStatus);
                }
                break;
        }
    }

    @Override // push.handler.AbstractMessageHandler
    public final int getFlag() {
        int type = this.handlerType;
        if (type == 0) {
            return 32;
        }
        if (type == 1) {
            return 131072;
        }
        if (type == 2) {
            return 262144;
        }
        if (type == 3) {
            return 16384;
        }
        return type == 4 ? 4096 : 1024;
    }

    @Override // push.handler.AbstractMessageHandler
    public final void reportStatistics(Object obj) {
        // Only the withdraw handler (type 2) reports anything; for every other type this method
        // does nothing.
        switch (this.handlerType) {
            case 2:
                h_2 withdrawMessage = (h_2) obj;
                Context context = this.context;
                String messageInfo = withdrawMessage.b_3;
                com.meizu.m.f_2 statistics = withdrawMessage.a.c;
                // The report is built from the withdraw message's text and the fields of its
                // nested statistics object, together with the literal false and "rpe".
                EventReporter.report(context, false, messageInfo, statistics.d, statistics.a, statistics.e, "rpe", statistics.b_3);
                break;
        }
    }

    @Override // push.handler.AbstractMessageHandler
    public final Object parseMessage(Intent intent) {
        BasicPushStatus status = null;
        // The return type depends on handlerType: Boolean, MessageV3, the withdraw object, String,
        // SubAliasStatus or UnRegisterStatus, and the last two may be null.
        switch (this.handlerType) {
            case 0:
                boolean unregisterSuccess = intent.getBooleanExtra("extra_app_is_unregister_success", false);
                String registrationError = intent.getStringExtra("registration_error");
                String unregistered = intent.getStringExtra("unregistered");
                DebugLogger.i("AbstractMessageHandler", "processUnRegisterCallback 5.0:" + unregisterSuccess + " 4.0:" + registrationError + " 3.0:" + unregistered);
                Boolean result = Boolean.TRUE;
                // The result is FALSE only when all three legacy signals point to failure: for
                // example, error "x", success false and a null "unregistered" gives FALSE, but the
                // same with "unregistered" = "1" gives TRUE and clears the stored value.
                if (!TextUtils.isEmpty(registrationError) && !unregisterSuccess && TextUtils.isEmpty(unregistered)) {
                    result = Boolean.FALSE;
                } else {
                    PreferenceUtil.putString(this.context, "", this.context.getPackageName());
                }
                return result;
            case 1:
                String messageValue = intent.getStringExtra("messageValue");
                // The serialized "messageValue" string takes priority over the parcelable extra;
                // if both are absent the result is null, which dispatch ignores.
                return !TextUtils.isEmpty(messageValue) ? ArrayUtils.toMessageV3(messageValue) : (MessageV3) intent.getParcelableExtra("pushMessage");
            case 2:
                String controlMessage = intent.getStringExtra("mz_push_control_message");
                String seqId = intent.getStringExtra("extra_app_push_seq_Id");
                String imeiKey = intent.getStringExtra("statistics_imei_key");
                String pushMessage = intent.getStringExtra("pushMessage");
                String messageData = getMessageData(intent);
                // The constructor takes the extras in a different order than they are read, so
                // changing this argument list means following the h_2 constructor's order.
                return new h_2(pushMessage, messageData, controlMessage, imeiKey, seqId);
            case 3:
                return intent.getStringExtra("extra_app_push_response_notification_message");
            case 4:
                try {
                    String aliasValue = intent.getStringExtra("messageValue");
                    // If neither extra is present, subAliasStatus is null, getCode throws
                    // NullPointerException, the catch logs it and status stays null.
                    SubAliasStatus subAliasStatus = !TextUtils.isEmpty(aliasValue) ? com.meizu.cloud.pushsdk.platform.message.a_2.e(aliasValue) : (SubAliasStatus) intent.getSerializableExtra("extra_app_push_sub_alias_status");
                    // Only a "200" code stores the alias, in the "mz_push_preference" file under
                    // "push_alias_" followed by the package name.
                    if ("200".equals(subAliasStatus.getCode())) {
                        String alias = subAliasStatus.getAlias();
                        Context context = this.context;
                        PreferenceUtil.putStringInFile(context, "mz_push_preference", "push_alias_" + context.getPackageName(), alias);
                    }
                    status = subAliasStatus;
                } catch (Exception e) {
                    TextHelper.logError(e, TextHelper.builder("SubAliasStatus getMessage error, "), "AbstractMessageHandler");
                }
                break;
            default:
                try {
                    String statusValue = intent.getStringExtra("messageValue");
                    UnRegisterStatus unRegisterStatus = !TextUtils.isEmpty(statusValue) ? com.meizu.cloud.pushsdk.platform.message.a_2.g(statusValue) : (UnRegisterStatus) intent.getSerializableExtra("extra_app_push_un_register_status");
                    // Only a successful unregister clears the stored value; a failed one is still
                    // returned so the callback can see it.
                    if (unRegisterStatus.isUnRegisterSuccess()) {
                        PreferenceUtil.putString(this.context, "", this.context.getPackageName());
                    }
                    status = unRegisterStatus;
                } catch (Exception e) {
                    TextHelper.logError(e, TextHelper.builder("UnRegisterStatus getMessage error, "), "AbstractMessageHandler");
                }
                break;
        }
        // Reached only by types 4 and above; status is null whenever parsing threw.
        return status;
    }

    /**
     * type is fixed for the handler's lifetime, and any value outside 0 to 4 gives the unregister
     * status behaviour.
     */
    public MeizuMessageHandler(Context context, PushCallback pushCallback, int type) {
        super(context, pushCallback);
        this.handlerType = type;
    }
}
