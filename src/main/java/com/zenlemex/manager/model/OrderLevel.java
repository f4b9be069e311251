package com.zenlemex.manager.model;

import java.util.List;

/**
 * One ticket level of an order: quantity and rate are the server's strings, seats is empty
 * unless seats were assigned.
 */
public class OrderLevel {

    public String level;
    public String quantity;
    public String rate;
    public List<String> seats;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<String> getSeats() {
        return seats;
    }

    public void setSeats(List<String> seats) {
        this.seats = seats;
    }
}
