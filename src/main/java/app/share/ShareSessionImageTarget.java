/*
 * Receives a Glide-loaded bitmap and shares it to WeChat as an image message with scene 0, which
 * the SDK defines as WXSceneSession. When the load succeeds, the full bitmap becomes the message's
 * media object and a scaled-down bitmap becomes its thumbnail.
 */
package app.share;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import net.liangcesd.qc.R;

public final class ShareSessionImageTarget extends SimpleTarget<Bitmap> {
    public final Context context;
    public final WXMediaMessage message;
    public final IWXAPI api;

    public ShareSessionImageTarget(Context context, WXMediaMessage message, IWXAPI api) {
        this.context = context;
        this.message = message;
        this.api = api;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        WXImageObject imageObject = new WXImageObject(bitmap);
        this.message.mediaObject = imageObject;
        // The thumbnail is scaled to exactly 80 by 80, ignoring aspect ratio, so a 400x200 bitmap
        // is squeezed into a square. compressPngAndRecycle then recycles that scaled bitmap after
        // encoding it as PNG.
        ShareUtils.sendWebpage(
                ShareUtils.compressPngAndRecycle(Bitmap.createScaledBitmap(bitmap, 80, 80, true)),
                this.message, this.api, 0);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // onLoadFailed ignores the drawable and sends about_pic1 as the thumbnail, leaving mediaObject as it
        // was.
        ShareUtils.sendWebpage(ShareUtils
                .compressPngAndRecycle(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.about_pic1)),
                this.message, this.api, 0);
    }
}
