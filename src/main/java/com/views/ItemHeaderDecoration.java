package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.hotel.adapter.SortAdapter;
import com.business.hotel.bean.SortRightBean;

import java.util.List;

/**
 * Sticky section header for the filter grid. It draws, over the top of the list, the title of the
 * section that the first visible item belongs to (items of one section share a tag, and the title
 * row of that tag carries the title name). The next section's title row pushes the header up as it
 * arrives. When scrolling brings a new section to the top, the check listener is told the section
 * index (the tag as a number) with isChecked false, meaning "from scrolling, not from a tap".
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Tag of the section the header currently shows. Static, so the left-hand list can set it when
     * a tap moves the grid, and the decoration then does not report that section back.
     */
    private static String currentTag = "0";

    private final List<SortRightBean> items;
    private final int headerHeight;
    private final int textLeft;
    private final Paint backgroundPaint;
    private final Paint textPaint;
    private SortAdapter.CheckListener checkListener;

    public ItemHeaderDecoration(Context context, List<SortRightBean> items) {
        this.items = items;
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public void setCheckListener(SortAdapter.CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }
        String tag = items.get(position).getTag();

        // The first title row of a later section that is already within the header's height
        // pushes the header up by the overlap.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition < items.size() && items.get(childPosition).isTitle()
                    && !TextUtils.equals(items.get(childPosition).getTag(), tag)) {
                if (child.getTop() < headerHeight) {
                    offset = child.getTop() - headerHeight;
                }
                break;
            }
        }

        canvas.drawRect(parent.getPaddingLeft(), offset, parent.getWidth() - parent.getPaddingRight(),
                offset + headerHeight, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = offset + (headerHeight - metrics.bottom - metrics.top) / 2;
        canvas.drawText(getTitleName(tag), parent.getPaddingLeft() + textLeft, baseline, textPaint);

        if (!TextUtils.equals(tag, currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                checkListener.onCheckChanged(Integer.parseInt(tag), false);
            }
        }
    }

    private String getTitleName(String tag) {
        for (SortRightBean item : items) {
            if (item.isTitle() && TextUtils.equals(item.getTag(), tag)) {
                return item.getTitleName() == null ? "" : item.getTitleName();
            }
        }
        return "";
    }
}
