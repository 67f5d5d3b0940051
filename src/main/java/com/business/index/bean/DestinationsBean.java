/*
 * A serializable destination record with id, name, code and country name. Its getters report null
 * strings as "", and its setters store "" in place of null.
 */
package com.business.index.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class DestinationsBean implements Serializable {
    public String code;
    public String country_name;
    public int id;
    public String name;

    public DestinationsBean() {
    }

    /**
     * Leaves country_name null. getCountry_name reports that as "", while equals compares this
     * object's raw null.
     */
    public DestinationsBean(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public DestinationsBean(int id, String name, String code, String country_name) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.country_name = country_name;
    }

    /**
     * All four fields must match, and a null argument or any other type gives false. The
     * argument's strings come from its getters, so on that side they are never null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (obj instanceof DestinationsBean) {
            DestinationsBean that = (DestinationsBean) obj;
            return that.id == this.id && Objects.equals(this.name, that.getName()) && Objects.equals(this.code, that.getCode())
                    && Objects.equals(this.country_name, that.getCountry_name());
        }
        return false;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Null input becomes "", so a field set this way is never null.
     */
    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name == null ? "" : country_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
