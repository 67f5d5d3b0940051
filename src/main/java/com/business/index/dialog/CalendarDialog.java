/*
 * A bottom-sheet dialog for picking a date range from today to six months ahead. initViews sizes
 * the window and the calendar from the screen width, then wires up the calendar and the buttons.
 * Each selection updates startDay and endDay and shows the night count on the confirm label.
 * Confirm saves both days as JSON, plus the night count, in SPUtils, notifies the listener and
 * closes. If either day is missing, it shows a toast instead.
 */
package com.business.index.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.alibaba.fastjson.JSON;
import com.base.BaseDialog;
import com.ixrafen.calendarlibrary.CalendarView;
import com.ixrafen.calendarlibrary.CalendarViewWrapper;
import com.ixrafen.calendarlibrary.SelectionMode;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.DateUtils;
import com.utils.SPUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description: Calendar Dialog
 */
public class CalendarDialog extends BaseDialog {
    public CalendarView calendarView;
    public Context context;
    public TextView confirmView, cancelView;
    /**
     * Set only by the calendar's selection callback, after their month has been raised by one.
     * endDay stays null until the end of a range is picked.
     */
    public CalendarDay startDay, endDay;
    public OnSelectDateListener dateSelectListener;

    public CalendarDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;

    }

    public interface OnSelectDateListener {
        /**
         * Receives both days and the number of nights computed by DateUtils.daysBetween.
         */
        void onDateSelected(CalendarDay day, CalendarDay day2, long staydays);
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.dateSelectListener = onSelectDateListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_calendar;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = ScreenUtils.getInstance(context).getWidthPx();
        // Keeps a fixed 529:667 width-to-height ratio. For a screen width of 1080 px, 1080*667/529
        // gives 1361 px after integer division.
        int height = (width * 667) / 529;
        lp.width = width;
        lp.height = height;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        window.setAttributes(lp);
        calendarView = findViewById(R.id.calendar_view);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) calendarView.getLayoutParams();
        // The calendar itself takes 368/529 of the width, for example 751 px at a width of 1080.
        params.height = (width * 368) / 529;
        calendarView.setLayoutParams(params);
        setupCalendar();
        setupClickListeners();
    }

    private void setupCalendar() {
        Calendar instance = Calendar.getInstance();

        Date startDate = instance.getTime();
        // The selectable range runs from now to the same moment six months later.
        instance.add(Calendar.MONTH, 6);
        Date endDate = instance.getTime();

        CalendarViewWrapper.wrap(calendarView)
                .setDateRange(startDate, endDate)
                .setSelectionMode(SelectionMode.RANGE)
                .setOnCalendarSelectDayListener(selectDay -> {
                    startDay = selectDay.getStart();
                    endDay = selectDay.getEnd();
                    // Adds one to the month of the objects the calendar returns, before they are
                    // shown, counted or saved. The change is made in place, so those objects carry
                    // the shifted month.
                    startDay.setMonth(startDay.getMonth() + 1);
                    if (endDay != null) endDay.setMonth(endDay.getMonth() + 1);
                    confirmView.setText("确定(共" + DateUtils.daysBetween(startDay, endDay) + "晚)");
                })
                .setSameDayRange(false)
                .setShowToday(true)
                .setMonthTitleViewCallBack((integer, date) -> {
                    View view = View.inflate(context, R.layout.calendar_head, null);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(DateUtils.formatDate("yyyy年M月", date));
                    return view;
                })
                .display();
    }

    private void setupClickListeners() {
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            // Both ends are required. A selection with only a start gets the toast, and the dialog
            // stays open.
            if (startDay != null && endDay != null) {
                SPUtils.put("firstSelectDay", JSON.toJSONString(startDay));
                SPUtils.put("lastSelectDay", JSON.toJSONString(endDay));
                //计算
                SPUtils.put("stayDays", DateUtils.daysBetween(startDay, endDay));
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(startDay, endDay, DateUtils.daysBetween(startDay, endDay));
                }
                dismiss();
            } else {
                FollowIosToast.showToast("请选择正确的日期");
            }
        });
    }

}
