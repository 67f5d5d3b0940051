// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.ImageLoaderListener (not served on Maven Central).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);
}
