/*
 * Turns a Glide-loaded bitmap into the thumbnail of an already prepared WeChat message and sends
 * it with scene 0. Whoever built the message sets its media object; this class never touches it.
 */
package app.share;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import net.liangcesd.qc.R;

public final class ShareSessionWebpageTarget extends SimpleTarget<Bitmap> {
    public final Context context;
    public final WXMediaMessage message;
    public final IWXAPI api;

    public ShareSessionWebpageTarget(Context context, WXMediaMessage message, IWXAPI api) {
        this.context = context;
        this.message = message;
        this.api = api;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> transition) {
        // compressToThumb shrinks the encoded bytes but leaves the loaded bitmap unrecycled,
        // unlike the fallback path below.
        ShareUtils.sendWebpage(ShareUtils.compressToThumb((Bitmap) obj), this.message,
                this.api, 0);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // A failed load still sends the message, with the bundled about_pic1 drawable decoded and
        // compressed as the thumbnail.
        ShareUtils.sendWebpage(ShareUtils
                .compressPngAndRecycle(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.about_pic1)),
                this.message, this.api, 0);
    }
}
