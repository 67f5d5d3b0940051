/*
 * Holds a keyword search answer as a data wrapper with two result groups of the same type, so one
 * piece of code can show either group. The fields are public and the getters return them
 * unchanged, so data or either group may be null.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

/**
 * Keyword search answer: matches in the current city and matches elsewhere.
 */
public class AreaSearchBean extends BaseBean
{
    public DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    public static class DataBean
    {
        public AreaSearchDataBean current;
        public AreaSearchDataBean others;

        public AreaSearchDataBean getCurrent()
        {
            return current;
        }

        public void setCurrent(AreaSearchDataBean current)
        {
            this.current = current;
        }

        public AreaSearchDataBean getOthers()
        {
            return others;
        }

        public void setOthers(AreaSearchDataBean others)
        {
            this.others = others;
        }
    }
}
