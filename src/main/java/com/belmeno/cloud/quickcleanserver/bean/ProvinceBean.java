/*
 * Top level of the three-level label/value tree. Each entry holds a label, a value and its
 * CityBean children, and each of those may hold AreaBean entries in turn.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.util.List;

/** 服务商的一级 */
public class ProvinceBean {

    private String label;
    private String value;
    private List<CityBean> children;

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

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }
}
