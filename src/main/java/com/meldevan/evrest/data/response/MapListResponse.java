/*
 * Holds a nested listing as plain mutable objects. The outer object carries a status string and
 * one Details. Details carries int counters, URL strings, a list of Links and a list of Data, and
 * each Data may point to one Urls. Every type is a set of private fields with one getter and one
 * setter per field and no other logic, so nothing here is checked, copied or derived. Details,
 * Links, Urls and Data are non-static inner classes, so in plain Java each instance needs an
 * enclosing MapListResponse, created as outer.new Details().
 */
package com.meldevan.evrest.data.response;

import java.util.Date;
import java.util.List;

/**
 * A fresh instance has a null status and null details, so callers walking getDetails().getData()
 * must handle both nulls before they reach the list.
 */
public class MapListResponse {


    /**
     * Kept as free text; this class never compares it or limits it to any set of values.
     */
    private String status;
    private MapListResponse.Details details;

    public MapListResponse.Details getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    public void setDetails(MapListResponse.Details details) {
        this.details = details;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static, so each Details keeps a hidden reference to the MapListResponse that created it,
     * and that reference keeps the outer object reachable for as long as the Details is.
     */
    public class Details {

        /**
         * The int counters default to 0, so a counter that was never set reads the same as one set
         * to 0. Nothing ties them together: setFrom(11), setTo(5) and setTotal(3) are all stored
         * as given.
         */
        private int current_page;
        /**
         * Null until setData is called. An empty list and a missing list are different states, and
         * callers must tell them apart.
         */
        private List<MapListResponse.Data> data;
        /**
         * The URL strings are stored verbatim and may be null; none of them is parsed, or built
         * from path and current_page, in this class.
         */
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        /**
         * Follows the same rules as data: it is null until set and is stored and returned by
         * reference. Its entries are never checked against last_page or current_page.
         */
        private List<MapListResponse.Links> links;
        private String next_page_url;
        private String path;
        private int per_page;
        private String prev_page_url;
        private int to;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        /**
         * Returns the held list itself, not a copy, so adding or removing entries through the
         * result changes what this Details holds.
         */
        public List<MapListResponse.Data> getData() {
            return data;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public List<MapListResponse.Links> getLinks() {
            return links;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public String getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        /**
         * Keeps the caller's list reference, so any later change the caller makes to that list
         * shows up through getData.
         */
        public void setData(List<MapListResponse.Data> data) {
            this.data = data;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setLinks(List<MapListResponse.Links> links) {
            this.links = links;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(String prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One element of Details.links. The label and url are plain strings that may be null, and
     * active reads false until it is set.
     */
    public class Links {
        private boolean active;
        private String label;
        private String url;

        public boolean getActive() {
            return active;
        }

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Four independent URL strings, reached from a Data through getUrls. Each starts as null and
     * is never validated.
     */
    public class Urls {
        private String add_station_to_favorites;
        private String remove_station_to_favorites;
        private String report_issue_url;
        private String station_details_url;

        public String getAdd_station_to_favorites() {
            return add_station_to_favorites;
        }

        public String getRemove_station_to_favorites() {
            return remove_station_to_favorites;
        }

        public String getReport_issue_url() {
            return report_issue_url;
        }

        public String getStation_details_url() {
            return station_details_url;
        }

        public void setAdd_station_to_favorites(String add_station_to_favorites) {
            this.add_station_to_favorites = add_station_to_favorites;
        }

        public void setRemove_station_to_favorites(String remove_station_to_favorites) {
            this.remove_station_to_favorites = remove_station_to_favorites;
        }

        public void setReport_issue_url(String report_issue_url) {
            this.report_issue_url = report_issue_url;
        }

        public void setStation_details_url(String station_details_url) {
            this.station_details_url = station_details_url;
        }
    }

    /**
     * One element of Details.data. Primitive fields (int, float, boolean) default to 0, 0.0 or
     * false and cannot be null. Object fields (String, Date, Double, Urls) start as null, so only
     * the object fields can show that a value was never supplied.
     */
    public class Data {
        /**
         * java.util.Date is mutable, and the getter returns this same instance, so changing the
         * returned object alters this record.
         */
        private Date activation_date;
        private String activation_status;
        private String address;
        private String chargebox_id;
        private int charging_speed;
        private String description;
        private float distance;
        private String downscaled_image_url;
        private int group_id;
        private String iccid;
        /**
         * An id of 0 and an id that was never set look the same to callers.
         */
        private int id;
        private String image_url;
        private String imsi;
        private boolean is_favorite;
        /**
         * Held as a String rather than a boolean, so readers must compare its text; null means it
         * was never set.
         */
        private String is_reservations_enabled;
        /**
         * A boxed Double, unlike the float distance, so latitude and longitude can be null when
         * not set. Unboxing a null one into a double throws a NullPointerException.
         */
        private Double latitude;
        private Double longitude;
        private String mac_address;
        private String meter_serial_number;
        private String meter_type;
        private String name;
        private String network_status;
        /**
         * Stored as a float, so a value such as 1.6 is held as the nearest float approximation
         * rather than as the exact text.
         */
        private float ocpp_version;
        private String organization;
        private int organization_id;
        private String port_type;
        private int profile_id;
        private String serial_number;
        private String socket_id;
        private String software_version;
        private int station_models_id;
        private String station_port;
        private String station_status;
        private String station_type;
        private String thumbnail_image_url;
        /**
         * Points to a separate Urls instance and stays null unless setUrls is called, so
         * getUrls().getStation_details_url() needs a null check first.
         */
        private MapListResponse.Urls urls;

        public Date getActivation_date() {
            return activation_date;
        }

        public String getActivation_status() {
            return activation_status;
        }

        public String getAddress() {
            return address;
        }

        public String getChargebox_id() {
            return chargebox_id;
        }

        public int getCharging_speed() {
            return charging_speed;
        }

        public String getDescription() {
            return description;
        }

        public float getDistance() {
            return distance;
        }

        public String getDownscaled_image_url() {
            return downscaled_image_url;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getIccid() {
            return iccid;
        }

        public int getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImsi() {
            return imsi;
        }

        public boolean getIs_favorite() {
            return is_favorite;
        }

        public String getIs_reservations_enabled() {
            return is_reservations_enabled;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getMac_address() {
            return mac_address;
        }

        public String getMeter_serial_number() {
            return meter_serial_number;
        }

        public String getMeter_type() {
            return meter_type;
        }

        public String getName() {
            return name;
        }

        public String getNetwork_status() {
            return network_status;
        }

        public float getOcpp_version() {
            return ocpp_version;
        }

        public String getOrganization() {
            return organization;
        }

        public int getOrganization_id() {
            return organization_id;
        }

        public String getPort_type() {
            return port_type;
        }

        public int getProfile_id() {
            return profile_id;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public String getSocket_id() {
            return socket_id;
        }

        public String getSoftware_version() {
            return software_version;
        }

        public int getStation_models_id() {
            return station_models_id;
        }

        public String getStation_port() {
            return station_port;
        }

        public String getStation_status() {
            return station_status;
        }

        public String getStation_type() {
            return station_type;
        }

        public String getThumbnail_image_url() {
            return thumbnail_image_url;
        }

        public MapListResponse.Urls getUrls() {
            return urls;
        }

        public void setActivation_date(Date activation_date) {
            this.activation_date = activation_date;
        }

        public void setActivation_status(String activation_status) {
            this.activation_status = activation_status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChargebox_id(String chargebox_id) {
            this.chargebox_id = chargebox_id;
        }

        public void setCharging_speed(int charging_speed) {
            this.charging_speed = charging_speed;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setDownscaled_image_url(String downscaled_image_url) {
            this.downscaled_image_url = downscaled_image_url;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setIs_favorite(boolean is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setIs_reservations_enabled(String is_reservations_enabled) {
            this.is_reservations_enabled = is_reservations_enabled;
        }

        /**
         * Accepts null, which clears any coordinate stored earlier.
         */
        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setMac_address(String mac_address) {
            this.mac_address = mac_address;
        }

        public void setMeter_serial_number(String meter_serial_number) {
            this.meter_serial_number = meter_serial_number;
        }

        public void setMeter_type(String meter_type) {
            this.meter_type = meter_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNetwork_status(String network_status) {
            this.network_status = network_status;
        }

        public void setOcpp_version(float ocpp_version) {
            this.ocpp_version = ocpp_version;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setOrganization_id(int organization_id) {
            this.organization_id = organization_id;
        }

        public void setPort_type(String port_type) {
            this.port_type = port_type;
        }

        public void setProfile_id(int profile_id) {
            this.profile_id = profile_id;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public void setSocket_id(String socket_id) {
            this.socket_id = socket_id;
        }

        public void setSoftware_version(String software_version) {
            this.software_version = software_version;
        }

        public void setStation_models_id(int station_models_id) {
            this.station_models_id = station_models_id;
        }

        public void setStation_port(String station_port) {
            this.station_port = station_port;
        }

        public void setStation_status(String station_status) {
            this.station_status = station_status;
        }

        public void setStation_type(String station_type) {
            this.station_type = station_type;
        }

        public void setThumbnail_image_url(String thumbnail_image_url) {
            this.thumbnail_image_url = thumbnail_image_url;
        }

        /**
         * Stores the reference itself, so one Urls object can be shared by several Data records,
         * and a change to it shows up in all of them.
         */
        public void setUrls(MapListResponse.Urls urls) {
            this.urls = urls;
        }
    }
}
