package com.meldevan.evrest.data.response;

/**
 * Top-level response for an active charge. reservation_detail is null when the payload has no such
 * object, so callers check it before reading fields.
 */
public class ActiveChargingResponseModel {

    /**
     * This variable will be used to hold the value for message.
     */
    private String message;

    /**
     * This variable will be used to hold the value for reservation_detail.
     */
    private Reservation_detail reservation_detail;

    /**
     * This variable will be used to hold the value for status.
     */
    private String status;

    /**
     * @return The message.
     */
    public String getMessage() {
        // Null when the payload omits the key.
        return message;
    }

    /**
     * @return The reservation_detail.
     */
    public Reservation_detail getReservation_detail() {
        return reservation_detail;
    }

    /**
     * @return The status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param message Set value to message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param reservation_detail Set value to reservation_detail.
     */
    public void setReservation_detail(Reservation_detail reservation_detail) {
        this.reservation_detail = reservation_detail;
    }

    /**
     * @param status Set value to status.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Unset numeric fields read as 0 and unset booleans as false. A missing value cannot be told
     * apart from a real zero or false.
     */
    public static class Reservation_detail {

        /**
         * This variable will be used to hold the value for active_energy.
         */
        private double active_energy;

        /**
         * This variable will be used to hold the value for active_energy_unit.
         */
        private String active_energy_unit;

        /**
         * This variable will be used to hold the value for active_power.
         */
        private double active_power;

        /**
         * This variable will be used to hold the value for active_power_unit.
         */
        private String active_power_unit;

        /**
         * This variable will be used to hold the value for charge_nearing_end.
         */
        private boolean charge_nearing_end;

        /**
         * This variable will be used to hold the value for charge_type.
         */
        private String charge_type;

        /**
         * This variable will be used to hold the value for chargebox_scb_id.
         */
        private String chargebox_scb_id;

        /**
         * This variable will be used to hold the value for charging_speed.
         */
        private double charging_speed;

        /**
         * This variable will be used to hold the value for connector_status.
         */
        private String connector_status;

        /**
         * This variable will be used to hold the value for end_time.
         */
        private String end_time;

        /**
         * This variable will be used to hold the value for ev_battery.
         */
        private int ev_battery;

        /**
         * This variable will be used to hold the value for ev_max_draw.
         */
        private boolean ev_max_draw;

        /**
         * This variable will be used to hold the value for ev_mileage.
         */
        private double ev_mileage;

        /**
         * This variable will be used to hold the value for ev_mileage_unit.
         */
        private String ev_mileage_unit;

        /**
         * This variable will be used to hold the value for evse_max_amperage.
         */
        private String evse_max_amperage;

        /**
         * This variable will be used to hold the value for evse_max_amperage_unit.
         */
        private String evse_max_amperage_unit;

        /**
         * This variable will be used to hold the value for id.
         */
        private int id;

        /**
         * This variable will be used to hold the value for limited_by_evse.
         */
        private boolean limited_by_evse;

        /**
         * This variable will be used to hold the value for make.
         */
        private String make;

        /**
         * This variable will be used to hold the value for model.
         */
        private String model;

        /**
         * This variable will be used to hold the value for paused_timestamp.
         */
        private String paused_timestamp;

        /**
         * This variable will be used to hold the value for plug_out_grace_period.
         */
        private int plug_out_grace_period;

        /**
         * This variable will be used to hold the value for port_id.
         */
        private int port_id;

        /**
         * This variable will be used to hold the value for port_name.
         */
        private String port_name;

        /**
         * This variable will be used to hold the value for port_type.
         */
        private String port_type;

        /**
         * This variable will be used to hold the value for power_mileage.
         */
        private double power_mileage;

        /**
         * This variable will be used to hold the value for power_mileage_unit.
         */
        private String power_mileage_unit;

        /**
         * This variable will be used to hold the value for reservation_status.
         */
        private String reservation_status;

        /**
         * This variable will be used to hold the value for reservation_status_id.
         */
        private int reservation_status_id;

        /**
         * This variable will be used to hold the value for start_time.
         */
        private String start_time;

        /**
         * This variable will be used to hold the value for station_address.
         */
        private String station_address;

        /**
         * This variable will be used to hold the value for station_id.
         */
        private int station_id;

