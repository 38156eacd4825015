/*
 * Carries one set of station search filters as plain fields with getters and setters: a search
 * distance and name, an optional location, several on/off filters stored as strings, and an is_all
 * flag. No logic runs here and no value is checked.
 */
package com.meldevan.evrest.data.response;

public class FilterModel {

    /**
     * Reads 0 until setDistance is called; nothing here bounds it.
     */
    private int distance;
    private String name;
    /**
     * Boxed Doubles, so an unset location reads as null instead of 0.0, which would be a real
     * coordinate.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The filter flags are strings rather than booleans; this class does not limit which values
     * they take.
     */
    private String filter_show_free;
    private String filter_show_ac;
    private String filter_show_dc;
    private String filter_show_free_date;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean is_all;
    private String filter_show_favorites;

    public int getDistance() {
        return distance;
    }

    public String getFilter_show_ac() {
        return filter_show_ac;
    }

    public String getFilter_show_dc() {
        return filter_show_dc;
    }

    public String getFilter_show_favorites() {
        return filter_show_favorites;
    }

    public String getFilter_show_free() {
        return filter_show_free;
    }

    public String getFilter_show_free_date() {
        return filter_show_free_date;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_all() {
        return is_all;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFilter_show_ac(String filter_show_ac) {
        this.filter_show_ac = filter_show_ac;
    }

    public void setFilter_show_dc(String filter_show_dc) {
        this.filter_show_dc = filter_show_dc;
    }

    public void setFilter_show_favorites(String filter_show_favorites) {
        this.filter_show_favorites = filter_show_favorites;
    }

    public void setFilter_show_free(String filter_show_free) {
        this.filter_show_free = filter_show_free;
    }

    public void setFilter_show_free_date(String filter_show_free_date) {
        this.filter_show_free_date = filter_show_free_date;
    }

    public void setIs_all(boolean is_all) {
        this.is_all = is_all;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

}
