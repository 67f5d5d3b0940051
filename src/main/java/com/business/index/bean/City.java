/*
 * A serializable city value (id, name, pinyin) whose getters and setters turn null strings into
 * empty ones.
 */
package com.business.index.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class City implements Serializable {
    public String name;
    public String pinyin;
    public int id;

    public City() {
    }

    public City(int id, String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
        this.id = id;
    }

    /**
     * Equal only when the argument is a City with the same id, name and pinyin. The argument's
     * strings are read through its getters, so its null fields compare as "".
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (obj instanceof City) {
            City city = (City) obj;
            return id == city.getId() && Objects.equals(name, city.getName()) && Objects.equals(pinyin, city.getPinyin());
        }
        return false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores "" for null. The public fields can still be written directly and hold null.
     */
    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin == null ? "" : pinyin;
    }
}
