package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;

/**
 * One row of a tree list, holding its data D. TreeSortAdapter shows it with the layout from c()
 * and binds it with a(ViewHolder).
 */
public abstract class TreeItem<D> {

    private D data;

    private TreeSortItem parentItem;

    /**
     * The row's layout id.
     */
    public abstract int c();

    /**
     * Binds the data to the row.
     */
    public abstract void a(@NonNull ViewHolder holder);

    /**
     * Called when the row is clicked.
     */
    public void b(ViewHolder holder) {
    }

    /**
     * Span size of the row in a GridLayoutManager with spanCount spans; 0 means the whole width.
     */
    public int a(int spanCount) {
        return 0;
    }

    /**
     * Offsets of the row, as in RecyclerView.ItemDecoration.getItemOffsets.
     */
    public void a(@NonNull Rect outRect, RecyclerView.LayoutParams layoutParams, int spanCount) {
    }

    public D a() {
        return data;
    }

    public void c(D data) {
        this.data = data;
    }

    /**
     * Sets the group that holds this row; null for a top-level row.
     */
    public void a(TreeSortItem parentItem) {
        this.parentItem = parentItem;
    }
}
