/*
 * Holds one place: a title, a descriptive snippet, latitude and longitude as doubles, and a city
 * code. Coordinates default to 0.0 when never set, so an unset place looks the same as one at 0,0.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 搜索或保存的地点 */
public class PoiItemBean {

    private String title;
    private String snippet;
    private double latitude;
    private double longitude;
    private String citycode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
