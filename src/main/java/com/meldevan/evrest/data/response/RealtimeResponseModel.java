package com.meldevan.evrest.data.response;

/**
 * A station the map follows for live status updates.
 */
public class RealtimeResponseModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
