/*
 * Models a station-details reply: a numeric code and status string wrap one Data block describing
 * a station, its reservation limits, images, distance, the user's default vehicle and a list of
 * Ports. Callers go from getData to the station fields, then to getDefault_vehicle and getPorts
 * for the vehicle and each port. Data and Ports are inner classes tied to an enclosing
 * StationsDetailsResponseModel, while Default_vehicle is static and stands alone. Apart from
 * getPort_type, which normalizes its value, every getter returns the stored field unchanged.
 */
package com.meldevan.evrest.data.response;

import java.util.List;

public class StationsDetailsResponseModel {

    /**
     * code is an int defaulting to 0 and status a String defaulting to null; they are set
     * separately and nothing links a code to a status text.
     */
    private int code;
    private String status;
    /**
     * Null until setData runs, so check it before reaching the station fields.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: building one directly takes an outer instance, as in response.new
     * Data(), and each Data keeps a reference to that response.
     */
    public class Data {

        /**
         * The two boolean flags use different getter styles, isIs_access_control_enabled and
         * getIs_favorite, so callers must use the exact names rather than assume one pattern.
         */
        private boolean is_access_control_enabled;
        private String station_status;
        /**
         * The station_reservation_type text and station_reservation_type_id are stored separately
         * with no check that they agree.
         */
        private String station_reservation_type;
        private int station_id;
        private int group_id;
        private String description;
        /**
         * latitude and longitude are strings; Double.parseDouble turns them into numbers but
         * throws NumberFormatException on non-numeric text and NullPointerException when the field
         * was never set.
         */
        private String latitude;
        private String name;
        /**
         * number_of_ports is its own int and is not derived from the ports list, so the two can
         * differ; code that counts ports has to choose which one it reads.
         */
        private int number_of_ports;
        private String address;
        private String longitude;
        private String image_url;
        private String downscaled_image_url;
        private String thumbnail_image_url;
        /**
         * station_port is a single String kept beside the structured ports list, and nothing here
         * ties it to that list.
         */
        private String station_port;
        private boolean is_favorite;
        /**
         * reservation_time_unit gives the unit as text, and the maximum and minimum reservation
         * times below are strings too, so comparing a requested length with them means reading the
         * unit and parsing both limits.
         */
        private String reservation_time_unit;
        private Default_vehicle default_vehicle;
        private String station_type;
        private String maximum_reservation_time;
        private String minimum_reservation_time;
        /**
         * distance and distance_unit travel together as text; showing or comparing distances needs
         * both, since the number alone carries no unit.
         */
        private String distance_unit;
        private String distance;
        private String chargebox_scb_id;
        /**
         * Null until setPorts runs; a null list and an empty list are different states, so iterate
         * only after a null check.
         */
        private List<Ports> ports;
        private int station_reservation_type_id;

        public boolean isIs_access_control_enabled() {
            return is_access_control_enabled;
        }

        public String getStation_status() {
            return station_status;
        }

        public String getStation_reservation_type() {
            return station_reservation_type;
        }