        /**
         * This variable will be used to hold the value for station_image.
         */
        private String station_image;

        /**
         * This variable will be used to hold the value for station_latitude.
         */
        private String station_latitude;

        /**
         * This variable will be used to hold the value for station_longitude.
         */
        private String station_longitude;

        /**
         * This variable will be used to hold the value for station_name.
         */
        private String station_name;

        /**
         * This variable will be used to hold the value for vehicle_name.
         */
        private String vehicle_name;

        /**
         * This field is separate from year. Each has its own getter and setter, and neither is
         * filled from the other.
         */
        private String vehicle_year;

        /**
         * This variable will be used to hold the value for year.
         */
        private String year;

        /**
         * @return The active_energy.
         */
        public double getActive_energy() {
            // Holds only the magnitude. The unit travels separately in active_energy_unit, so the
            // two are read together.
            return active_energy;
        }

        /**
         * @return The active_energy_unit.
         */
        public String getActive_energy_unit() {
            return active_energy_unit;
        }

        /**
         * @return The active_power.
         */
        public double getActive_power() {
            // Holds only the magnitude. The unit is in active_power_unit.
            return active_power;
        }

        /**
         * @return The active_power_unit.
         */
        public String getActive_power_unit() {
            return active_power_unit;
        }

        /**
         * @return The charge_nearing_end.
         */
        public boolean getCharge_nearing_end() {
            // The getter and isCharge_nearing_end read the same field, so either name gives the
            // same result.
            return charge_nearing_end;
        }

        /**
         * @return The charge_type.
         */
        public String getCharge_type() {
            return charge_type;
        }

        /**
         * @return The chargebox_scb_id.
         */
        public String getChargebox_scb_id() {
            return chargebox_scb_id;
        }

        /**
         * @return The charging_speed.
         */
        public double getCharging_speed() {
            return charging_speed;
        }

        /**
         * @return The connector_status.
         */
        public String getConnector_status() {
            return connector_status;
        }

        /**
         * @return The end_time.
         */
        public String getEnd_time() {
            // Returned as received, with no parsing or time zone handling in this class.
            return end_time;
        }

        /**
         * @return The ev_battery.
         */
        public int getEv_battery() {
            // Kept as an int, so a fractional value in the payload cannot be held here.
            return ev_battery;
        }

        /**
         * @return The ev_max_draw.
         */
        public boolean getEv_max_draw() {
            // Returns the same field as isEv_max_draw.
            return ev_max_draw;
        }

        /**
         * @return The ev_mileage.
         */
        public double getEv_mileage() {
            // Holds only the magnitude. The unit is in ev_mileage_unit.
            return ev_mileage;
        }

        /**
         * @return The ev_mileage_unit.
         */
        public String getEv_mileage_unit() {
            return ev_mileage_unit;
        }

        /**
         * @return The evse_max_amperage.
         */
        public String getEvse_max_amperage() {
            // A string, unlike the other numeric fields. Callers parse it before doing arithmetic,
            // and it may be null.
            return evse_max_amperage;
        }

        /**
         * @return The evse_max_amperage_unit.
         */
        public String getEvse_max_amperage_unit() {
            return evse_max_amperage_unit;
        }

        /**
         * @return The id.
         */
        public int getId() {
            return id;
        }

        /**
         * @return The limited_by_evse.
         */
        public boolean getLimited_by_evse() {
            // Returns the same field as isLimited_by_evse.
            return limited_by_evse;
        }

        /**
         * @return The make.
         */
        public String getMake() {
            return make;
        }

        /**
         * @return The model.
         */
        public String getModel() {
            return model;
        }

        /**
         * @return The paused_timestamp.
         */
        public String getPaused_timestamp() {
            return paused_timestamp;
        }

        /**
         * @return The plug_out_grace_period.
         */
        public int getPlug_out_grace_period() {
            // A plain int with no unit field alongside it. Unset reads as 0.
            return plug_out_grace_period;
        }

        /**
         * @return The port_id.
         */
        public String getPort_id() {
            // The int is stored but returned as text. For example, port_id 7 gives "7", and an
            // unset field gives "0", never null.
            return String.valueOf(port_id);
        }

        /**
         * @return The port_name.
         */
        public String getPort_name() {
            return port_name;
        }

