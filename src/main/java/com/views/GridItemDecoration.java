package com.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid with no gap at the outer edges. Callers pass space as the free width divided
 * by spanCount * (spanCount - 1); column i then gets i * space on its left and
 * (spanCount - 1 - i) * space on its right, so every cell keeps the same width and each gap between
 * two columns is spanCount * space. Every cell also gets bottom pixels below it.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final int bottom;

    public GridItemDecoration(int space, int spanCount, int bottom) {
        this.space = space;
        this.spanCount = spanCount;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * space;
        outRect.right = (spanCount - 1 - column) * space;
        outRect.bottom = bottom;
    }
}
