/*
 * Exercises the home tab's own controls: the domestic and overseas switch, locating the user, the
 * date calendar, the domestic room picker, the map screen and the member banner. Tests read
 * results in three ways: the labels in FragmentHomeBinding, values stored through SPUtils, and the
 * intents the home tab starts. The location is set beforehand with locateAt, or refused through
 * the permission callback. Dates are chosen with clickDay, which scrolls the calendar to the day's
 * month, counted from today, and taps the day's cell.
 */
package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.index.dialog.CalendarDialog;
import com.business.index.dialog.RoomSelectDialog;
import com.business.index.ui.HomeMapActivity;
import com.business.init.ui.MainActivity;
import com.business.my.ui.MemberActivity;
import com.ixrafen.calendarlibrary.CalendarView;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The home tab's own jobs: mode, location, dates, rooms, the map, the member centre. */
public class HomeJobsTest extends HomeTest {

    @Test
    public void switchesBetweenDomesticAndOverseas() {
        FragmentHomeBinding home = openHome();

        tap(home.overseaTab);
        // The SPUtils default is the opposite of the expected value, so the assert cannot pass by
        // falling back to it. With no destination yet, the label reads 请选择城市, and the domestic
        // panel and locate button are hidden.
        assertTrue((boolean) SPUtils.get("isOversea", false));
        assertEquals("请选择城市", home.cityName.getText().toString());
        assertEquals(View.VISIBLE, home.checkInConditions.getVisibility());
        assertEquals(View.GONE, home.internalPanel.getVisibility());
        assertEquals(View.GONE, home.locate.getVisibility());

        tap(home.internalTab);
        // Again the default is set against the expected value. Back in domestic mode, the label
        // returns to the default city.
        assertFalse((boolean) SPUtils.get("isOversea", true));
        assertEquals("宁波市", home.cityName.getText().toString());
        assertEquals(View.VISIBLE, home.internalPanel.getVisibility());
        assertEquals(View.GONE, home.checkInConditions.getVisibility());
    }

    @Test
    public void overseasSearchWithoutDestinationAsksForOne() {
        FragmentHomeBinding home = openHome();
        tap(home.overseaTab);
        tap(home.overseaSearch);
        // Without a destination, the overseas search shows a toast and starts no activity.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void locatesTheUserInTheirCity() {
        locateAt("30.2741", "120.1551", "浙江省", "杭州市", "浙江省杭州市西湖区");
        FragmentHomeBinding home = openHome();
        // At start the label shows the located city. Tapping locate replaces it with the full
        // address, while the search intent still carries the city's id and name.
        assertEquals("杭州市", home.cityName.getText().toString());

        tap(home.locate);
        idle();
        assertEquals("浙江省杭州市西湖区", home.cityName.getText().toString());
        tap(home.internalSearch);
        Intent search = started(HotelSearchActivity.class);
        assertEquals(975, search.getIntExtra("cityId", 0));
        assertEquals("杭州市", search.getStringExtra("cityName"));
    }

    @Test
    public void withoutAFixTheDefaultCityStays() {
        FragmentHomeBinding home = openHome();
        tap(home.locate);
        idle();
        // With no location set, locate leaves the default city, and the search goes out with its
        // id 977.
        assertEquals("宁波市", home.cityName.getText().toString());
        tap(home.internalSearch);
        assertEquals(977, started(HotelSearchActivity.class).getIntExtra("cityId", 0));
    }

    @Test
    public void picksDatesAcrossAMonthEnd() {
        FragmentHomeBinding home = openHome();
        // the last day of a month followed by a month of another length
        Calendar in = Calendar.getInstance();
        // Starting from next month, each pass moves on a month and jumps to its last day. The loop
        // stops once this month and the following one differ in length, so the checkout falls on
        // the 1st of a month of another length. Example: 31 January is taken if the following
        // February has 28 or 29 days.
        do {
            in.add(Calendar.MONTH, 1);
            in.set(Calendar.DAY_OF_MONTH, in.getActualMaximum(Calendar.DAY_OF_MONTH));
        } while (in.getActualMaximum(Calendar.DAY_OF_MONTH) == nextMonthLength(in));
        // A clone, so moving the checkout day leaves the check-in day untouched.
        Calendar out = (Calendar) in.clone();
        out.add(Calendar.DAY_OF_MONTH, 1);

        tap(home.dateRange);
        CalendarDialog dialog = (CalendarDialog) ShadowDialog.getLatestDialog();
        clickDay(dialog.calendarView, in);
        clickDay(dialog.calendarView, out);
        // The confirm button already counts one night before it is pressed.
        assertEquals("确定(共1晚)", dialog.confirmView.getText().toString());
        tap(dialog.confirmView);

        assertFalse(dialog.isShowing());
        assertEquals("1晚", home.stayDays.getText().toString());
        // Calendar.MONTH is zero-based, hence the + 1. The checkout label always reads day 1 of
        // the following month.
        assertEquals((in.get(Calendar.MONTH) + 1) + "月" + in.get(Calendar.DAY_OF_MONTH) + "日", home.checkInDate.getText().toString());
        assertEquals((out.get(Calendar.MONTH) + 1) + "月1日", home.checkOutDate.getText().toString());
        // The checkout day is stored as JSON under "lastSelectDay", and the night count as a long
        // under "stayDays".
        CalendarDay saved = JSON.parseObject((String) SPUtils.get("lastSelectDay", ""), CalendarDay.class);
        assertEquals(out.get(Calendar.MONTH) + 1, saved.getMonth());
        assertEquals(1L, (long) SPUtils.get("stayDays", 0L));
    }

