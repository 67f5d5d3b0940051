package com.business.my.bean;

import androidx.annotation.DrawableRes;

/**
 * A membership benefit: its name and icon.
 */
public class VipListBean {
    public String name;
    @DrawableRes
    public int drawableId;

    public String getName() {
        return name == null ? "" : name;
    }

    @DrawableRes
    public int getDrawableId() {
        return drawableId;
    }
}
