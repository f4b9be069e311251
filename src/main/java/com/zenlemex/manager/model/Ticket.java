/*
 * Holds one ticket record. ParseContent fills it from the ticket-list and ticket-status JSON, and
 * the local ticket table is refilled from a list of these objects. Every field is public and also
 * has a getter and setter, so direct access and accessor calls read the same values.
 */
package com.zenlemex.manager.model;

public class Ticket {

    public String id;
    public String uId;
    public String firstName;
    public String lastName;
    /**
     * This is not kept in step with firstName and lastName. parseTicketList sets it once as the
     * first name, a space, then the last name, so "A" and "B" give "A B". Later setFirstName or
     * setLastName calls leave it unchanged.
     */
    public String fullName;
    /**
     * The cancelled and checked-in flags keep the raw strings from the JSON and are not converted
     * to booleans.
     */
    public String cancelled;
    public String checkedIn;
    public String orderId;
    public int quantity;
    /**
     * Taken from total_checkedin when that key is present, and 0 when it is absent. optInt also
     * yields 0 when the value is present but not numeric.
     */
    public int totalCheckedIn;


    public int getTotalCheckedIn() {
        return totalCheckedIn;
    }

    public void setTotalCheckedIn(int totalCheckedIn) {
        this.totalCheckedIn = totalCheckedIn;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public String getuId() {
        return uId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCancelled() {
        return cancelled;
    }

    public String getCheckedIn() {
        return checkedIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public void setCheckedIn(String checkedIn) {
        this.checkedIn = checkedIn;
    }


    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
