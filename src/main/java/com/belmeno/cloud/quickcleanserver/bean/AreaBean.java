/*
 * Bottom level of a three-level label/value tree whose upper levels are ProvinceBean and CityBean.
 * It has no children.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 服务商的三级 */
public class AreaBean {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
