// Stand-in for the image-preview library's com.previewlibrary.loader.IZoomMediaLoader (not served on Maven
// Central in this package): the app's image loader for preview pages.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    /** Loads url into imageView for the page fragment and reports to target. */
    void displayImage(Fragment fragment, String url, ImageView imageView, MySimpleTarget target);

    /** The same as displayImage for a GIF. */
    void displayGifImage(Fragment fragment, String url, ImageView imageView, MySimpleTarget target);

    /** The page fragment stopped. */
    void onStop(Fragment fragment);

    /** The preview closed. */
    void clearMemory(Context context);
}
