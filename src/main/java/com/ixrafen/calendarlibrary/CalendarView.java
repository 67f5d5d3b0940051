/*
 * Shows a span of months as a vertical RecyclerView, each month built by hand from LinearLayout
 * rows of equal-width cells. setUp stores the options, turns the start and end dates into sortable
 * int keys, lists one Calendar per month and installs a MonthAdapter; bindMonth rebuilds a month's
 * views on every bind. A tap on an enabled day goes to onDayClick, which updates the selection,
 * redraws all months and reports copies of the selected days to the listener. Nothing is shown
 * until setUp has installed the adapter.
 */
package com.ixrafen.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.ixrafen.calendarlibrary.model.CalendarSelectDay;
import com.ixrafen.calendarlibrary.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Vertical list of months, each a title, a weekday row (Sunday first) and the day cells. Only days
 * from the first to the last selectable day can be tapped. Set it up through
 * {@link CalendarViewWrapper}. Days are CalendarDay values with zero-based months.
 */
public class CalendarView extends RecyclerView {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#2F7BF5");
    private static final int COLOR_IN_RANGE = Color.parseColor("#DCE8FD");

    /**
     * The first day of each shown month, in order; the adapter's positions index this list.
     */
    private final List<Calendar> months = new ArrayList<>();
    /**
     * Keys of the first and last selectable days; days outside this span are drawn grey and get no
     * click listener.
     */
    private int firstKey;
    private int lastKey;
    /**
     * Fixed when setUp runs and not recomputed while the view stays up.
     */
    private int todayKey;
    private SelectionMode selectionMode;
    private CalendarViewWrapper.OnCalendarSelectDayListener selectDayListener;
    private boolean sameDayRange;
    private boolean showToday;
    private CalendarViewWrapper.MonthTitleViewCallBack monthTitleViewCallBack;
    /**
     * Both are null after setUp; selectEnd is only ever set in RANGE mode, and only after
     * selectStart.
     */
    private CalendarDay selectStart;
    private CalendarDay selectEnd;

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    void setUp(Date startDate, Date endDate, SelectionMode selectionMode,
               CalendarViewWrapper.OnCalendarSelectDayListener selectDayListener, boolean sameDayRange,
               boolean showToday, CalendarViewWrapper.MonthTitleViewCallBack monthTitleViewCallBack) {
        this.selectionMode = selectionMode;
        this.selectDayListener = selectDayListener;
        this.sameDayRange = sameDayRange;
        this.showToday = showToday;
        this.monthTitleViewCallBack = monthTitleViewCallBack;

        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        firstKey = key(start);
        lastKey = key(end);
        todayKey = key(Calendar.getInstance());

        months.clear();
        Calendar month = Calendar.getInstance();
        month.clear();
        // Starts at the first of the start date's month, so the earlier days of that month are
        // still drawn, but disabled.
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        // Compares each month's first day with the end key, so the end date's own month is
        // included. If the end falls before the start's month, the list stays empty and no month
        // is shown.
        while (key(month) <= lastKey) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        // A new setUp drops any earlier selection, and the new adapter rebuilds every month.
        selectStart = null;
        selectEnd = null;
        setAdapter(new MonthAdapter());
    }

    private void onDayClick(CalendarDay day) {
        // A tap closes the range only when a start is waiting and the day lies after it, or on it
        // if sameDayRange is set; any other tap, including every tap outside RANGE mode, starts
        // over with this day. With the start on day 10 and no end, tapping day 12 sets the end,
        // tapping day 5 makes 5 the new start, and any tap after the end is set starts over.
        if (selectionMode == SelectionMode.RANGE && selectStart != null && selectEnd == null
                && (key(day) > key(selectStart) || (sameDayRange && key(day) == key(selectStart)))) {
            selectEnd = day;
        } else {
            selectStart = day;
            selectEnd = null;
        }
        // The whole list is refreshed, because a new selection can change cells in any month.
        getAdapter().notifyDataSetChanged();
        if (selectDayListener != null) {
            CalendarSelectDay<CalendarDay> selectDay = new CalendarSelectDay<>();
            // Copies keep the listener from changing the view's own selection objects.
            selectDay.setStart(copy(selectStart));
            selectDay.setEnd(copy(selectEnd));
            selectDayListener.onCalendarSelectDay(selectDay);
        }
    }

