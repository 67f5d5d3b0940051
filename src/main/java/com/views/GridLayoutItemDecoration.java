package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines drawn with a drawable: every cell gets the divider on its right and below it. The
 * divider's intrinsic width and height give the line thickness (1px when the drawable has none).
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int lineWidth;
    private final int lineHeight;

    public GridLayoutItemDecoration(Context context, @DrawableRes int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        lineWidth = Math.max(1, divider.getIntrinsicWidth());
        lineHeight = Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, lineWidth, lineHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // right edge line, running down past the cell to meet the bottom line
            divider.setBounds(right, top, right + lineWidth, bottom + lineHeight);
            divider.draw(canvas);
            // bottom edge line
            divider.setBounds(left, bottom, right, bottom + lineHeight);
            divider.draw(canvas);
        }
    }
}
