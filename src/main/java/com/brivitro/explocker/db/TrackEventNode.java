/*
 * Holds one TRACK_EVENT_NODE row: a Long id that stays null until an insert assigns one, an event
 * code, a message and a timestamp kept as a string. TrackEventNodeDao builds instances through the
 * four-argument constructor when it reads rows, and uses the getters and setters when it binds
 * values and after inserts.
 */
package com.brivitro.explocker.db;

/**
 * Entity mapped to table "TRACK_EVENT_NODE".
 */
public class TrackEventNode {

    private Long id;
    private String event_code;
    private String message;
    private String stampTime;

    public TrackEventNode() {
    }

    /**
     * The argument order matches the table's column order, which TrackEventNodeDao.readEntity
     * relies on.
     */
    public TrackEventNode(Long id, String event_code, String message, String stampTime) {
        this.id = id;
        this.event_code = event_code;
        this.message = message;
        this.stampTime = stampTime;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStampTime() {
        return stampTime;
    }

    public void setStampTime(String stampTime) {
        this.stampTime = stampTime;
    }

}
