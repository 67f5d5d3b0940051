/*
 * Serializable holder for an area's id, name and selection flag; getName returns an empty string
 * for a null name.
 */
package com.business.index.bean;

import java.io.Serializable;

/**
 * An overseas area (a left-column tab of the destination picker).
 */
public class AreaBean implements Serializable {
    public int id;
    public String name;
    public boolean select;

    /**
     * Leaves id at 0, name null and select false.
     */
    public AreaBean() {
    }

    /**
     * Sets all three fields at once, including the initial selected state.
     */
    public AreaBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
