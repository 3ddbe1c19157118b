/*
 * Shares a Glide-loaded bitmap as a WeChat image message with scene 1, the SDK's WXSceneTimeline.
 * The full bitmap is used as the media object and an 80 by 80 PNG as the thumbnail.
 */
package app.share;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class ShareTimelineImageTarget extends SimpleTarget<Bitmap> {
    public final WXMediaMessage message;
    public final IWXAPI api;

    public ShareTimelineImageTarget(WXMediaMessage message, IWXAPI api) {
        this.message = message;
        this.api = api;
    }

    /**
     * Only this callback sends, so a load that never delivers a bitmap shares nothing from this
     * target.
     */
    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        WXImageObject imageObject = new WXImageObject(bitmap);
        this.message.mediaObject = imageObject;
        ShareUtils.sendWebpage(
                ShareUtils.compressPngAndRecycle(Bitmap.createScaledBitmap(bitmap, 80, 80, true)),
                this.message, this.api, 1);
    }
}
