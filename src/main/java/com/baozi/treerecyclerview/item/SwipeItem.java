/*
 * Contract for an item with a swipeable view: it binds that view for a position with a swipe
 * manager, reports its drag edge and swipe layout id, and receives an open callback.
 */
package com.baozi.treerecyclerview.item;

import androidx.annotation.NonNull;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;

public interface SwipeItem {
    void onBindSwipeView(@NonNull ViewHolder holder, int position, SwipeItemMangerInterface swipeItemManger);

    void openCallback();

    SwipeLayout.DragEdge getDragEdge();

    int getSwipeLayoutId();
}
