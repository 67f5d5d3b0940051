/*
 * Holds one passenger record as read from the server: name fields in two forms, a mobile number, a
 * certificate type, name and code, an expiry date, audit fields and a local boolean flag.
 * MyPassengerListBean carries a list of these, and the class implements Serializable so instances
 * can be written with Java serialization. All String access through the getters and setters turns
 * null into "", while the int fields default to 0.
 */
package com.business.my.bean;

import java.io.Serializable;

/**
 * Each String getter and setter maps null to "", so no getter here returns null; only direct reads
 * of the public fields can.
 */
public class PassengerBean implements Serializable{

    public int id;
    public String first_name;
    public String last_name;
    public String first_name_cn;
    public String last_name_cn;
    public String mobile_no;
    /**
     * cert_type is an int with no mapping of its own; its meaning comes from the server, and it
     * reads 0 when absent.
     */
    public int cert_type;
    public String cert_name;
    public String cert_code;
    public String create_date;
    public int create_by;
    public String update_date;
    public int update_by;
    /**
     * expire_date follows the same null-to-"" rule through getExpire_date and setExpire_date,
     * which sit after the isCheck accessors.
     */
    public String expire_date;
    /**
     * The accessors are isCheck and setCheck, so the JavaBeans property name is check; the field
     * defaults to false until setCheck is called.
     */
    public boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name == null ? "" : first_name;
    }

    public void setFirst_name(String first_name) {
        // Storing "" for null keeps the field non-null when it is set this way, so code that reads
        // the field directly after a setter call is also free of null.
        this.first_name = first_name == null ? "" : first_name;
    }

    public String getLast_name() {
        return last_name == null ? "" : last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name == null ? "" : last_name;
    }

    public String getFirst_name_cn() {
        return first_name_cn == null ? "" : first_name_cn;
    }

    public void setFirst_name_cn(String first_name_cn) {
        this.first_name_cn = first_name_cn == null ? "" : first_name_cn;
    }

    public String getLast_name_cn() {
        return last_name_cn == null ? "" : last_name_cn;
    }

    public void setLast_name_cn(String last_name_cn) {
        this.last_name_cn = last_name_cn == null ? "" : last_name_cn;
    }

    public String getMobile_no() {
        return mobile_no == null ? "" : mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no == null ? "" : mobile_no;
    }

    public int getCert_type() {
        return cert_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public String getCert_name() {
        return cert_name == null ? "" : cert_name;
    }

    public void setCert_name(String cert_name) {
        this.cert_name = cert_name == null ? "" : cert_name;
    }

    public String getCert_code() {
        return cert_code == null ? "" : cert_code;
    }

    public void setCert_code(String cert_code) {
        this.cert_code = cert_code == null ? "" : cert_code;
    }

    public String getCreate_date() {
        return create_date == null ? "" : create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date == null ? "" : create_date;
    }

    /**
     * create_by and update_by are ints with no null mapping; a missing value reads as 0.
     */
    public int getCreate_by() {
        return create_by;
    }

    public void setCreate_by(int create_by) {
        this.create_by = create_by;
    }

    public String getUpdate_date() {
        return update_date == null ? "" : update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date == null ? "" : update_date;
    }

    public int getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(int update_by) {
        this.update_by = update_by;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getExpire_date() {
        return expire_date == null ? "" : expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date == null ? "" : expire_date;
    }
}
