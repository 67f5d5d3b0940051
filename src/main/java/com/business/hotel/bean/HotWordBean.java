/*
 * Holds one Serializable entry with an int type, id and rating plus name and address strings.
 * String getters and setters turn null into "", and the int fields start at zero if never set.
 */
package com.business.hotel.bean;

import java.io.Serializable;

public class HotWordBean implements Serializable
{
    /**
     * Stored as given; this class checks no set of allowed values.
     */
    public int type;
    public int id;
    public int rating;
    public String name;
    public String address;

    public String getAddress()
    {
        return address == null ? "" : address;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name == null ? "" : name;
    }

    public int getRating()
    {
        return rating;
    }

    public int getType()
    {
        return type;
    }

    public void setAddress(String address)
    {
        this.address = address == null ? "" : address;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name == null ? "" : name;
    }

    public void setRating(int rating)
    {
        this.rating = rating;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
