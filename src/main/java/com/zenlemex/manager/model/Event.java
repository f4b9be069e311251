/*
 * Holds one event's values as plain strings with no parsing or checks: each setter stores its
 * argument as given and each getter returns the field. Because the fields are public, code can
 * read or write them directly, and that is the only way to read the end date, end day/night, end
 * time, image and status, which have setters but no getters. Serialization writes every field, so
 * a field added here also travels with the extra.
 */
package com.zenlemex.manager.model;

import java.io.Serializable;

/**
 * One event row from ParseContent.parseEventList. Serializable because it is passed to
 * EventDetailActivity as the "event" extra. All values are the server's strings.
 */
public class Event implements Serializable {

    /**
     * Every field starts null and stays null until its setter runs or it is assigned directly;
     * nothing here supplies a default.
     */
    public String eventId;
    public String eventName;
    public String eventStartDate;
    public String eventStartDayNight;
    public String eventStartTime;
    public String eventEndDate;
    public String eventEndDayNight;
    public String eventEndTime;
    public String eventImage;
    /**
     * Kept apart from eventImage; neither setter touches the other field.
     */
    public String eventNewImage;
    public String eventStatus;
    public String eventTicket;
    /**
     * Kept as text, so a caller doing arithmetic must parse it and cope with null or non-numeric
     * values.
     */
    public String eventTicketAmount;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventStartDayNight() {
        return eventStartDayNight;
    }

    public void setEventStartDayNight(String eventStartDayNight) {
        this.eventStartDayNight = eventStartDayNight;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public void setEventEndDayNight(String eventEndDayNight) {
        this.eventEndDayNight = eventEndDayNight;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public void setEventImage(String eventImage) {
        this.eventImage = eventImage;
    }

    public String getEventNewImage() {
        return eventNewImage;
    }

    public void setEventNewImage(String eventNewImage) {
        this.eventNewImage = eventNewImage;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getEventTicket() {
        return eventTicket;
    }

    public void setEventTicket(String eventTicket) {
        this.eventTicket = eventTicket;
    }

    public String getEventTicketAmount() {
        return eventTicketAmount;
    }

    public void setEventTicketAmount(String eventTicketAmount) {
        this.eventTicketAmount = eventTicketAmount;
    }
}
