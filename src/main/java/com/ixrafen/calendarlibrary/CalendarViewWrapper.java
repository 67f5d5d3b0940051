package com.ixrafen.calendarlibrary;

import android.view.View;

import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.ixrafen.calendarlibrary.model.CalendarSelectDay;

import java.util.Date;

/**
 * Sets up a {@link CalendarView} in one chain and shows it with the closing display(). The methods
 * of the chain:
 * <ul>
 * <li>static wrap(CalendarView): starts the chain for that view;</li>
 * <li>setDateRange(Date, Date): the first and last day that can be chosen; the months from the first to the
 * last are listed;</li>
 * <li>setSelectionMode(SelectionMode): single day or range;</li>
 * <li>setOnCalendarSelectDayListener(OnCalendarSelectDayListener): told of each change of the selection;</li>
 * <li>setSameDayRange(boolean): whether a range may start and end on the same day (a hotel stay needs a
 * night, so false makes a second tap on the start day keep waiting for an end);</li>
 * <li>setShowToday(boolean): whether today's cell reads "今天" instead of its number;</li>
 * <li>setMonthTitleViewCallBack(MonthTitleViewCallBack): builds the title view above each month;</li>
 * <li>display(): applies all of it to the view.</li>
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

    public static CalendarViewWrapper wrap(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    public CalendarViewWrapper setDateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public CalendarViewWrapper setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public CalendarViewWrapper setOnCalendarSelectDayListener(OnCalendarSelectDayListener selectDayListener) {
        this.selectDayListener = selectDayListener;
        return this;
    }

    public CalendarViewWrapper setSameDayRange(boolean sameDayRange) {
        this.sameDayRange = sameDayRange;
        return this;
    }

    public CalendarViewWrapper setShowToday(boolean showToday) {
        this.showToday = showToday;
        return this;
    }

    public CalendarViewWrapper setMonthTitleViewCallBack(MonthTitleViewCallBack monthTitleViewCallBack) {
        this.monthTitleViewCallBack = monthTitleViewCallBack;
        return this;
    }

    public void display() {
        calendarView.setUp(startDate, endDate, selectionMode, selectDayListener, sameDayRange, showToday,
                monthTitleViewCallBack);
    }
}
