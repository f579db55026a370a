/*
 * Holds one order as the server returns it, used by both the order list and the detail reply. It
 * carries codes and status, the product and its pricing, the service time with a matching now
 * value, and the address in four parts plus coordinates. It also holds the customer phone and the
 * ride distance and duration. OrderFormListAdapter reads the address parts, prices times
 * expectHours, rideDistance, productName, serviceTime and now to fill each row.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 订单 */
public class OrderFromBean {

    private String orderCode;
    /**
     * orderStatus, orderLevel and dispatchType are strings, and this class places no limit on
     * their values.
     */
    private String orderStatus;
    private String cleanerCode;
    private String orderLevel;
    private String dispatchType;
    private String productName;
    /**
     * prices is text. OrderFormListAdapter parses it with Float.valueOf and multiplies it by
     * expectHours, so it must hold a plain number such as "45" for the row to bind.
     */
    private String prices;
    /**
     * A float, so part hours are allowed. For example, 2.5 hours at "40" shows an income of 100.00
     * in the list.
     */
    private float expectHours;
    /**
     * deposit and totalAmount are kept as text, like prices. Nothing here checks them against
     * prices and expectHours.
     */
    private String deposit;
    private String totalAmount;
    /**
     * serviceTime and now are read together. The list adapter passes both to
     * TimeUtils.formatTimeDiff, so the countdown is measured from the now value carried in the
     * bean, not from the device clock.
     */
    private String serviceTime;
    private String now;
    private String province;
    private String city;
    private String area;
    private String address;
    private String areaSize;
    /**
     * lat and lon are strings, unlike the double coordinates of PoiItemBean, so code that uses
     * them must parse them first.
     */
    private String lat;
    private String lon;
    private String remark;
    private String userTell;
    /**
     * rideDistance is a float. The list shows values above 1 with two decimals and anything up to
     * 1 as "<1".
     */
    private float rideDistance;
    /**
     * rideDuration and serviceTimeSecond are longs that read 0 when never set. Nothing here states
     * their units.
     */
    private long rideDuration;
    private long serviceTimeSecond;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCleanerCode() {
        return cleanerCode;
    }

    public void setCleanerCode(String cleanerCode) {
        this.cleanerCode = cleanerCode;
    }

    public String getOrderLevel() {
        return orderLevel;
    }

    public void setOrderLevel(String orderLevel) {
        this.orderLevel = orderLevel;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public float getExpectHours() {
        return expectHours;
    }

    public void setExpectHours(float expectHours) {
        this.expectHours = expectHours;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserTell() {
        return userTell;
    }

    public void setUserTell(String userTell) {
        this.userTell = userTell;
    }

    public float getRideDistance() {
        return rideDistance;
    }

    public void setRideDistance(float rideDistance) {
        this.rideDistance = rideDistance;
    }

    public long getRideDuration() {
        return rideDuration;
    }

    public void setRideDuration(long rideDuration) {
        this.rideDuration = rideDuration;
    }

    public long getServiceTimeSecond() {
        return serviceTimeSecond;
    }

    public void setServiceTimeSecond(long serviceTimeSecond) {
        this.serviceTimeSecond = serviceTimeSecond;
    }
}
