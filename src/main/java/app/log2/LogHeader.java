/*
 * Holds the identifiers for one log header. It renders them as one comma-separated line, together
 * with a millisecond timestamp, the device model, and a fixed SDK name and version.
 */
package app.log2;

import android.os.Build;

import app.util2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogHeader {
    public String appKey;
    public String deviceId;
    public String sessionId;
    public String traceId;

    public LogHeader(String appKey, String deviceId, String sessionId, String traceId) {
        String model = Build.MODEL;
        this.sessionId = sessionId;
        this.traceId = traceId;
        this.appKey = appKey;
        this.deviceId = deviceId;
    }

    @Override
    public final String toString() {
        // The timestamp is taken at each toString call, not at construction, so two calls on one
        // instance can differ.
        StringBuffer logHeader = new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime()));
        logHeader.append("," + Build.MODEL);
        logHeader.append("," + this.appKey);
        logHeader.append("," + "APPSecuritySDK-ALIPAYSDK");
        logHeader.append("," + "3.4.0.202206130311");
        StringBuilder sb = new StringBuilder();
        sb.append(",");
        // Device, session and trace ids are cut to their first 20 characters, while shorter or
        // blank values pass through unchanged; for example a 32-character id keeps only characters
        // 0 to 19.
        sb.append(!AppUtils.isBlank(this.deviceId) && this.deviceId.length() >= 20 ? this.deviceId.substring(0, 20) : this.deviceId);
        logHeader.append(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(",");
        sb2.append((AppUtils.isBlank(this.sessionId) || this.sessionId.length() < 20) ? this.sessionId : this.sessionId.substring(0, 20));
        logHeader.append(sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append(",");
        sb3.append((AppUtils.isBlank(this.traceId) || this.traceId.length() < 20) ? this.traceId : this.traceId.substring(0, 20));
        logHeader.append(sb3.toString());
        return logHeader.toString();
    }
}
