/*
 * Holds three lists of HotWordBean entries named brands, hotels and pois. Each getter returns a
 * fresh empty ArrayList when its field is null, while each setter stores whatever list it
 * receives, including null.
 */
package com.business.hotel.bean;

import java.util.ArrayList;
import java.util.List;

public class AreaSearchDataBean
{
    public List<HotWordBean> brands;
    public List<HotWordBean> hotels;
    public List<HotWordBean> pois;

    public List<HotWordBean> getBrands()
    {
        return brands == null ? new ArrayList<>() : brands;
    }

    public List<HotWordBean> getHotels()
    {
        return hotels == null ? new ArrayList<>() : hotels;
    }

    public List<HotWordBean> getPois()
    {
        return pois == null ? new ArrayList<>() : pois;
    }

    public void setBrands(List<HotWordBean> brands)
    {
        this.brands = brands;
    }

    public void setHotels(List<HotWordBean> hotels)
    {
        this.hotels = hotels;
    }

    public void setPois(List<HotWordBean> pois)
    {
        this.pois = pois;
    }
}