    private static CalendarDay copy(CalendarDay day) {
        return day == null ? null : new CalendarDay(day.getYear(), day.getMonth(), day.getDay());
    }

    /**
     * Year times 10000, plus zero-based month times 100, plus day. Month is at most 11 and day at
     * most 31, so keys sort like dates: the last day of month 11 of year Y gives Y*10000 + 1131,
     * which is below (Y+1)*10000 + 1 for the following day.
     */
    private static int key(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static int key(CalendarDay day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }

    private void bindMonth(LinearLayout container, int position) {
        Context context = getContext();
        Calendar month = months.get(position);
        // Holders are recycled between months, so the old rows are cleared before the month is
        // rebuilt.
        container.removeAllViews();
        if (monthTitleViewCallBack != null) {
            container.addView(monthTitleViewCallBack.getMonthTitleView(position, month.getTime()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout weekRow = newRow();
        for (String weekDay : WEEK_DAYS) {
            TextView cell = newCell();
            cell.setText(weekDay);
            cell.setTextColor(COLOR_TEXT);
            weekRow.addView(cell, cellParams());
        }
        container.addView(weekRow);

        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        // month sits on day 1, and DAY_OF_WEEK runs from SUNDAY as 1 to SATURDAY as 7, so this
        // gives the empty cells before day 1: 0 for a month starting on Sunday, 3 for one starting
        // on Wednesday.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // -1 marks no selection; no real key is negative, so it never matches a day.
        int startKey = selectStart == null ? -1 : key(selectStart);
        int endKey = selectEnd == null ? -1 : key(selectEnd);

        LinearLayout row = null;
        for (int i = 0; i < blanks + days; i++) {
            // A new row starts every seven cells: 3 blanks and 31 days make 34 cells, in rows of
            // 7, 7, 7, 7 and 6.
            if (i % 7 == 0) {
                row = newRow();
                container.addView(row);
            }
            if (i < blanks) {
                row.addView(new View(context), cellParams());
                continue;
            }
            int dayOfMonth = i - blanks + 1;
            CalendarDay day = new CalendarDay(year, monthOfYear, dayOfMonth);
            int dayKey = key(day);
            TextView cell = newCell();
            cell.setText(showToday && dayKey == todayKey ? "今天" : String.valueOf(dayOfMonth));
            if (dayKey < firstKey || dayKey > lastKey) {
                cell.setTextColor(COLOR_DISABLED);
            } else {
                if (dayKey == startKey || dayKey == endKey) {
                    cell.setTextColor(Color.WHITE);
                    cell.setBackgroundColor(COLOR_SELECTED);
                } else if (endKey != -1 && dayKey > startKey && dayKey < endKey) {
                    cell.setTextColor(COLOR_TEXT);
                    cell.setBackgroundColor(COLOR_IN_RANGE);
                } else {
                    cell.setTextColor(COLOR_TEXT);
                }
                // Each cell captures its own CalendarDay, so a tap reports that day.
                cell.setOnClickListener(v -> onDayClick(day));
            }
            row.addView(cell, cellParams());
        }
        // fill the last week so its cells keep the same width as the rows above
        for (int i = (blanks + days) % 7; i != 0 && i < 7; i++) {
            // With 34 cells the loop starts at 6 and adds one spacer; when the cell count is a
            // multiple of 7 it starts at 0 and adds none.
            row.addView(new View(context), cellParams());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPx(getContext(), 44)));
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }

    private static LinearLayout.LayoutParams cellParams() {
        // Zero width with weight 1 shares each row's width equally among its seven children.
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(container);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            bindMonth((LinearLayout) holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            // One item per listed month; the count is 0 until setUp fills months.
            return months.size();
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
