/*
 * Stores the fields of one map-list entry as plain snake_case fields, each with a getter and a
 * setter that only read or write it. Because the field names match the wire keys literally, a
 * reflective mapper can fill it without annotations. The urls field reuses the Urls type nested in
 * MapListResponse, which ties this model to that class.
 */
package com.meldevan.evrest.data.response.models;

import com.meldevan.evrest.data.response.MapListResponse;

import java.util.Date;

public class MapListModel {
    /**
     * A mutable java.util.Date; the getter and setter hand over the same object reference, so
     * changing a returned Date changes this model too.
     */
    private Date activation_date;
    /**
     * The status fields are free text; nothing in this class limits them to a set of values.
     */
    private String activation_status;
    private String address;
    private String chargebox_id;
    /**
     * Primitive numbers default to 0 and is_favorite to false when never set, so an unset value
     * can't be told apart from a real zero or false.
     */
    private int charging_speed;
    private String description;
    /**
     * A float keeps only about seven significant decimal digits.
     */
    private float distance;
    private String downscaled_image_url;
    private int group_id;
    private String iccid;
    private int id;
    private String image_url;
    private String imsi;
    private boolean is_favorite;
    /**
     * Held as text rather than a boolean, so callers compare strings instead of testing a flag.
     */
    private String is_reservations_enabled;
    /**
     * Boxed Doubles, so a coordinate can be null when absent, unlike the primitive fields.
     */
    private Double latitude;
    private Double longitude;
    private String mac_address;
    private String meter_serial_number;
    private String meter_type;
    private String name;
    private String network_status;
    private String ocpp_version;
    private String organization;
    /**
     * The numeric id and the organization name beside it are set independently; nothing here keeps
     * them consistent.
     */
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
     * Its type comes from MapListResponse, so this model can't compile apart from that class.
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

    /**
     * Returns 0 when the speed was never set.
     */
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

    /**
     * May return null; auto-unboxing the result into a double then throws NullPointerException.
     */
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

    public String getOcpp_version() {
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

    /**
     * Returns the stored Urls reference itself, so changes made through it appear in this model.
     */
    public MapListResponse.Urls getUrls() {
        return urls;
    }

    /**
     * Keeps the caller's Date object itself; later changes the caller makes to it change this
     * model's date.
     */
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

    /**
     * Stores any float as given, including negative or NaN values.
     */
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
     * Accepts null, after which getLatitude returns null.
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

    public void setOcpp_version(String ocpp_version) {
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
     * Keeps the passed Urls object by reference; null clears it.
     */
    public void setUrls(MapListResponse.Urls urls) {
        this.urls = urls;
    }
}
