// Stand-in for the image-preview library's com.previewlibrary.GPreviewBuilder (not served on Maven Central in
// this package). Collects what to preview and opens GPreviewActivity on it. Shrunk names kept: a(Activity) =
// from, a(List) = setData, a(int) = setCurrentIndex, c(boolean) = setSingleFling (a tap closes the preview),
// a(IndicatorType) = setType, a() = start.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder a(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder a(List<T> images) {
        ArrayList<String> urls = new ArrayList<>();
        for (T image : images) {
            urls.add(image.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder a(int currentIndex) {
        intent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder c(boolean singleFling) {
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder a(IndicatorType type) {
        intent.putExtra(GPreviewActivity.EXTRA_NUMBER_INDICATOR, type == IndicatorType.Number);
        return this;
    }

    public void a() {
        activity.startActivity(intent);
    }

    public enum IndicatorType {
        Number
    }
}
