/*
 * Converts display units to pixels and counts the calendar months and days between two Calendar
 * values.
 */
package com.ixrafen.calendarlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Calendar;

public class Utils {

    /**
     * Adds 0.5 before truncating, so positive results round to the nearest pixel, e.g. 10 dp at
     * density 2.75 gives 27.5 + 0.5, which is 28.
     */
    public static int dpToPx(Context context,float dp) {
        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int)(dp * metrics.density+0.5f);
        return px;
    }

    public static int spToPx(Context context,float sp) {
        final Resources resources = context.getResources();
        float sc = resources.getDisplayMetrics().scaledDensity;
        return (int)(sp * sc + 0.5f);
    }

    /**
     * Returns the signed month count from c1 to c2. For c1 in month 10 of year Y and c2 in month 1
     * of Y+1: md = 1, then 0 after the borrow, and 0*12 + (1+12-10)%12 = 3. Reversed months in one
     * year give -12 + 9 = -3.
     */
    public static int monthsBetween(Calendar c1, Calendar c2) {
        int y1 = c2.get(Calendar.YEAR);
        int y0 = c1.get(Calendar.YEAR);
        int m1 = c2.get(Calendar.MONTH);
        int m0 = c1.get(Calendar.MONTH);
        if (y0 == y1 && m0 == m1) {
            return 0;
        }
        int md = y1 - y0;
        if (m1 < m0) {
            md--;
        }
        int month = 12;
        return md * month + (m1 + month - m0) % month;
    }

    /**
     * Within one year it returns the absolute day gap. Across years the sign follows c1 minus c2,
     * and exactly one year length is added or subtracted, e.g. day 5 of Y+1 against day 360 of a
     * 365-day year Y gives 5 - 360 + 365 = 10.
     */
    public static int daysBetween(Calendar c1,Calendar c2){
        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);
        int d1 = c1.get(Calendar.DAY_OF_YEAR);
        int d2 = c2.get(Calendar.DAY_OF_YEAR);
        int diff = y1 - y2;
        if(diff > 0){
            return d1 - d2 + c2.getActualMaximum(Calendar.DAY_OF_YEAR);
        }else if(diff < 0){
            return d1 - d2 - c1.getActualMaximum(Calendar.DAY_OF_YEAR);
        }else {
            return Math.abs(d1 - d2);
        }
    }

}
