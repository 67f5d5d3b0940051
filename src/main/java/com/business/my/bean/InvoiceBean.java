/*
 * Holds one invoice record as read from the server: String contact, tax and bank fields, creator
 * and updater ids, and a boolean flag. MyInvoiceListBean carries a list of these, and the class
 * implements Serializable so instances can be written with Java serialization.
 */
package com.business.my.bean;

import java.io.Serializable;

/**
 * Every String getter and setter maps null to "", so reads through the getters never return null;
 * only direct reads of the public fields can still see null.
 */
public class InvoiceBean implements Serializable{

    /**
     * Stays 0 when the reply has no id.
     */
    public int id;
    public String receiver;
    public String telephone;
    public String tax_no;
    public String address;
    public String bank_name;
    public String bank_no;
    public String email;
    public String name;
    public String create_date;
    public String update_date;
    /**
     * create_by and update_by are plain ints with no null mapping; a missing value reads as 0.
     */
    public int create_by;
    public int update_by;
    /**
     * The accessors are isPersonClick and setPersonClick, so the JavaBeans property is personClick
     * while the field keeps the is prefix.
     */
    public boolean isPersonClick;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        // Storing "" for null means a name set through here is never null when later read from the
        // field.
        this.name = name == null ? "" : name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver == null ? "" : receiver;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone == null ? "" : telephone;
    }

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no == null ? "" : tax_no;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name == null ? "" : bank_name;
    }

    public String getBank_no() {
        return bank_no == null ? "" : bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no == null ? "" : bank_no;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public String getCreate_date() {
        return create_date == null ? "" : create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date == null ? "" : create_date;
    }

    public String getUpdate_date() {
        return update_date == null ? "" : update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date == null ? "" : update_date;
    }

    public int getCreate_by() {
        return create_by;
    }

    public void setCreate_by(int create_by) {
        this.create_by = create_by;
    }

    public int getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(int update_by) {
        this.update_by = update_by;
    }

    /**
     * Boolean fields default to false, so a record whose flag was never set reads as not clicked.
     */
    public boolean isPersonClick() {
        return isPersonClick;
    }

    public void setPersonClick(boolean personClick) {
        isPersonClick = personClick;
    }
}
