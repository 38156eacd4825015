/*
 * Holds the same filter settings as FilterModel, plus an availability date-time string and an
 * availability interval, as a plain bean. Setters store whatever they receive and no logic runs
 * here.
 */
package com.meldevan.evrest.data.response;

public class FilterParamModel {
    private String filter_show_free_date;
    private String name;
    private String filter_show_favorites;
    private boolean is_all;
    private Double longitude;
    private String filter_show_free;
    private String filter_show_ac;
    /**
     * Has a setter but no getter in this class; the string is stored as given, with no date
     * parsing.
     */
    private String filter_available_at_datetime;
    private int distance;
    private String filter_show_dc;
    private Double latitude;
    /**
     * Kept as a boxed Integer, so it is null until setFilter_available_in runs, whereas distance,
     * a primitive, starts at 0.
     */
    private Integer filter_available_in;

    public int getDistance() {
        return distance;
    }

    /**
     * Unboxes the Integer, so it needs a prior setFilter_available_in call; with the field still
     * null, the unboxing throws NullPointerException instead of returning 0.
     */
    public int getFilter_available_in() {
        return filter_available_in;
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

    public void setFilter_available_at_datetime(String filter_available_at_datetime) {
        this.filter_available_at_datetime = filter_available_at_datetime;
    }

    /**
     * Takes a primitive int, so through this setter the field can be given a value but never
     * cleared back to null.
     */
    public void setFilter_available_in(int filter_available_in) {
        this.filter_available_in = filter_available_in;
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
