/*
 * Wraps the order from an order-details reply in a single orderInfo field.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 订单详情 */
public class DetailsBean {

    private OrderFromBean orderInfo;

    public OrderFromBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderFromBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
