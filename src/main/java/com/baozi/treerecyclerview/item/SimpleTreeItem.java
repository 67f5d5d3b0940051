/*
 * Holds a tree item's setup in fields, so it needs no subclass: the constructor sets a layout id
 * and a span divisor, and chainable setters attach optional bind, click and offset hooks. Each
 * overridden TreeItem callback forwards to its matching hook and does nothing while that hook is
 * null.
 */
package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;

public class SimpleTreeItem extends TreeItem {

    public int layoutId;
    public int spanDivisor;
    public Consumer<ViewHolder> treeBind;
    public Consumer<ViewHolder> treeClick;
    public Rect treeRect;

    public SimpleTreeItem() {
        // Defaults to layout id 0 and divisor 0. Both fields are public and can be assigned later.
        this(0);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public SimpleTreeItem(int layoutId) {
        this(layoutId, 0);
    }

    /**
     * layoutId is what getLayoutId() returns; divisor feeds the span calculation in getSpanSize(int).
     */
    public SimpleTreeItem(int layoutId, int divisor) {
        this.layoutId = layoutId;
        this.spanDivisor = divisor;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, RecyclerView.LayoutParams layoutParams, int spanCount) {
        if (treeRect != null) {
            // Copies the rect's four values into outRect. While treeRect is null, outRect is left
            // exactly as the caller passed it.
            outRect.set(treeRect);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        if (treeBind != null) {
            treeBind.accept(holder);
        }
    }

    @Override
    public void onClick(ViewHolder holder) {
        if (treeClick != null) {
            treeClick.accept(holder);
        }
    }

    @Override
    public int getSpanSize(int spanCount) {
        // A divisor of 0 returns 0, which also avoids dividing by zero. Otherwise this is integer
        // division: spanCount 4 with divisor 2 gives 2, and with divisor 3 gives 1.
        return spanDivisor == 0 ? spanDivisor : spanCount / spanDivisor;
    }

    /**
     * Returns this so several hooks can be chained after construction.
     */
    public SimpleTreeItem setTreeClick(Consumer<ViewHolder> listener) {
        this.treeClick = listener;
        return this;
    }

    public SimpleTreeItem setTreeBind(Consumer<ViewHolder> listener) {
        this.treeBind = listener;
        return this;
    }

    public SimpleTreeItem setTreeOffset(Rect rect) {
        this.treeRect = rect;
        return this;
    }

    /**
     * A single-method callback, so a hook can be a lambda.
     */
    public interface Consumer<T> {
        void accept(T t);
    }
}
