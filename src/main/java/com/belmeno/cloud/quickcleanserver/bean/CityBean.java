/*
 * Middle level of the label/value tree. It holds one entry's label and value plus the AreaBean
 * entries beneath it, and that list stays null until set.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.util.List;

/** 服务商的二级 */
public class CityBean {

    private String label;
    private String value;
    private List<AreaBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
