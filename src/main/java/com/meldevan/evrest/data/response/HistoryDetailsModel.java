/*
 * Holds one charging-session history record. Gson fills it from JSON by matching each field's
 * @SerializedName key. It can also travel between Android components as a Parcelable.
 * objectFromData turns a raw JSON string into an instance. The public setters let callers build or
 * adjust one by hand. Only some fields cross a Parcel: writeToParcel writes a fixed subset in a
 * fixed order, and the Parcel constructor reads the same subset back in that order. Any field
 * outside that subset comes back as its Java default (0, 0.0, false or null) after the round trip.
 */
package com.meldevan.evrest.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class HistoryDetailsModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("station_id")
    private int stationId;
    @SerializedName("station_name")
    private String stationName;
    @SerializedName("station_address")
    private String stationAddress;
    @SerializedName("evse_type")
    private String evseType;
    @SerializedName("chargebox_scb_id")
    private String chargeboxScbId;
    @SerializedName("port_name")
    private String portName;
    @SerializedName("station_latitude")
    private String stationLatitude;
    @SerializedName("station_longitude")
    private String stationLongitude;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null. Callers must check the
     * runtime type before using it.
     */
    @SerializedName("station_image")
    private Object stationImage;

    @SerializedName("station_type")
    private String stationType;

    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("session_duration")
    private int sessionDuration;

    /**
     * Typed as Object like the image fields, so a numeric duration arrives as a Double rather than
     * an int. The separate sessionDuration field is a plain int.
     */
    @SerializedName("charge_duration")
    private Object chargeDuration;
    @SerializedName("total_energy")
    private double totalEnergy;

    /**
     * Object-typed, so its runtime class depends on the JSON value. It is paired with
     * distanceUnit, which is read separately.
     */
    @SerializedName("distance")
    private Object distance;
    @SerializedName("ev_mileage")
    private double evMileage;
    @SerializedName("vehicle_name")
    private String vehicleName;

    @SerializedName("estimated_price")
    private double estimatedPrice;
    @SerializedName("charging_price")
    private double chargingPrice;
    @SerializedName("reservation_status")
    private String reservationStatus;

    @SerializedName("behavior_score")
    private String behaviorScore;
    /**
     * The getter for this flag is isIsFavorite, because the field name already begins with "is".
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    @SerializedName("not_utilized_status")
    private boolean notUtilizedStatus;
    @SerializedName("not_utilized_message")
    private String notUtilizedMessage;
    @SerializedName("can_cancel")
    private boolean canCancel;
    @SerializedName("reservation_status_id")
    private int reservationStatusId;
    @SerializedName("distance_unit")
    private String distanceUnit;

    /**
     * These two image fields are also Object-typed, and neither is written to a Parcel.
     */
    @SerializedName("station_downscaled_image")
    private Object stationDownscaledImage;
    @SerializedName("station_thumbnail_image")
    private Object stationThumbnailImage;
    @SerializedName("reservation_end_reason_status")
    private boolean reservationEndReasonStatus;


    @SerializedName("reservation_end_reason")
    private String reservationEndReason;

    /**
     * The averages and their unit strings are separate fields, so a display has to combine, for
     * example, avgPower with avgPowerUnit itself.
     */
    @SerializedName("avg_charging_speed")
    private double avgChargingSpeed;
    @SerializedName("avg_power")
    private double avgPower;
    @SerializedName("avg_power_unit")
    private String avgPowerUnit;
    @SerializedName("charging_speed_unit")
    private String chargingSpeedUnit;

    @SerializedName("total_energy_unit")
    private String totalEnergyUnit;

    /**
     * detail_url is the last field in the parcel order: it is written last and read last.
     */
    @SerializedName("detail_url")
    private String detailUrl;



    private String format_startTime;
    private String format_endTime;

    public double getAvgChargingSpeed() {
        return avgChargingSpeed;
    }

    public double getAvgPower() {
        return avgPower;
    }

    public String getAvgPowerUnit() {
        return avgPowerUnit;
    }

    public String getChargingSpeedUnit() {
        return chargingSpeedUnit;
    }

    public boolean isReservationEndReasonStatus() {
        return reservationEndReasonStatus;
    }

    public String getReservationEndReason() {
        return reservationEndReason;
    }

    public String getFormat_startTime() {
        return format_startTime;
    }

    public void setFormat_startTime(String format_startTime) {
        this.format_startTime = format_startTime;
    }

    public String getFormat_endTime() {
        return format_endTime;
    }

    public void setFormat_endTime(String format_endTime) {
        this.format_endTime = format_endTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * Creates a new Gson on every call and returns Gson.fromJson's result. A null string gives
     * null. Malformed JSON throws Gson's JsonSyntaxException. Keys with no matching field are
     * ignored, and fields with no matching key keep their defaults.
     */
    public static HistoryDetailsModel objectFromData(String str) {

        return new Gson().fromJson(str, HistoryDetailsModel.class);
    }

    /**
     * The getter name repeats "Image", but it returns stationDownscaledImage, while the setter is
     * setStationDownscaledImage.
     */
    public Object getStationDownscaledImageImage() {
        return stationDownscaledImage;
    }

    public Object getStationThumbnailImage() {
        return stationThumbnailImage;
    }

    public int getId() {
        return id;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public String getEvseType() {
        return evseType;
    }

    public String getChargeboxScbId() {
        return chargeboxScbId;
    }

    public String getPortName() {
        return portName;
    }


    public String getStationType() {
        return stationType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSessionDuration() {
        return sessionDuration;
    }

    public Object getChargeDuration() {
        return chargeDuration;
    }

    public double getTotalEnergy() {
        return totalEnergy;
    }

    public Object getDistance() {
        return distance;
    }

    public double getEvMileage() {
        return evMileage;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public double getEstimatedPrice() {
        return estimatedPrice;
    }

    public double getChargingPrice() {
        return chargingPrice;
    }

    public String getReservationStatus() {
        return reservationStatus;
    }

    public String getBehaviorScore() {
        return behaviorScore;
    }

    public Object getStationImage() {
        return stationImage;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isNotUtilizedStatus() {
        return notUtilizedStatus;
    }

    public String getNotUtilizedMessage() {
        return notUtilizedMessage;
    }

    public String getStationLatitude() {
        return stationLatitude;
    }

    public String getStationLongitude() {
        return stationLongitude;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public int getReservationStatusId() {
        return reservationStatusId;
    }

    /**
     * Reads must match writeToParcel type for type and in the same order: int, int, four strings,
     * int, double, three strings, byte, two strings. Inserting or reordering one read shifts every
     * later value, because a Parcel is read sequentially.
     */
    public HistoryDetailsModel(Parcel in) {
        id = in.readInt();

        stationId = in.readInt();

        stationName = in.readString();

        stationAddress = in.readString();

        evseType = in.readString();

        startTime = in.readString();
        sessionDuration = in.readInt();

        evMileage = in.readDouble();
        vehicleName = in.readString();

        reservationStatus = in.readString();
        reservationEndReason = in.readString();

        // The boolean was written as a single byte, 1 or 0, so any non-zero byte reads back as
        // true.
        notUtilizedStatus = in.readByte() != 0;

        notUtilizedMessage = in.readString();

        detailUrl = in.readString();

    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. Removing it or
     * making it non-public breaks unparceling. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<HistoryDetailsModel> CREATOR = new Creator<HistoryDetailsModel>() {
        @Override
        public HistoryDetailsModel createFromParcel(Parcel in) {
            return new HistoryDetailsModel(in);
        }

        @Override
        public HistoryDetailsModel[] newArray(int size) {
            return new HistoryDetailsModel[size];
        }
    };

    /**
     * A no-argument constructor lets Gson and manual callers create an instance with every field
     * at its default before filling it.
     */
    public HistoryDetailsModel() {

    }

    public String getTotalEnergyUnit() {
        return totalEnergyUnit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public void setEvseType(String evseType) {
        this.evseType = evseType;
    }

    public void setChargeboxScbId(String chargeboxScbId) {
        this.chargeboxScbId = chargeboxScbId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setStationLatitude(String stationLatitude) {
        this.stationLatitude = stationLatitude;
    }

    public void setStationLongitude(String stationLongitude) {
        this.stationLongitude = stationLongitude;
    }

    public void setStationImage(Object stationImage) {
        this.stationImage = stationImage;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSessionDuration(int sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setChargeDuration(Object chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public void setTotalEnergy(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public void setEvMileage(double evMileage) {
        this.evMileage = evMileage;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setEstimatedPrice(double estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setChargingPrice(double chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public void setBehaviorScore(String behaviorScore) {
        this.behaviorScore = behaviorScore;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setNotUtilizedStatus(boolean notUtilizedStatus) {
        this.notUtilizedStatus = notUtilizedStatus;
    }

    public void setNotUtilizedMessage(String notUtilizedMessage) {
        this.notUtilizedMessage = notUtilizedMessage;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setReservationStatusId(int reservationStatusId) {
        this.reservationStatusId = reservationStatusId;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setStationDownscaledImage(Object stationDownscaledImage) {
        this.stationDownscaledImage = stationDownscaledImage;
    }

    public void setStationThumbnailImage(Object stationThumbnailImage) {
        this.stationThumbnailImage = stationThumbnailImage;
    }

    public void setReservationEndReasonStatus(boolean reservationEndReasonStatus) {
        this.reservationEndReasonStatus = reservationEndReasonStatus;
    }

    public void setReservationEndReason(String reservationEndReason) {
        this.reservationEndReason = reservationEndReason;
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

    public void setChargingSpeedUnit(String chargingSpeedUnit) {
        this.chargingSpeedUnit = chargingSpeedUnit;
    }

    public void setTotalEnergyUnit(String totalEnergyUnit) {
        this.totalEnergyUnit = totalEnergyUnit;
    }

    /**
     * Returns 0 because no written field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. Writes the same subset the Parcel constructor reads, in
     * the same order, so any field added to one side must be added at the same position in the
     * other.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.stationId);
        parcel.writeString(this.stationName);
        parcel.writeString(this.stationAddress);
        parcel.writeString(this.evseType);
        parcel.writeString(this.startTime);
        parcel.writeInt(this.sessionDuration);

        parcel.writeDouble(this.evMileage);
        parcel.writeString(this.vehicleName);

        parcel.writeString(this.reservationStatus);
        parcel.writeString(this.reservationEndReason);

        // Parcel offers no plain boolean write here, so true and false go out as the bytes 1 and
        // 0.
        parcel.writeByte((byte) (this.notUtilizedStatus ? 1 : 0));

        parcel.writeString(this.notUtilizedMessage);

        parcel.writeString(this.detailUrl);

    }
}
