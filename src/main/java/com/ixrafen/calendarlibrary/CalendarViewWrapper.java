package com.ixrafen.calendarlibrary;

import android.view.View;

import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.ixrafen.calendarlibrary.model.CalendarSelectDay;

import java.util.Date;

/**
 * Sets up a {@link CalendarView} in one chain and shows it with the closing a(). The short method
 * names are the ones the calendar's callers use:
 * <ul>
 * <li>static a(CalendarView): starts the chain for that view;</li>
 * <li>a(Date, Date): the first and last day that can be chosen; the months from the first to the
 * last are listed;</li>
 * <li>a(SelectionMode): single day or range;</li>
 * <li>a(OnCalendarSelectDayListener): told of each change of the selection;</li>
 * <li>b(boolean): whether a range may start and end on the same day (a hotel stay needs a
 * night, so false makes a second tap on the start day keep waiting for an end);</li>
 * <li>a(boolean): whether today's cell reads "今天" instead of its number;</li>
 * <li>a(MonthTitleViewCallBack): builds the title view above each month;</li>
 * <li>a(): applies all of it to the view.</li>
 * </ul>
 */
public class CalendarViewWrapper {

    public interface OnCalendarSelectDayListener {
        /**
         * Days are fresh copies with zero-based months; the end is null until a range is complete.
         */
        void onCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay);
    }

    public interface MonthTitleViewCallBack {
        /**
         * @param monthIndex position of the month in the list, from 0
         * @param month      the first day of that month
         */
        View getMonthTitleView(int monthIndex, Date month);
    }

    private final CalendarView calendarView;
    private Date startDate;
    private Date endDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnCalendarSelectDayListener selectDayListener;
    private boolean sameDayRange;
    private boolean showToday;
    private MonthTitleViewCallBack monthTitleViewCallBack;

    private CalendarViewWrapper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public static CalendarViewWrapper a(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    public CalendarViewWrapper a(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public CalendarViewWrapper a(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public CalendarViewWrapper a(OnCalendarSelectDayListener selectDayListener) {
        this.selectDayListener = selectDayListener;
        return this;
    }

    public CalendarViewWrapper b(boolean sameDayRange) {
        this.sameDayRange = sameDayRange;
        return this;
    }

    public CalendarViewWrapper a(boolean showToday) {
        this.showToday = showToday;
        return this;
    }

    public CalendarViewWrapper a(MonthTitleViewCallBack monthTitleViewCallBack) {
        this.monthTitleViewCallBack = monthTitleViewCallBack;
        return this;
    }

    public void a() {
        calendarView.setUp(startDate, endDate, selectionMode, selectDayListener, sameDayRange, showToday,
                monthTitleViewCallBack);
    }
}
