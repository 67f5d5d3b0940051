package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;

/**
 * Tree item configured entirely through fields: the layout id, a span divisor, two optional holder
 * callbacks and an optional fixed item offset.
 */
public class SimpleTreeItem extends TreeItem {

    public int e;
    public int f;
    public Consumer<ViewHolder> h;
    public Consumer<ViewHolder> g;
    public Rect i;

    public SimpleTreeItem() {
        this(0);
    }

    @Override
    public int c() {
        return e;
    }

    public SimpleTreeItem(int layoutId) {
        this(layoutId, 0);
    }

    /**
     * layoutId is what c() returns; divisor feeds the span calculation in a(int).
     */
    public SimpleTreeItem(int layoutId, int divisor) {
        this.e = layoutId;
        this.f = divisor;
    }

    @Override
    public void a(@NonNull Rect outRect, RecyclerView.LayoutParams layoutParams, int spanCount) {
        // When no Rect was set, outRect is left exactly as it was passed in.
        if (i != null) {
            outRect.set(i);
        }
    }

    @Override
    public void a(@NonNull ViewHolder holder) {
        if (h != null) {
            h.accept(holder);
        }
    }

    @Override
    public void b(ViewHolder holder) {
        if (g != null) {
            g.accept(holder);
        }
    }

    @Override
    public int a(int spanCount) {
        // A divisor of 0 returns 0 instead of dividing by zero; otherwise integer division, e.g. 6
        // spans with divisor 4 gives 1.
        return f == 0 ? f : spanCount / f;
    }

    /**
     * Setters return this so an item can be built in one chained expression.
     */
    public SimpleTreeItem b(Consumer<ViewHolder> listener) {
        this.g = listener;
        return this;
    }

    public SimpleTreeItem a(Consumer<ViewHolder> listener) {
        this.h = listener;
        return this;
    }

    public SimpleTreeItem a(Rect rect) {
        this.i = rect;
        return this;
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
