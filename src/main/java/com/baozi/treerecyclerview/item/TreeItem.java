package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;

/**
 * One row of a tree list, holding its data D. TreeSortAdapter shows it with the layout from getLayoutId()
 * and binds it with onBindViewHolder(ViewHolder).
 */
public abstract class TreeItem<D> {

    private D data;

    private TreeSortItem parentItem;

    /**
     * The row's layout id.
     */
    public abstract int getLayoutId();

    /**
     * Binds the data to the row.
     */
    public abstract void onBindViewHolder(@NonNull ViewHolder holder);

    /**
     * Called when the row is clicked.
     */
    public void onClick(ViewHolder holder) {
    }

    /**
     * Span size of the row in a GridLayoutManager with spanCount spans; 0 means the whole width.
     */
    public int getSpanSize(int spanCount) {
        return 0;
    }

    /**
     * Offsets of the row, as in RecyclerView.ItemDecoration.getItemOffsets.
     */
    public void getItemOffsets(@NonNull Rect outRect, RecyclerView.LayoutParams layoutParams, int spanCount) {
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * Sets the group that holds this row; null for a top-level row.
     */
    public void setParentItem(TreeSortItem parentItem) {
        this.parentItem = parentItem;
    }
}
