/*
 * Sends an already prepared WeChat message with scene 1, the SDK's WXSceneTimeline, once Glide
 * delivers the image used for its thumbnail. The scene value is its only difference from the
 * session webpage target.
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

public final class ShareTimelineWebpageTarget extends SimpleTarget<Bitmap> {
    public final Context context;
    public final WXMediaMessage message;
    public final IWXAPI api;

    public ShareTimelineWebpageTarget(Context context, WXMediaMessage message, IWXAPI api) {
        this.context = context;
        this.message = message;
        this.api = api;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> transition) {
        // compressToThumb reduces the loaded bitmap's byte size and does not recycle it.
        ShareUtils.sendWebpage(
                ShareUtils.compressToThumb((Bitmap) obj), this.message, this.api, 1);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // On failure the thumbnail comes from the bundled about_pic1 drawable, whose decoded
        // bitmap is recycled right after compression, so the share still goes out.
        ShareUtils.sendWebpage(
                ShareUtils.compressPngAndRecycle(BitmapFactory.decodeResource(
                        this.context.getResources(), R.drawable.about_pic1)),
                this.message, this.api, 1);
    }
}
