/*
 * Mutable holder for one guest's first and last names, plus two flags recording whether each name
 * passed the check. The getters return empty strings for unset names.
 */
package com.business.hotel.bean;

/**
 * One guest row on the check-in page. firstRight and lastRight mark names that passed the input
 * check.
 */
public class OrderPassengerInfoBean
{
    public String firstName;
    public String lastName;
    /**
     * Both flags start false, so a new row counts as unchecked until a setter marks it.
     */
    public boolean firstRight;
    public boolean lastRight;

    public String getFirstName()
    {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public boolean isFirstRight()
    {
        return firstRight;
    }

    public boolean isLastRight()
    {
        return lastRight;
    }

    public void setFirstRight(boolean firstRight)
    {
        this.firstRight = firstRight;
    }

    public void setLastRight(boolean lastRight)
    {
        this.lastRight = lastRight;
    }
}