        /**
         * @return The port_type.
         */
        public String getPort_type() {
            return port_type;
        }

        /**
         * @return The power_mileage.
         */
        public double getPower_mileage() {
            // Holds only the magnitude. The unit is in power_mileage_unit.
            return power_mileage;
        }

        /**
         * @return The power_mileage_unit.
         */
        public String getPower_mileage_unit() {
            return power_mileage_unit;
        }

        /**
         * @return The reservation_status.
         */
        public String getReservation_status() {
            return reservation_status;
        }

        /**
         * @return The reservation_status_id.
         */
        public int getReservation_status_id() {
            // Numeric form kept next to the reservation_status text. Nothing in this class checks
            // that the two agree.
            return reservation_status_id;
        }

        /**
         * @return The start_time.
         */
        public String getStart_time() {
            return start_time;
        }

        /**
         * @return The station_address.
         */
        public String getStation_address() {
            return station_address;
        }

        /**
         * @return The station_id.
         */
        public int getStation_id() {
            return station_id;
        }

        /**
         * @return The station_image.
         */
        public String getStation_image() {
            return station_image;
        }

        /**
         * @return The station_latitude.
         */
        public String getStation_latitude() {
            // Coordinates are kept as text. Callers parse them to numbers, and a missing value is
            // null rather than 0.
            return station_latitude;
        }

        /**
         * @return The station_longitude.
         */
        public String getStation_longitude() {
            return station_longitude;
        }

        /**
         * @return The station_name.
         */
        public String getStation_name() {
            return station_name;
        }

        /**
         * @return The vehicle_name.
         */
        public String getVehicle_name() {
            return vehicle_name;
        }

        /**
         * @return The vehicle_year.
         */
        public String getVehicle_year() {
            return vehicle_year;
        }

        /**
         * @return The year.
         */
        public String getYear() {
            return year;
        }

        /**
         * @return The charge_nearing_end.
         */
        public boolean isCharge_nearing_end() {
            // Reads the same field as getCharge_nearing_end.
            return charge_nearing_end;
        }

        /**
         * @return The ev_max_draw.
         */
        public boolean isEv_max_draw() {
            // Reads the same field as getEv_max_draw.
            return ev_max_draw;
        }

        /**
         * @return The limited_by_evse.
         */
        public boolean isLimited_by_evse() {
            // Reads the same field as getLimited_by_evse.
            return limited_by_evse;
        }

        /**
         * @param active_energy Set value to active_energy.
         */
        public void setActive_energy(double active_energy) {
            this.active_energy = active_energy;
        }

        /**
         * @param active_energy_unit Set value to active_energy_unit.
         */
        public void setActive_energy_unit(String active_energy_unit) {
            this.active_energy_unit = active_energy_unit;
        }

        /**
         * @param active_power Set value to active_power.
         */
        public void setActive_power(double active_power) {
            this.active_power = active_power;
        }

        /**
         * @param active_power_unit Set value to active_power_unit.
         */
        public void setActive_power_unit(String active_power_unit) {
            this.active_power_unit = active_power_unit;
        }

        /**
         * @param charge_nearing_end Set value to charge_nearing_end.
         */
        public void setCharge_nearing_end(boolean charge_nearing_end) {
            this.charge_nearing_end = charge_nearing_end;
        }

        /**
         * @param charge_type Set value to charge_type.
         */
        public void setCharge_type(String charge_type) {
            this.charge_type = charge_type;
        }

        /**
         * @param chargebox_scb_id Set value to chargebox_scb_id.
         */
        public void setChargebox_scb_id(String chargebox_scb_id) {
            this.chargebox_scb_id = chargebox_scb_id;
        }

        /**
         * @param charging_speed Set value to charging_speed.
         */
        public void setCharging_speed(double charging_speed) {
            this.charging_speed = charging_speed;
        }

        /**
         * @param connector_status Set value to connector_status.
         */
        public void setConnector_status(String connector_status) {
            this.connector_status = connector_status;
        }

        /**
         * @param end_time Set value to end_time.
         */
        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * @param ev_battery Set value to ev_battery.
         */
        public void setEv_battery(int ev_battery) {
            this.ev_battery = ev_battery;
        }

        /**
         * @param ev_max_draw Set value to ev_max_draw.
         */
        public void setEv_max_draw(boolean ev_max_draw) {
            this.ev_max_draw = ev_max_draw;
        }

