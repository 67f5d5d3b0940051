/*
 * A serializable response envelope holding a code and a message. Both the getter and the setter
 * turn a null message into "".
 */
package com.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public int code;

    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        if (msg == null) {
            this.msg = "";
        } else {
            this.msg = msg;
        }
    }
}
