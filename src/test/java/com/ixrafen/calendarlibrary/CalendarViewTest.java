/*
 * Drives a CalendarView set to range selection by tapping its day cells, and records what the
 * select listener reports after each tap. Each tap lays the calendar out again, finds the month's
 * item by adapter position and the day's cell by its text, then clicks it. The whole sequence is
 * checked in one assertion.
 */
package com.ixrafen.calendarlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.lormelia.xiata.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/** The stay's dates picked on the calendar as CalendarDialog sets it up: a range, no same-day stay. */
@RunWith(AppTestRunner.class)
public class CalendarViewTest {

    private final CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication(), null);
    /**
     * One entry per listener call, start and end as year-month-day, with a missing end written as
     * null.
     */
    private final List<String> picks = new ArrayList<>();

    @Test
    public void rangePickNeedsALaterEndAndStartsAgainOtherwise() {
        CalendarViewWrapper.wrap(calendar)
                .setDateRange(new GregorianCalendar(2025, 2, 10).getTime(), new GregorianCalendar(2025, 8, 10).getTime())
                .setSelectionMode(SelectionMode.RANGE)
                .setOnCalendarSelectDayListener(selectDay -> picks.add(text(selectDay.getStart()) + " - " + text(selectDay.getEnd())))
                .setSameDayRange(false)
                .setShowToday(false)
                .display();

        // The first tap opens a range with no end. Same-day ranges are off, so tapping the 15th
        // again can't close it, and the 15th is reported again as a fresh start.
        tap(0, 15);
        tap(0, 15);
        // A day before the start begins a new range rather than closing one.
        tap(0, 12);
        // A later day closes the range, here into the next month.
        tap(1, 2);
        // A tap after a finished range starts over from that day.
        tap(1, 20);
        assertEquals(List.of("2025-2-15 - null", "2025-2-15 - null", "2025-2-12 - null", "2025-2-12 - 2025-3-2",
                "2025-3-20 - null"), picks);
        assertFalse("a day before the first one offered can't be picked", cell(0, 9).hasOnClickListeners());
    }

    private void tap(int month, int day) {
        cell(month, day).performClick();
    }

    private TextView cell(int month, int day) {
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 4000);
        // Position 0 is the first month offered: taps on it come back as the range's first month,
        // and position 1 as the month after.
        ViewGroup monthView = (ViewGroup) calendar.findViewHolderForAdapterPosition(month).itemView;
        for (int row = 0; row < monthView.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) monthView.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                if (week.getChildAt(i) instanceof TextView
                        && ((TextView) week.getChildAt(i)).getText().toString().equals(String.valueOf(day))) {
                    return (TextView) week.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no day " + day + " in month " + month);
    }

    private static String text(CalendarDay day) {
        return day == null ? "null" : day.getYear() + "-" + day.getMonth() + "-" + day.getDay();
    }
}
