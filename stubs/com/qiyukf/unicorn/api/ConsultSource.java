// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.ConsultSource (not served on Maven
// Central): where a consultation was started from.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
