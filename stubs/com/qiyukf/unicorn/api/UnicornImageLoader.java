// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.UnicornImageLoader (not served on Maven Central).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
