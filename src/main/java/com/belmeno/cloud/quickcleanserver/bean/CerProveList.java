/*
 * A titled group of certificate entries. The list holds kjbCertificatesBean items and stays null
 * until it is set.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.util.List;

/** 一类证书 */
public class CerProveList {

    private String title;
    private List<kjbCertificatesBean> kjbCertificates;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<kjbCertificatesBean> getKjbCertificates() {
        return kjbCertificates;
    }

    public void setKjbCertificates(List<kjbCertificatesBean> kjbCertificates) {
        this.kjbCertificates = kjbCertificates;
    }
}
