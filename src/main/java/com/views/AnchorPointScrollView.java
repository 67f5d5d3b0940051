package com.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll position change to an anchor-point listener, after
 * the ordinary scroll-change listeners have run, so a screen can keep its tabs on the section
 * that is scrolled to.
 */
public class AnchorPointScrollView extends NestedScrollView {

    private OnAnchorPointListener anchorPointListener;

    public interface OnAnchorPointListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public AnchorPointScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchorPointListener(OnAnchorPointListener anchorPointListener) {
        this.anchorPointListener = anchorPointListener;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (anchorPointListener != null) {
            anchorPointListener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
