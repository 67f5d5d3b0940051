/*
 * Holds guest names as separate lists: adult first and last names, and child first names, last
 * names and ages. Nothing here keeps the lists the same length or links entries across them. Each
 * getter turns a null list into a new empty one, while setters store whatever they get, null
 * included.
 */
package com.business.order.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderPassengerBean {
    public List<String> adult_first_names;
    public List<String> adult_last_names;
    public List<Integer> children_ages;
    public List<String> children_first_names;
    public List<String> children_last_names;

    public List<String> getAdult_first_names() {
        // The empty list is created on each call and not kept, so adding to it changes nothing
        // here; call the setter to attach a list.
        return adult_first_names == null ? new ArrayList<>() : adult_first_names;
    }

    public List<String> getAdult_last_names() {
        return adult_last_names == null ? new ArrayList<>() : adult_last_names;
    }

    public List<Integer> getChildren_ages() {
        return children_ages == null ? new ArrayList<>() : children_ages;
    }

    public List<String> getChildren_first_names() {
        return children_first_names == null ? new ArrayList<>() : children_first_names;
    }

    public List<String> getChildren_last_names() {
        return children_last_names == null ? new ArrayList<>() : children_last_names;
    }

    public void setAdult_first_names(List<String> adult_first_names) {
        this.adult_first_names = adult_first_names;
    }

    public void setAdult_last_names(List<String> adult_last_names) {
        this.adult_last_names = adult_last_names;
    }

    public void setChildren_ages(List<Integer> children_ages) {
        this.children_ages = children_ages;
    }

    public void setChildren_first_names(List<String> children_first_names) {
        this.children_first_names = children_first_names;
    }

    public void setChildren_last_names(List<String> children_last_names) {
        this.children_last_names = children_last_names;
    }
}
