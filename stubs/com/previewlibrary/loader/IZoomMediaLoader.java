// Stand-in for the image-preview library's com.previewlibrary.loader.IZoomMediaLoader (not served on Maven
// Central in this package): the app's image loader for preview pages, under the shrunk names it implements.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    /** displayImage: loads url into imageView for the page fragment and reports to target. */
    void a(Fragment fragment, String url, ImageView imageView, MySimpleTarget target);

    /** displayGifImage: the same for a GIF. */
    void b(Fragment fragment, String url, ImageView imageView, MySimpleTarget target);

    /** onStop: the page fragment stopped. */
    void a(Fragment fragment);

    /** clearMemory: the preview closed. */
    void a(Context context);
}
