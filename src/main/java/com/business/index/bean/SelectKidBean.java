package com.business.index.bean;

import java.io.Serializable;

/**
 * A child's age as chosen on the conditions page, with its label.
 */
public class SelectKidBean implements Serializable {
    public int age;
    public String ageText;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAgeText() {
        return ageText == null ? "" : ageText;
    }

    public void setAgeText(String ageText) {
        this.ageText = ageText;
    }
}
