/*
 * Mutable holder of a single state string, which is null until setState is called.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 证书的状态 */
public class kjbCertificatesBean {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
