/*
 * Configures a RecyclerView as a single-direction list or as a grid. Each setup turns off
 * overscroll and nested scrolling and lets the view change size. The grid setups also work out an
 * even gap between columns from the screen width and add a GridItemDecoration with that gap and a
 * bottom spacing.
 */
package com.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.views.GridItemDecoration;
import com.zh.androidtweak.utils.ScreenUtils;

public class RecyclerViewUtils {

    /**
     * 创建线性布局
     *
     * @param context  上下文
     * @param recyclerView
     * @param priority 传给布局管理器的布局参数
     */
    public static void setupLinearLayout(Context context, RecyclerView recyclerView, int priority) {
        // Turns off the overscroll effect and nested scrolling, and setHasFixedSize(false) lets
        // adapter changes resize the view.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // priority must be LinearLayoutManager.HORIZONTAL or VERTICAL; any other value makes
        // setOrientation throw IllegalArgumentException.
        layoutManager.setOrientation(priority);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * @param context      上下文
     * @param recyclerView      RecycleView
     * @param gridNumber   列数
     * @param itemSize     元素的尺寸，传入60指的就是 60dp
     * @param paddingSize      左右的边距，12指左右各有 12dp
     * @param paddingBottomSize 底部间距
     */
    public static void setupGridLayout(Context context, RecyclerView recyclerView, int gridNumber, int itemSize, int paddingSize, int paddingBottomSize) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,gridNumber);

        recyclerView.setLayoutManager(gridLayoutManager);
        int width = ScreenUtils.getInstance(context).getWidthPx();
        int paddingLeftAndRight = ScreenUtils.getInstance(context).dpToPx(paddingSize * 2);

        int itemWidth = ScreenUtils.getInstance(context).dpToPx(itemSize);

        // The free width left after both side paddings and all items is divided by (gridNumber -
        // 1) * gridNumber. For example, a 1080 px screen with padding converted to 72 px, items to
        // 180 px and 4 columns gives (1080 - 72 - 720) / 12 = 24 px. A gridNumber of 1 makes the
        // divisor 0 and throws ArithmeticException, and a negative free width gives a negative
        // gap.
        int spaceWidth = (width - paddingLeftAndRight - itemWidth * gridNumber) / ((gridNumber - 1) * gridNumber);
        // Each call adds another decoration, so running a setup twice on one view stacks the
        // offsets.
        recyclerView.addItemDecoration(new GridItemDecoration(spaceWidth, gridNumber, ScreenUtils.getInstance(context).dpToPx(paddingBottomSize)));
    }

    /**
     * @param context      上下文
     * @param recyclerView      RecycleView
     * @param gridNumber   列数
     * @param px 额外从屏幕宽度中扣除的像素
     * @param itemSize     元素的尺寸，传入60指的就是 60dp
     * @param paddingSize      左右的边距，12指左右各有 12dp
     * @param paddingBottomSize 底部间距
     */
    public static void setupGridLayoutWithMargin(Context context, RecyclerView recyclerView, int gridNumber, int px, int itemSize, int paddingSize, int paddingBottomSize) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,gridNumber);

        recyclerView.setLayoutManager(gridLayoutManager);
        // 获取屏幕宽度
        int width = ScreenUtils.getInstance(context).getWidthPx();
        int paddingLeftAndRight = ScreenUtils.getInstance(context).dpToPx(paddingSize * 2);

        int itemWidth = ScreenUtils.getInstance(context).dpToPx(itemSize);

        // Works like setupGridLayout except that px is also taken off the screen width before the
        // gap is computed.
        int spaceWidth = (width - px - paddingLeftAndRight - itemWidth * gridNumber) / ((gridNumber - 1) * gridNumber);

        recyclerView.addItemDecoration(new GridItemDecoration(spaceWidth, gridNumber, ScreenUtils.getInstance(context).dpToPx(paddingBottomSize)));
    }
}
