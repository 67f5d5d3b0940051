/*
 * Holds a year, month and day as public mutable fields and turns them into a Calendar or Date in
 * the device's default calendar and time zone. Equality and hashing use only year and month, so
 * two days of the same month count as one key in a set or map.
 */
package com.ixrafen.calendarlibrary.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CalendarDay implements Serializable {

    public int year;
    public int month;
    public int day;

    public CalendarDay() {
    }
    public CalendarDay(int Year, int Month, int day) {
        this.year = Year;
        this.month = Month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Starts from the current instant, so the current hour, minute, second and millisecond carry
     * over. month goes straight into Calendar.MONTH, where January is 0. The default lenient
     * Calendar rolls overflow forward, e.g. day 32 of month 0 becomes day 1 of month 1.
     */
    public Calendar toCalendar(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DATE,day);
        return calendar;
    }
    public Date toDate(){
        return toCalendar().getTime();
    }
    // Only year and month are compared, the day is ignored
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CalendarDay))
            return false;
        CalendarDay other = (CalendarDay) obj;
        return (this.getYear() == other.getYear() && this.getMonth() == other.getMonth());
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects always share a
        // hash.
        return Objects.hash(getYear(),getMonth());
    }

    @Override
    public String toString() {
        return "CalendarBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