    @Test
    public void confirmingWithoutACheckOutDayIsRefused() {
        FragmentHomeBinding home = openHome();
        String stay = home.stayDays.getText().toString();
        tap(home.dateRange);
        CalendarDialog dialog = (CalendarDialog) ShadowDialog.getLatestDialog();
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DAY_OF_MONTH, 3);
        // Only a check-in day is tapped, three days from today; the checkout day is left unset.
        clickDay(dialog.calendarView, in);
        tap(dialog.confirmView);
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
        // The refused confirm keeps the dialog open and leaves the nights label as it was.
        assertTrue(dialog.isShowing());
        assertEquals(stay, home.stayDays.getText().toString());
    }

    @Test
    public void picksTheDomesticRoomCount() {
        FragmentHomeBinding home = openHome();
        assertEquals("房间数量：1间", home.roomNum.getText().toString());
        tap(home.roomNum);
        RoomSelectDialog dialog = (RoomSelectDialog) ShadowDialog.getLatestDialog();
        // Choosing 3间 closes the dialog, updates the label and stores 3 under
        // "internalSelectedRoomNum".
        tap(row(dialog.recyclerView, "3间"));
        assertFalse(dialog.isShowing());
        assertEquals("房间数量：3间", home.roomNum.getText().toString());
        assertEquals(3, (int) SPUtils.get("internalSelectedRoomNum", 1));
    }

    @Test
    public void showsTheMapAroundTheUser() {
        locateAt("29.8850", "121.5400", "浙江省", "宁波市", null);
        FragmentHomeBinding home = openHome();
        tap(home.map);
        HomeMapActivity map = open(HomeMapActivity.class, started(HomeMapActivity.class));
        // The map centres on the located point, and mapStatus targets that same point.
        assertEquals(29.8850, map.center.latitude, 1e-9);
        assertEquals(121.5400, map.center.longitude, 1e-9);
        assertEquals(map.center, map.mapStatus.target);
        tap(map.binding.tvBack);
        assertTrue(map.isFinishing());
    }

    @Test
    public void refusedLocationKeepsTheDefaultCityAndTheMapStillOpens() {
        freshProcess();
        // A new MainActivity makes the start-up permission request the last one asked. The request
        // is then answered here with two denials.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        FragmentHomeBinding home = main.get().homeFragment.binding;
        PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("您已拒绝位置权限申请，请打开后再重新尝试", ShadowToast.getTextOfLatestToast());
        assertEquals("宁波市", home.cityName.getText().toString());

        tap(home.map);
        HomeMapActivity map = open(HomeMapActivity.class, started(HomeMapActivity.class));
        // With location refused, the map centre is 0,0, and tapping the position button does not
        // close the map.
        assertEquals(0, map.center.latitude, 0);
        assertEquals(0, map.center.longitude, 0);
        tap(map.binding.rlPosition);
        assertFalse(map.isFinishing());
    }

    @Test
    public void opensTheMemberCentre() {
        tap(openHome().memberBanner);
        // started is called only for its check that the member screen was launched.
        started(MemberActivity.class);
    }

    /**
     * Gives the length of the month holding the next day; for a last day, that is the following
     * month.
     */
    private static int nextMonthLength(Calendar day) {
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Scrolls the calendar to the day's month and taps the day's cell. */
    private static void clickDay(CalendarView calendar, Calendar day) {
        Calendar now = Calendar.getInstance();
        // Counts months from now to the day's month across years, and uses that count as the
        // calendar's scroll position. Example: from November to February of the next year is 12 +
        // 1 − 10 = 3.
        int month = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        calendar.scrollToPosition(month);
        idle();
        // A shown month view is matched by its title: the year, 年, the one-based month, then 月.
        String title = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        for (int i = 0; i < calendar.getChildCount(); i++) {
            LinearLayout shown = (LinearLayout) calendar.getChildAt(i);
            if (!title.equals(((TextView) shown.findViewById(R.id.text)).getText().toString())) {
                continue;
            }
            // Week rows start at child 2. The first cell whose text equals the day's number is
            // tapped.
            for (int r = 2; r < shown.getChildCount(); r++) {
                LinearLayout week = (LinearLayout) shown.getChildAt(r);
                for (int c = 0; c < week.getChildCount(); c++) {
                    View cell = week.getChildAt(c);
                    if (cell instanceof TextView && String.valueOf(day.get(Calendar.DAY_OF_MONTH)).equals(((TextView) cell).getText().toString())) {
                        tap(cell);
                        return;
                    }
                }
            }
        }
        // Reached when no shown month view has that title, or none of its cells has the day's
        // number.
        throw new AssertionError("day not shown: " + title + day.get(Calendar.DAY_OF_MONTH));
    }
}
