/*
 * Holds one lunar date with its leap-month and festival flags, and formats a lunar day number as
 * Chinese text built from digitNames.
 */
package com.ixrafen.calendarlibrary.utils;

public class Lunar {
    public boolean isLeap; // 是否闰月
    public int lunarDay; // 农历日
    public int lunarMonth; // 农历月
    public int lunarYear; // 农历年
    public boolean isLunarFestival; // 是否农历节日
    public String lunarFestivalName; // 农历节日名称
    public final static String[] digitNames = { "一", "二", "三", "四", "五", "六", "七", "八",
            "九", "十","十一","十二" }; // 中国数字

    /**
     * Picks a prefix from day / 10 and a digit from the last digit, with 0 mapped to index 9 (十).
     * Traces: 1 gives 初一, 15 gives 十五, 21 gives 廿一, 10 gives 初十, 20 gives 二十 and 30 gives 三十. Any
     * day above 30 gives an empty string.
     */
    public static String formatLunarDay(int day) {
        String[] str = { "初", "十", "廿", "卅" }; // 前缀
        int day1 = day % 10;
        if (day1 == 0)
            day1 = 9;
        else
            day1--;

        if(day > 30) {
            return "";
        }else if(day == 10){
            return str[0]+digitNames[9];
        }else if(day == 20 || day == 30){
            return digitNames[day / 10 - 1] + digitNames[9];
        }else
            return str[day / 10] + digitNames[day1];
    }
    @Override
    public String toString() {
        return "Lunar [isleap=" + isLeap + ", lunarDay=" + lunarDay
                + ", lunarMonth=" + lunarMonth + ", lunarYear=" + lunarYear
                + ", isLFestival=" + isLunarFestival + ", lunarFestivalName="
                + lunarFestivalName + "]";
    }
}
