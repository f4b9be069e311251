/*
 * Groups a customer name and order id with the list of that order's levels, all as plain fields
 * with getters and setters.
 */
package com.zenlemex.manager.model;

import java.util.ArrayList;

/**
 * One order from ParseContent.parseOrderDetails, with one OrderLevel per server row of that
 * order.
 */
public class OrderDetails {

    public String customer_name;
    public String orderId;
    /**
     * Null until setOrderLevels runs; the getter returns this same list, so changes made through
     * it show up in the order.
     */
    public ArrayList<OrderLevel> orderLevels;

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<OrderLevel> getOrderLevels() {
        return orderLevels;
    }

    public void setOrderLevels(ArrayList<OrderLevel> orderLevels) {
        this.orderLevels = orderLevels;
    }
}
