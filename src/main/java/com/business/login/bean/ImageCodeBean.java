/*
 * Holds a captcha image's URL path and its id; every getter and setter turns null into an empty
 * string, so callers only need to test for emptiness.
 */
package com.business.login.bean;

public class ImageCodeBean {
    public String url;

    public String captcha_id;

    public String getCaptcha_id() {
        return captcha_id == null ? "" : captcha_id;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id == null ? "" : captcha_id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }
}
