// Stand-in for the image-preview library's com.previewlibrary.enitity.IThumbViewInfo (package name spelt as
// the library spells it; not served on Maven Central): one image handed to GPreviewBuilder.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    /** Where the thumbnail sits on screen; may be null. */
    Rect getBounds();

    /** Null for a plain image. */
    String getVideoUrl();
}
