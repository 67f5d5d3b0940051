package com.business.hotel.bean;

/**
 * A row of the filter grid: a section title (title true, titleName) or a selectable item. tag is
 * the section: "0" brand, "1" room type, "2" facility, "3" service.
 */
public class SortRightBean
{
    public String id;
    public String name;
    public String tag;
    public boolean title;
    public String titleName;
    public boolean select;

    public String getId()
    {
        return id == null ? "" : id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name == null ? "" : name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getTag()
    {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public boolean isTitle()
    {
        return title;
    }

    public void setTitle(boolean title)
    {
        this.title = title;
    }

    public String getTitleName()
    {
        return titleName == null ? "" : titleName;
    }

    public void setTitleName(String titleName)
    {
        this.titleName = titleName;
    }

    public boolean isSelect()
    {
        return select;
    }

    public void setSelect(boolean select)
    {
        this.select = select;
    }
}
