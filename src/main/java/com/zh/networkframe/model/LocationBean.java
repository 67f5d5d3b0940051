/*
 * Holds one location fix: its accuracy, latitude and longitude, plus province, city, district and
 * address names. The getters and setters read and write the public fields directly, so callers may
 * use either form.
 */
package com.zh.networkframe.model;

/**
 * 定位信息
 */
public class LocationBean {

    /**
     * 精度
     */
    public float accuracy;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 省份
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 地区名
     */
    public String district;

    /**
     * 地址
     */
    public String address;

    /**
     * No range check is made here, so any double is stored as given, including values outside the
     * valid latitude range.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns the stored float as set; it stays 0 if it was never assigned.
     */
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getCity() {
        return city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

}
