/*
 * Holds the response of an update check, whose data part gives the description, download url,
 * version number and the forced flag that UpdateDialog reads. The string getters and setters turn
 * null into "".
 */
package com.business.init.bean;

import com.base.BaseBean;

import java.io.Serializable;

public class UpdateBean extends BaseBean implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        public int id;
        public String description;
        public String url;
        public String version_no;
        /**
         * When true, UpdateDialog hides its close button and cannot be cancelled.
         */
        public boolean forced;

        public String getDescription() {
            // Returns "" for null, so the update dialog's setText always receives a non-null
            // string.
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description == null ? "" : description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getVersion_no() {
            return version_no == null ? "" : version_no;
        }

        public void setVersion_no(String version_no) {
            this.version_no = version_no == null ? "" : version_no;
        }

        public boolean isForced() {
            return forced;
        }

        public void setForced(boolean forced) {
            this.forced = forced;
        }
    }
}
