// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, CUSTOMER-SERVICE CHAT SDK, not served): the chat
// image loader's result callback.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
