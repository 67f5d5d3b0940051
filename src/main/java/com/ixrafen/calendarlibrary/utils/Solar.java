/*
 * Holds one Gregorian date together with its festival flag and name and its solar-term name, all
 * as public fields.
 */
package com.ixrafen.calendarlibrary.utils;

public class Solar
{
    public int solarDay;
    public int solarMonth;
    public int solarYear;
    public boolean isSolarFestival; // 是否阳历节日
    public String solarFestivalName; // 阳历节日名称
    public String solar24Term; // 节气名称

    /**
     * Resets every field. The two name fields become empty strings, while a freshly constructed
     * instance starts with null strings.
     */
    public void clear(){
        solarDay = 0;
        solarMonth = 0;
        solarYear = 0;
        isSolarFestival = false; // 是否阳历节日
        solarFestivalName = ""; // 阳历节日名称
        solar24Term=""; // 节气名称
    }

    @Override
    public String toString() {
        return "Solar [solarDay=" + solarDay + ", solarMonth=" + solarMonth
                + ", solarYear=" + solarYear + ", isSFestival="
                + isSolarFestival + ", solarFestivalName=" + solarFestivalName
                + ", solar24Term="+solar24Term+"]";
    }
}
