/*
 * Wraps one photo URL as the preview library's IThumbViewInfo and as a Parcelable. Only the URL is
 * written to a Parcel and read back from it.
 */
package com.business.hotel.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A comment photo handed to the image preview. It has no thumbnail bounds and no video.
 */
public class ImageInfo implements IThumbViewInfo
{
    public String url;

    public ImageInfo(String url)
    {
        this.url = url;
    }

    /**
     * Reads fields in the order writeToParcel writes them; a new field must be added to both
     * methods at the same place.
     */
    protected ImageInfo(Parcel in)
    {
        url = in.readString();
    }

    @Override
    public String getUrl()
    {
        return url;
    }

    @Override
    public Rect getBounds()
    {
        return null;
    }

    @Override
    public String getVideoUrl()
    {
        return null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(url);
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>()
    {
        @Override
        public ImageInfo createFromParcel(Parcel in)
        {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size)
        {
            return new ImageInfo[size];
        }
    };
}
