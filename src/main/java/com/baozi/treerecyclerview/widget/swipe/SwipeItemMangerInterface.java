package com.baozi.treerecyclerview.widget.swipe;

/**
 * Manager of the swipe rows of a list, handed to SwipeItem.onBindSwipeView. The app has no swipe rows, so it
 * declares nothing.
 */
public interface SwipeItemMangerInterface {
}
