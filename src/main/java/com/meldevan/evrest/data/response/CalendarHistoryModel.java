/*
 * Holds one charging-reservation history entry. Gson fills it from JSON using the @SerializedName
 * keys on the private fields, and Android passes it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two lists must stay
 * aligned. Getters and setters are plain field access, though several have snake_case names that
 * differ from the field they touch. Three JSON-backed fields are not carried across a Parcel.
 */
package com.meldevan.evrest.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A mutable bean with no validation: every setter stores its argument as given, including null
 * Strings. Gson writes the fields directly by reflection, so the setters play no part in parsing.
 */
public class CalendarHistoryModel implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. A Parcel holds no field names,
     * so each read must match the type and position of the matching write; reading a double where
     * a String was written would shift every later value. chargeboxSubId, reservation_status and
     * stationImage are not read here and stay null.
     */
    public CalendarHistoryModel(Parcel in) {
        id = in.readInt();
        stationId = in.readInt();
        stationName = in.readString();
        stationAddress = in.readString();
        stationType = in.readString();
        portId = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        avgChargingSpeed = in.readDouble();
        chargingSpeedUnit = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        distance = in.readDouble();
        distanceUnit = in.readString();
        // Booleans travel as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        canCancel = in.readByte() != 0;
        reservationStatus = in.readString();
        reservationEndStatusName = in.readString();
        behaviorPoint = in.readString();
        portName = in.readString();
        vehicleName = in.readString();
        sessionDuration = in.readString();
        chargeDuration = in.readString();
        ev_mileage = in.readDouble();
        totalEnergy = in.readDouble();
        totalEnergyUnit = in.readString();
        avgPower= in.readDouble();
        avgPowerUnit = in.readString();
        estimatedPrice = in.readDouble();
        chargingPrice= in.readDouble();
        reservationEndReason = in.readString();
        reservationEndReasonStatus = in.readByte() != 0;
        notUtilizedMessage = in.readString();
        isFavorite = in.readByte() != 0;
        driverVehicleId = in.readInt();
        behaviorScore = in.readDouble();
    }

    /**
     * Leaves numbers at 0, booleans false and references null until setters or Gson fill them.
     */
    public CalendarHistoryModel() {}

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<CalendarHistoryModel> CREATOR = new Creator<CalendarHistoryModel>() {
        @Override
        public CalendarHistoryModel createFromParcel(Parcel in) {
            return new CalendarHistoryModel(in);
        }

        @Override
        public CalendarHistoryModel[] newArray(int size) {
            return new CalendarHistoryModel[size];
        }
    };

    public double getAvgChargingSpeed() {
        return avgChargingSpeed;
    }

    public double getAvgPower() {
        return avgPower;
    }

    public String getAvgPowerUnit() {
        return avgPowerUnit;
    }

    public String getBehaviorPoint() {
        return behaviorPoint;
    }

    /**
     * Reads behaviorScore despite the snake_case method name; setBehavior_score is its pair.
     */
    public double getBehavior_score() {
        return behaviorScore;
    }

    public String getChargeDuration() {
        return chargeDuration;
    }

    /**
     * chargeboxSubId is filled only from the JSON key chargebox_scb_id or its setter; it is not
     * part of the parcel.
     */
    public String getChargeboxSubId() {
        return chargeboxSubId;
    }

    public double getChargingPrice() {
        return chargingPrice;
    }

    public String getChargingSpeedUnit() {
        return chargingSpeedUnit;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public int getDriver_vehicle_id() {
        return driverVehicleId;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getEstimatedPrice() {
        return estimatedPrice;
    }

    public double getEvMileage() {
        return ev_mileage;
    }

    public int getId() {
        return id;
    }

    public boolean getIs_favorite() {
        return isFavorite;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNot_utilized_message() {
        return notUtilizedMessage;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getReservationEndStatusName() {
        return reservationEndStatusName;
    }

    /**
     * Returns reservationStatus, filled from the JSON key reservation_status, not the field named
     * reservation_status; see getReservation_status.
     */
    public String getReservationStatus() {
        return reservationStatus;
    }

    public String getReservation_end_reason() {
        return reservationEndReason;
    }

    public boolean getReservation_end_reason_status() {
        return reservationEndReasonStatus;
    }

    /**
     * Returns the reservation_status field, which Gson fills from the JSON key
     * reservation_end_status, so this can differ from getReservationStatus.
     */
    public String getReservation_status() {
        return reservation_status;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public int getStationId() {
        return stationId;
    }

    /**
     * stationImage is typed Object, so Gson stores whatever JSON shape arrives: a String for a
     * string, a Double for a number, a map for an object, a list for an array, or null. Callers
     * must check the type before use, and the value is not parcelled.
     */
    public Object getStationImage() {
        return stationImage;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationType() {
        return stationType;
    }

    public double getTotalEnergy() {
        return totalEnergy;
    }

    public String getTotalEnergyUnit() {
        return totalEnergyUnit;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setAvgChargingSpeed(double avgChargingSpeed) {
        this.avgChargingSpeed = avgChargingSpeed;
    }

    public void setAvgPower(double avgPower) {
        this.avgPower = avgPower;
    }

    public void setAvgPowerUnit(String avgPowerUnit) {
        this.avgPowerUnit = avgPowerUnit;
    }

    public void setBehaviorPoint(String behaviorPoint) {
        this.behaviorPoint = behaviorPoint;
    }

    public void setBehavior_score(double behavior_score) {
        this.behaviorScore = behavior_score;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setChargeDuration(String chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public void setChargeboxSubId(String chargeboxSubId) {
        this.chargeboxSubId = chargeboxSubId;
    }

    public void setChargingPrice(double chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public void setChargingSpeedUnit(String chargingSpeedUnit) {
        this.chargingSpeedUnit = chargingSpeedUnit;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setDriver_vehicle_id(int driverVehicleId) {
        this.driverVehicleId = driverVehicleId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEstimatedPrice(double estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setEvMileage(double ev_mileage) {
        this.ev_mileage = ev_mileage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_favorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNot_utilized_message(String notUtilizedMessage) {
        this.notUtilizedMessage = notUtilizedMessage;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setReservationEndStatusName(String reservationEndStatusName) {
        this.reservationEndStatusName = reservationEndStatusName;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public void setReservation_end_reason(String reservationEndReason) {
        this.reservationEndReason = reservationEndReason;
    }

    public void setReservation_end_reason_status(boolean reservationEndReasonStatus) {
        this.reservationEndReasonStatus = reservationEndReasonStatus;
    }

    public void setReservation_status(String reservation_status) {
        this.reservation_status = reservation_status;
    }

    public void setSessionDuration(String sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStationImage(Object stationImage) {
        this.stationImage = stationImage;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setTotalEnergy(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public void setTotalEnergyUnit(String totalEnergyUnit) {
        this.totalEnergyUnit = totalEnergyUnit;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }



    @SerializedName("id")
    private int id;
    @SerializedName("station_id")
    private int stationId;
    @SerializedName("station_name")
    private String stationName;
    @SerializedName("chargebox_scb_id")
    private String chargeboxSubId;
    @SerializedName("station_address")
    private String stationAddress;
    @SerializedName("station_type")
    private String stationType;
    @SerializedName("port_id")
    private String portId;
    /**
     * Coordinates stay as the Strings received; parse them before numeric use, and expect null
     * when the keys are absent.
     */
    @SerializedName("station_latitude")
    private String latitude;
    @SerializedName("station_longitude")
    private String longitude;
    @SerializedName("avg_charging_speed")
    private double avgChargingSpeed;
    @SerializedName("charging_speed_unit")
    private String chargingSpeedUnit;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("distance")
    private double distance;
    @SerializedName("distance_unit")
    private String distanceUnit;
    /**
     * An absent boolean key leaves its field false and an absent numeric key leaves 0, neither
     * distinguishable from an explicit value.
     */
    @SerializedName("can_cancel")
    private boolean canCancel;
    @SerializedName("reservation_status")
    private String reservationStatus;
    @SerializedName("reservation_end_status_name")
    private String reservationEndStatusName;
    @SerializedName("behavior_point")
    private String behaviorPoint;
    @SerializedName("port_name")
    private String portName;
    @SerializedName("vehicle_name")
    private String vehicleName;
    @SerializedName("session_duration")
    private String sessionDuration;
    @SerializedName("charge_duration")
    private String chargeDuration;
    /**
     * Mapped from reservation_end_status, not reservation_status; that key belongs to
     * reservationStatus above.
     */
    @SerializedName("reservation_end_status")
    private String reservation_status;
    /**
     * Uses the camelCase key evMileage, unlike the snake_case keys around it.
     */
    @SerializedName("evMileage")
    private double ev_mileage;
    @SerializedName("total_energy")
    private double totalEnergy;
    @SerializedName("total_energy_unit")
    private String totalEnergyUnit;
    @SerializedName("avg_power")
    private double avgPower;
    @SerializedName("avg_power_unit")
    private String avgPowerUnit;
    @SerializedName("estimated_price")
    private double estimatedPrice;
    @SerializedName("charging_price")
    private double chargingPrice;
    @SerializedName("reservation_end_reason")
    private String reservationEndReason;
    @SerializedName("reservation_end_reason_status")
    private boolean reservationEndReasonStatus;
    @SerializedName("not_utilized_message")
    private String notUtilizedMessage;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("driver_vehicle_id")
    private int driverVehicleId;
    @SerializedName("station_image")
    private Object stationImage;
    @SerializedName("behavior_score")
    private double behaviorScore;


    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * flags is not consulted. The write sequence here defines the layout that the Parcel
     * constructor reads, and null Strings are fine because writeString and readString carry null
     * through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(stationId);
        dest.writeString(stationName);
        dest.writeString(stationAddress);
        dest.writeString(stationType);
        dest.writeString(portId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeDouble(avgChargingSpeed);
        dest.writeString(chargingSpeedUnit);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeDouble(distance);
        dest.writeString(distanceUnit);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeString(reservationStatus);
        dest.writeString(reservationEndStatusName);
        dest.writeString(behaviorPoint);
        dest.writeString(portName);
        dest.writeString(vehicleName);
        dest.writeString(sessionDuration);
        dest.writeString(chargeDuration);
        dest.writeDouble(ev_mileage);
        dest.writeDouble(totalEnergy);
        dest.writeString(totalEnergyUnit);
        dest.writeDouble(avgPower);
        dest.writeString(avgPowerUnit);
        dest.writeDouble(estimatedPrice);
        dest.writeDouble(chargingPrice);
        dest.writeString(reservationEndReason);
        dest.writeByte((byte) (reservationEndReasonStatus ? 1 : 0));
        dest.writeString(notUtilizedMessage);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(driverVehicleId);
        // behaviorScore is the last value written. A new field appended at the end of both this
        // method and the constructor keeps every earlier position intact.
        dest.writeDouble(behaviorScore);
    }

}
