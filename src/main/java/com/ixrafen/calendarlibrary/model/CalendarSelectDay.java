/*
 * Pairs a start and an end value of type K; both stay null until set, and nothing checks their
 * order.
 */
package com.ixrafen.calendarlibrary.model;

import java.io.Serializable;

public class CalendarSelectDay<K> implements Serializable {

    public  K start;
    public  K end;

    public CalendarSelectDay() {
    }

    public  K getStart() {
        return start;
    }

    public  K getEnd() {
        return end;
    }

    public  void setStart(K start) {
        this.start = start;
    }

    public  void setEnd(K end) {
        this.end = end;
    }
}
