// Stand-in for Banner 1.4's com.youth.banner.loader.ImageLoader (not served on Maven Central in this
// package): the app subclasses it to put one banner image into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
