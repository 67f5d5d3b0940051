// Stand-in for the image-preview library's com.previewlibrary.loader.MySimpleTarget (not served on Maven
// Central in this package): how an IZoomMediaLoader tells a preview page that its image loaded or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    /** The image is shown. */
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
