// Stand-in for NiceImageView's com.shehuan.niv.NiceImageView (not served on Maven Central in this package).
// The app only uses it as an ImageView that Glide loads into (the round shape comes from Glide's transform).
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
