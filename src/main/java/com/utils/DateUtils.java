/*
 * Formats Date values into fixed patterns and relative Chinese phrases, counts whole days between
 * two CalendarDay values, names the weekday of a yyyy-MM-dd string, and splits a count of seconds
 * into days, hours, minutes and seconds. Every formatter and parser is a new SimpleDateFormat
 * built inside the call using the default locale and time zone, so no formatter state is shared
 * between calls.
 */
package com.utils;

import com.ixrafen.calendarlibrary.model.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述：时间日期处理
 */
public class DateUtils {

    public static String formatDate(String formatStr, Date date) {
        // A fresh instance per call, since SimpleDateFormat keeps mutable state and a shared
        // instance used from several threads can produce wrong results.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String dateString = sdf.format(date);
        return dateString;
    }

    /**
     * 时间格式化成月日
     *
     * @param date
     * @return 类似 12-31
     */
    public static String formatMonthDay(Date date) {
        return formatDate("MM-dd", date);
    }

    public static String formatDay(Date date) {
        return formatDate("dd", date);
    }

    public static String formatYear(Date date) {
        return formatDate("yyyy", date);
    }

    public static String formatFullDate(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }

    public static String formatRelativeTime(Date date) {
        String formatRelative = null;
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar current = Calendar.getInstance();
        Calendar current1 = Calendar.getInstance();
        current1.setTime(date);
        // The gap is in seconds. A future date gives a negative value and reads as 刚刚; 90 seconds
        // gives 1分钟前, 7200 gives 2小时前, three days give 3天前, and beyond a week the last branch
        // still gives a day count.
        double diff = ((currentTime.getTime() - date.getTime()) / 1000f);
        if (diff < 60f) {
            formatRelative = "刚刚";
        } else if (diff < 3600f) {
            formatRelative = (int) (diff / 60f) + "分钟前";
        } else if (diff < 86400f) {
            formatRelative = (int) (diff / 3600f) + "小时前";
        } else if (diff <= 604800f) {
            formatRelative = (int) (diff / 86400f) + "天前";
        } else {
            formatRelative = (int) (diff / 86400f) + "天前";
        }
        return formatRelative;
    }

    public static String formatMonth(Date date) {
        return formatDate("MM", date);
    }

    /**
     * 获得两个日期的时间差
     *
     * @param start 入住时间
     * @param end   离店时间
     * @return 时间差
     */
    public static long daysBetween(CalendarDay start, CalendarDay end) {
        if (start == null || end == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sDate = null;
        Date lDate = null;
        try {
            // getYear() 为年，getMonth() 为月（从1开始，与保存的日期一致），getDay() 为日
            sDate = sdf.parse(start.getYear() + "-" + start.getMonth() + "-" + start.getDay());
            lDate = sdf.parse(end.getYear() + "-" + end.getMonth() + "-" + end.getDay());
            // Whole days come from integer division of the millisecond gap: check-in on the 1st
            // and check-out on the 3rd of a month give 2, an end before the start gives a negative
            // count, and null input or a parse failure gives 0.
            return (lDate.getTime() - sDate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取日期的星期
     *
     * @param dateStr
     */
    public static String getChineseWeekday(String dateStr) {
        Date date = null;
        String weekday = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK is always 1 to 7, so exactly one branch below appends a name; unparsable
        // input has already returned "" above.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        if (weekDay == Calendar.SUNDAY) {
            weekday += "周日";
        }
        if (weekDay == Calendar.MONDAY) {
            weekday += "周一";
        }
        if (weekDay == Calendar.TUESDAY) {
            weekday += "周二";
        }
        if (weekDay == Calendar.WEDNESDAY) {
            weekday += "周三";
        }
        if (weekDay == Calendar.THURSDAY) {
            weekday += "周四";
        }
        if (weekDay == Calendar.FRIDAY) {
            weekday += "周五";
        }
        if (weekDay == Calendar.SATURDAY) {
            weekday += "周六";
        }
        return weekday;
    }

    /**
     * 补全日期的两位数
     *
     * @param number
     * @return
     */
    public static String padTwoDigits(int number) {
        // 5 gives "05" and 12 gives "12".
        return number < 10 ? ("0" + number) : ("" + number);
    }

    /**
     * 时间格式化
     *
     * @param mss 秒数
     * @return
     */
    public static String formatDuration(long mss) {
        // The input is seconds: 90061 gives 1天，1小时，1分，1秒, and 3725 gives 1小时，2分，5秒, with the day
        // part left out when it is zero.
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / 60;
        long seconds = mss % 60;
        if (0 < days) {
            return days + "天，" + hours + "小时，" + minutes + "分，" + seconds + "秒";
        } else {
            return hours + "小时，" + minutes + "分，" + seconds + "秒";
        }
    }
}
