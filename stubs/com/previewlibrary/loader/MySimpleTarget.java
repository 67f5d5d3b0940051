// Stand-in for the image-preview library's com.previewlibrary.loader.MySimpleTarget (not served on Maven
// Central in this package): how an IZoomMediaLoader tells a preview page that its image loaded or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    /** onResourceReady: the image is shown. */
    void a();

    void onLoadFailed(Drawable errorDrawable);
}
