// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (not served on Maven Central): one
// result reported by LocationClient.
package com.baidu.location;

/**
 * Holds one result, fixed when LocationClient in this package builds it; each getter returns that
 * stored value.
 */
public class BDLocation {

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final String country;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(int locType, double latitude, double longitude, String addrStr, String country, String province,
               String city, String district) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** 161: a network fix; 62: no fix could be made. */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
