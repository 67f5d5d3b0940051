/*
 * Holds four plain int fields, hotelId, mealId, roomId and roomType, each stored and returned
 * unchanged with no checks. A field that was never set reads as zero, so zero cannot be told apart
 * from unset.
 */
package com.business.hotel.bean;

/**
 * 酒店id集合
 */
public class HotelIdsBean
{
    public int hotelId;
    public int mealId;
    public int roomId;
    public int roomType;

    public int getHotelId()
    {
        return hotelId;
    }

    public int getMealId()
    {
        return mealId;
    }

    public int getRoomId()
    {
        return roomId;
    }

    public int getRoomType()
    {
        return roomType;
    }

    public void setHotelId(int hotelId)
    {
        this.hotelId = hotelId;
    }

    public void setMealId(int mealId)
    {
        this.mealId = mealId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType)
    {
        this.roomType = roomType;
    }
}
