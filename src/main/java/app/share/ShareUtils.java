/*
 * Builds thumbnail bytes from bitmaps and sends WeChat share requests for the Glide targets in
 * this package. A target first turns its bitmap into bytes with compressToThumb or
 * compressPngAndRecycle, then passes them to sendWebpage, which sets them on the message and sends
 * it in the given scene.
 */
package app.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public final class ShareUtils {
    public static void sendWebpage(byte[] thumbData, WXMediaMessage message, IWXAPI api,
            int scene) {
        // Writes into the caller's message, so the thumbnail is in place before sendReq. The same
        // message object is sent, not a copy.
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    public static byte[] compressToThumb(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        int i = 100;
        // If the first PNG encoding is at most 32768 bytes, it is returned as is. Otherwise
        // quality runs 95, 90 and so on down to 0, and the loop stops after the quality 0 attempt
        // even if the bytes still exceed 32768.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Lower the JPEG quality step by step until the thumbnail fits into 32 KB.
        while (byteArray.length > 32768 && i >= 5) {
            i -= 5;
            if (i < 0) {
                i = 0;
            }
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
        }
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmap.isRecycled();
        return byteArray;
    }

    public static byte[] compressPngAndRecycle(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Recycles right after compressing, before the bytes are read from the stream. The encoded
        // data is already in the stream by then, but callers must not use the bitmap again.
        bitmap.recycle();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * Appends the current millisecond count to the prefix, so a count of 12345 gives
     * "webpage12345". Two requests made in the same millisecond get the same transaction.
     */
    public static String createTransaction(String str) {
        return new StringBuilder(str)
                .append(System.currentTimeMillis())
                .toString();
    }
}
