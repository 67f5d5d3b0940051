/*
 * Holds one user's profile as read from the server: contact and identity strings, a boolean flag
 * with a date, gender and portrait ids, and four counters. UserInfoDataBean wraps one of these,
 * and the class implements Serializable so instances can be written with Java serialization.
 * String getters and setters map null to "", and the int fields default to 0.
 */
package com.business.my.bean;

import java.io.Serializable;

/**
 * All String getters and setters here turn null into "", so code reading through them never gets
 * null; direct reads of the public fields still can.
 */
public class UserInfoBean implements Serializable{

    public int id;
    public String mobile_no;
    public String name;
    public String nick_name;
    public String id_code;
    public String email;
    /**
     * The getter is isSvip_flag, following JavaBeans boolean naming; it defaults to false when the
     * reply omits it.
     */
    public boolean svip_flag;
    /**
     * gender is a raw int with no mapping in this class; it reads 0 when absent.
     */
    public int gender;
    public int portrait_file_id;
    /**
     * The four counters are plain ints, so a reply that leaves one out shows it as 0 rather than
     * as missing.
     */
    public int notice_num;
    public int coupon_num;
    public int favorite_num;
    public int footprint_num;
    /**
     * svip_date is the only other value tied to svip_flag; its getter returns "" when it was never
     * set.
     */
    public String svip_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile_no() {
        return mobile_no == null ? "" : mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no == null ? "" : mobile_no;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name == null ? "" : nick_name;
    }

    public String getId_code() {
        return id_code == null ? "" : id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code == null ? "" : id_code;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public boolean isSvip_flag() {
        return svip_flag;
    }

    public void setSvip_flag(boolean svip_flag) {
        this.svip_flag = svip_flag;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPortrait_file_id() {
        return portrait_file_id;
    }

    public void setPortrait_file_id(int portrait_file_id) {
        this.portrait_file_id = portrait_file_id;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public int getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(int favorite_num) {
        this.favorite_num = favorite_num;
    }

    public int getFootprint_num() {
        return footprint_num;
    }

    public void setFootprint_num(int footprint_num) {
        this.footprint_num = footprint_num;
    }

    public String getSvip_date() {
        return svip_date == null ? "" : svip_date;
    }

    public void setSvip_date(String svip_date) {
        this.svip_date = svip_date == null ? "" : svip_date;
    }
}