        /**
         * @param ev_mileage Set value to ev_mileage.
         */
        public void setEv_mileage(double ev_mileage) {
            this.ev_mileage = ev_mileage;
        }

        /**
         * @param ev_mileage_unit Set value to ev_mileage_unit.
         */
        public void setEv_mileage_unit(String ev_mileage_unit) {
            this.ev_mileage_unit = ev_mileage_unit;
        }

        /**
         * @param evse_max_amperage Set value to evse_max_amperage.
         */
        public void setEvse_max_amperage(String evse_max_amperage) {
            this.evse_max_amperage = evse_max_amperage;
        }

        /**
         * @param evse_max_amperage_unit Set value to evse_max_amperage_unit.
         */
        public void setEvse_max_amperage_unit(String evse_max_amperage_unit) {
            this.evse_max_amperage_unit = evse_max_amperage_unit;
        }

        /**
         * @param id Set value to id.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * @param limited_by_evse Set value to limited_by_evse.
         */
        public void setLimited_by_evse(boolean limited_by_evse) {
            this.limited_by_evse = limited_by_evse;
        }

        /**
         * @param make Set value to make.
         */
        public void setMake(String make) {
            this.make = make;
        }

        /**
         * @param model Set value to model.
         */
        public void setModel(String model) {
            this.model = model;
        }

        /**
         * @param paused_timestamp Set value to paused_timestamp.
         */
        public void setPaused_timestamp(String paused_timestamp) {
            this.paused_timestamp = paused_timestamp;
        }

        /**
         * @param plug_out_grace_period Set value to plug_out_grace_period.
         */
        public void setPlug_out_grace_period(int plug_out_grace_period) {
            this.plug_out_grace_period = plug_out_grace_period;
        }

        /**
         * @param port_id Set value to port_id.
         */
        public void setPort_id(int port_id) {
            // Takes an int, while getPort_id hands back text. The types differ on purpose, so the
            // pair do not round-trip one type.
            this.port_id = port_id;
        }

        /**
         * @param port_name Set value to port_name.
         */
        public void setPort_name(String port_name) {
            this.port_name = port_name;
        }

        /**
         * @param port_type Set value to port_type.
         */
        public void setPort_type(String port_type) {
            this.port_type = port_type;
        }

        /**
         * @param power_mileage Set value to power_mileage.
         */
        public void setPower_mileage(double power_mileage) {
            this.power_mileage = power_mileage;
        }

        /**
         * @param power_mileage_unit Set value to power_mileage_unit.
         */
        public void setPower_mileage_unit(String power_mileage_unit) {
            this.power_mileage_unit = power_mileage_unit;
        }

        /**
         * @param reservation_status Set value to reservation_status.
         */
        public void setReservation_status(String reservation_status) {
            this.reservation_status = reservation_status;
        }

        /**
         * @param reservation_status_id Set value to reservation_status_id.
         */
        public void setReservation_status_id(int reservation_status_id) {
            this.reservation_status_id = reservation_status_id;
        }

        /**
         * @param start_time Set value to start_time.
         */
        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * @param station_address Set value to station_address.
         */
        public void setStation_address(String station_address) {
            this.station_address = station_address;
        }

        /**
         * @param station_id Set value to station_id.
         */
        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        /**
         * @param station_image Set value to station_image.
         */
        public void setStation_image(String station_image) {
            this.station_image = station_image;
        }

        /**
         * @param station_latitude Set value to station_latitude.
         */
        public void setStation_latitude(String station_latitude) {
            this.station_latitude = station_latitude;
        }

        /**
         * @param station_longitude Set value to station_longitude.
         */
        public void setStation_longitude(String station_longitude) {
            this.station_longitude = station_longitude;
        }

        /**
         * @param station_name Set value to station_name.
         */
        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        /**
         * @param vehicle_name Set value to vehicle_name.
         */
        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        /**
         * @param vehicle_year Set value to vehicle_year.
         */
        public void setVehicle_year(String vehicle_year) {
            // Sets only vehicle_year. The year field is unchanged.
            this.vehicle_year = vehicle_year;
        }

        /**
         * @param year Set value to year.
         */
        public void setYear(String year) {
            this.year = year;
        }
    }
}
