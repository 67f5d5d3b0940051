/*
 * Mutable holder that pairs an id and a label with a selection flag; getTypeName returns an empty
 * string for a null label.
 */
package com.business.hotel.bean;

/**
 * A selectable choice in the search result's pop-up filters.
 */
public class TypeBean
{
    public int id;
    public String typeName;
    /**
     * Starts false; nothing in this class limits how many beans are selected at once.
     */
    public boolean select;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getTypeName()
    {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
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