        public int getStation_id() {
            return station_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getDescription() {
            return description;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getName() {
            return name;
        }

        public int getNumber_of_ports() {
            return number_of_ports;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDownscaled_image_url() {
            return downscaled_image_url;
        }

        public String getThumbnail_image_url() {
            return thumbnail_image_url;
        }

        public String getStation_port() {
            return station_port;
        }

        public boolean getIs_favorite() {
            return is_favorite;
        }

        public String getReservation_time_unit() {
            return reservation_time_unit;
        }

        public Default_vehicle getDefault_vehicle() {
            return default_vehicle;
        }

        public String getStation_type() {
            return station_type;
        }

        public String getMaximum_reservation_time() {
            return maximum_reservation_time;
        }

        public String getMinimum_reservation_time() {
            return minimum_reservation_time;
        }

        public String getDistance_unit() {
            return distance_unit;
        }

        public String getDistance() {
            return distance;
        }

        public String getChargebox_scb_id() {
            return chargebox_scb_id;
        }

        public List<Ports> getPorts() {
            return ports;
        }

        public int getStation_reservation_type_id() {
            return station_reservation_type_id;
        }

        public void setIs_access_control_enabled(boolean is_access_control_enabled) {
            this.is_access_control_enabled = is_access_control_enabled;
        }

        public void setStation_status(String station_status) {
            this.station_status = station_status;
        }

        public void setStation_reservation_type(String station_reservation_type) {
            this.station_reservation_type = station_reservation_type;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber_of_ports(int number_of_ports) {
            this.number_of_ports = number_of_ports;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setDownscaled_image_url(String downscaled_image_url) {
            this.downscaled_image_url = downscaled_image_url;
        }

        public void setThumbnail_image_url(String thumbnail_image_url) {
            this.thumbnail_image_url = thumbnail_image_url;
        }

        public void setStation_port(String station_port) {
            this.station_port = station_port;
        }

        public void setIs_favorite(boolean is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setReservation_time_unit(String reservation_time_unit) {
            this.reservation_time_unit = reservation_time_unit;
        }

        public void setDefault_vehicle(Default_vehicle default_vehicle) {
            this.default_vehicle = default_vehicle;
        }

        public void setStation_type(String station_type) {
            this.station_type = station_type;
        }

        public void setMaximum_reservation_time(String maximum_reservation_time) {
            this.maximum_reservation_time = maximum_reservation_time;
        }

        public void setMinimum_reservation_time(String minimum_reservation_time) {
            this.minimum_reservation_time = minimum_reservation_time;
        }

        public void setDistance_unit(String distance_unit) {
            this.distance_unit = distance_unit;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setChargebox_scb_id(String chargebox_scb_id) {
            this.chargebox_scb_id = chargebox_scb_id;
        }

        public void setPorts(List<Ports> ports) {
            this.ports = ports;
        }

        public void setStation_reservation_type_id(int station_reservation_type_id) {
            this.station_reservation_type_id = station_reservation_type_id;
        }

    }

    /**
     * Static nested class, unlike Data and Ports, so it can be created without an outer response
     * instance.
     */
    public static class Default_vehicle {

        private String combE;
        private String year;
        private String model;
        /**
         * default_vehicle is an int, not a boolean, and shares its name with the Data field
         * default_vehicle that holds this object; id and driver_vehicle_id are also separate ints
         * that are never cross-checked here.
         */
        private int default_vehicle;
        private int driver_vehicle_id;
        private int id;
        private String make;
        /**
         * range and rangeA are Strings set independently, as is combE, so any numeric use requires
         * parsing them.
         */
        private String range;
        private String rangeA;

        public String getCombE() {
            return combE;
        }

        public String getYear() {
            return year;
        }

        public String getModel() {
            return model;
        }

        public int getDefault_vehicle() {
            return default_vehicle;
        }

        public int getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public int getId() {
            return id;
        }

        public String getMake() {
            return make;
        }

        public String getRange() {
            return range;
        }

        public String getRangeA() {
            return rangeA;
        }

        public void setCombE(String combE) {
            this.combE = combE;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setDefault_vehicle(int default_vehicle) {
            this.default_vehicle = default_vehicle;
        }

        public void setDriver_vehicle_id(int driver_vehicle_id) {
            this.driver_vehicle_id = driver_vehicle_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setRangeA(String rangeA) {
            this.rangeA = rangeA;
        }
    }

    /**
     * Inner class like Data, so a Ports instance made directly needs an enclosing response, as in
     * response.new Ports().
     */
    public class Ports {

        /**
         * charging_speed is an int and its unit a separate String, so a speed only makes sense
         * when read together with charging_speed_unit.
         */
        private int charging_speed;
        private String charging_speed_unit;

        /**
         * connector_status, port_status and station_type are three separate strings with no
         * checked relation, and port_status is distinct from the Data-level station_status.
         */
        private String connector_status;
        private String station_type;
        private String port_status;
        /**
         * port_type_id and the port_type text are stored separately, and only the text goes
         * through the normalization in getPort_type.
         */
        private int port_type_id;
        private String port_type;
        private String port_name;
        private int port_id;
        /**
         * is_adapter_attached is an int, so any int may be stored; code reading it as a flag
         * decides which values mean attached.
         */
        private int is_adapter_attached;

        public int getCharging_speed() {
            return charging_speed;
        }

        public String getCharging_speed_unit() {
            return charging_speed_unit;
        }

        public String getConnector_status() {
            return connector_status;
        }

        public String getStation_type() {
            return station_type;
        }

        public String getPort_status() {
            return port_status;
        }

        public int getPort_type_id() {
            return port_type_id;
        }

        // The server may send a missing port type or the literal text "null"
        public String getPort_type() {
            // Because equalsIgnoreCase is used, "NULL" and "Null" also become an empty string,
            // while any other text is returned as stored with its case kept. The field itself is
            // not changed, so the stored value and the getter's result can differ.
            return (port_type == null || port_type.equalsIgnoreCase("null") ? "" : port_type);
        }

        public String getPort_name() {
            return port_name;
        }

        public int getPort_id() {
            return port_id;
        }

        public int getIs_adapter_attached() {
            return is_adapter_attached;
        }

        public void setCharging_speed(int charging_speed) {
            this.charging_speed = charging_speed;
        }

        public void setCharging_speed_unit(String charging_speed_unit) {
            this.charging_speed_unit = charging_speed_unit;
        }

        public void setConnector_status(String connector_status) {
            this.connector_status = connector_status;
        }

        public void setStation_type(String station_type) {
            this.station_type = station_type;
        }

        public void setPort_status(String port_status) {
            this.port_status = port_status;
        }

        public void setPort_type_id(int port_type_id) {
            this.port_type_id = port_type_id;
        }

        /**
         * Stores the value raw, "null" text included; the mapping to an empty string happens only
         * on read in getPort_type.
         */
        public void setPort_type(String port_type) {
            this.port_type = port_type;
        }

        public void setPort_name(String port_name) {
            this.port_name = port_name;
        }

        public void setPort_id(int port_id) {
            this.port_id = port_id;
        }

        public void setIs_adapter_attached(int is_adapter_attached) {
            this.is_adapter_attached = is_adapter_attached;
        }
    }
}
