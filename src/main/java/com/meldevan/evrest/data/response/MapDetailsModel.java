/*
 * A plain mutable holder without Gson annotations: code copies values in through the setters and
 * reads them back through the getters, so nothing fills it automatically. Unset fields keep Java
 * defaults, which are null for strings, 0 for numbers and false for the flag.
 */
package com.meldevan.evrest.data.response;

/**
 * One row of the favourite stations list, copied from the favourites reply.
 */
public class MapDetailsModel {

    private int id;
    private String stationName;
    private String address;
    /**
     * Three image URL variants of one station, kept as separate strings; no setter derives one
     * from another.
     */
    private String image_url;
    private String thumbnail_image_url;
    private String downscaled_image_url;
    private String stationMenu;
    private String stationStatus;
    private String evseType;
    /**
     * Whole units only: a fractional source value must be converted before setPower, e.g. casting
     * 7.4 to int stores 7.
     */
    private int power;
    private String portType;
    /**
     * Separate from portType; both are free text, and neither setter checks the value.
     */
    private String stationport;
    /**
     * Stored as given; no unit is fixed here, and nothing recomputes it from latitude and
     * longitude.
     */
    private double distance;
    private int portsCount;
    /**
     * Coordinates are held as text, so any code placing the row on a map must parse them first.
     */
    private String latitude;
    private String longitude;
    private boolean isFavorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setThumbnail_image_url(String thumbnail_image_url) {
        this.thumbnail_image_url = thumbnail_image_url;
    }

    public String getDownscaled_image_url() {
        return downscaled_image_url;
    }

    public void setDownscaled_image_url(String downscaled_image_url) {
        this.downscaled_image_url = downscaled_image_url;
    }

    public void setStationMenu(String stationMenu) {
        this.stationMenu = stationMenu;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public String getEvseType() {
        return evseType;
    }

    public void setEvseType(String evseType) {
        this.evseType = evseType;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getPortType() {
        return portType;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public String getStationport() {
        return stationport;
    }

    public void setStationport(String stationport) {
        this.stationport = stationport;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setPortsCount(int portsCount) {
        this.portsCount = portsCount;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }
}
