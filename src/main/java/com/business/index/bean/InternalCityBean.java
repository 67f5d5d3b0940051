/*
 * A plain city record with several codes, a level id and a parent id. Unlike the other beans here
 * it is not Serializable, and its getters return fields as stored, nulls included.
 */
package com.business.index.bean;

public class InternalCityBean {
    public String abbreviation;
    public String areaCode;
    public String car_code;
    /**
     * The id is a long, while parentId is an int, so a parent id outside the int range cannot be
     * held.
     */
    public long id;
    public String idCode;

    public String level_id;
    public String name;
    public int parentId;
    public String postCode;

    public InternalCityBean() {
    }

    /**
     * The parameter names differ from the fields: cid goes to parentId and areaLetter goes to
     * abbreviation. Callers must pass arguments in this positional order.
     */
    public InternalCityBean(long id, String name, int cid, String areaLetter, String areaCode, String postCode, String idCode, String car_code, String level_id) {
        this.id = id;
        this.name = name;
        this.parentId = cid;
        this.abbreviation = areaLetter;
        this.areaCode = areaCode;
        this.postCode = postCode;
        this.idCode = idCode;
        this.car_code = car_code;
        this.level_id = level_id;
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getCar_code() {
        return this.car_code;
    }

    public long getId() {
        return this.id;
    }

    public String getIdCode() {
        return this.idCode;
    }

    public String getLevel_id() {
        return this.level_id;
    }

    public String getName() {
        return this.name;
    }

    public int getParentId() {
        return this.parentId;
    }

    public String getPostCode() {
        return this.postCode;
    }

    /**
     * Writes the abbreviation field; the parameter keeps the areaLetter name used in the
     * constructor.
     */
    public void setAbbreviation(String areaLetter) {
        this.abbreviation = areaLetter;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int cid) {
        this.parentId = cid;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
