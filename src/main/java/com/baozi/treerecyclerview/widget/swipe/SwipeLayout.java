package com.baozi.treerecyclerview.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout of a swipe row. The app has no swipe rows; only SwipeItem names this class, for DragEdge.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * The edge a swipe row's menu is dragged from.
     */
    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
