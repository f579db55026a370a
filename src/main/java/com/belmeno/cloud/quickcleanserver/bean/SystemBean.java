/*
 * One key/value setting. Both name and value are strings, so whoever reads a numeric or boolean
 * setting must parse it.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 系统设置的一项（/sysSystem/list） */
public class SystemBean {

    private String keyName;
    private String keyValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
