package com.business.hotel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest rows of one overseas room; position is the room's index.
 */
public class OverseaPassengerBean
{
    public int position;
    public List<OrderPassengerInfoBean> passengerList;

    public void setPosition(int position)
    {
        this.position = position;
    }

    /**
     * A null list gives a new empty list on each call, never stored back.
     */
    public List<OrderPassengerInfoBean> getPassengerList()
    {
        return passengerList == null ? new ArrayList<>() : passengerList;
    }

    public void setPassengerList(List<OrderPassengerInfoBean> passengerList)
    {
        this.passengerList = passengerList;
    }
}
