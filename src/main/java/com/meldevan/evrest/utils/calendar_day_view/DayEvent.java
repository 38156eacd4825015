/*
 * Holds one day-view reservation as a fixed record. The constructor copies each of its 36
 * arguments into a public final field of the same name. Nothing checks or changes the values
 * afterwards. The timing fields place the entry on the day, and every other value is carried
 * through untouched, so readers take each value straight from its field.
 */
package com.meldevan.evrest.utils.calendar_day_view;

/**
 * One reservation of the calendar's day view: where it sits on the day (startHour, startMinute,
 * duration in minutes) and the reservation's details, which the detail screens receive.
 */
public class DayEvent {
    public final String timeRange;
    public final String stationAddress;
    /**
     * Together with startMinute this gives the minute of the day as startHour * 60 + startMinute,
     * so 9 and 30 give 570, the unit DayView.TimeSpan uses.
     */
    public final int startHour;
    public final int startMinute;
    /**
     * Adding duration to that start gives the end minute, so a start of 570 with a duration of 90
     * ends at 660, which is 11:00.
     */
    public final int duration;
    public final int color;
    public final String portName;
    public final boolean available;
    public final boolean clickable;
    public final int id;
    public final int stationId;
    public final String chargeboxScbId;
    public final String stationName;
    public final String stationType;
    /**
     * Typed Object, so any value, null included, is stored as given, and a reader must check its
     * actual type before using it.
     */
    public final Object stationImage;
    public final String vehicleName;
    public final String stationLatitude;
    public final String stationLongitude;
    public final double avgChargingSpeed;
    public final String chargingSpeedUnit;
    public final String startTime;
    public final String endTime;
    public final double distance;
    public final String distanceUnit;
    public final double behaviorScore;
    public final String notUtilizedMessage;
    public final String reservationStatus;
    public final String reservationEndReason;
    public final boolean isFavorite;
    public final String sessionDuration;
    public final String chargeDuration;
    public final double evMileage;
    public final double totalEnergy;
    public final String totalEnergyUnit;
    public final double avgPower;
    public final String avgPowerUnit;

    /**
     * The parameters are positional and many, and neighbouring ones often share a type (String,
     * int, double), so swapped arguments compile without error and land in the wrong fields; keep
     * callers in exactly this order.
     */
    public DayEvent(String timeRange, String stationAddress, int startHour, int startMinute, int duration, int color,
                    String portName, boolean available, boolean clickable, int id, int stationId, String chargeboxScbId,
                    String stationName, String stationType, Object stationImage, String vehicleName,
                    String stationLatitude, String stationLongitude, double avgChargingSpeed, String chargingSpeedUnit,
                    String startTime, String endTime, double distance, String distanceUnit, double behaviorScore,
                    String notUtilizedMessage, String reservationStatus, String reservationEndReason, boolean isFavorite,
                    String sessionDuration, String chargeDuration, double evMileage, double totalEnergy,
                    String totalEnergyUnit, double avgPower, String avgPowerUnit) {
        // These are straight copies with no validation or defaults, so a null String, a negative
        // duration or an hour outside 0 to 23 is kept as it is.
        this.timeRange = timeRange;
        this.stationAddress = stationAddress;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.duration = duration;
        this.color = color;
        this.portName = portName;
        this.available = available;
        this.clickable = clickable;
        this.id = id;
        this.stationId = stationId;
        this.chargeboxScbId = chargeboxScbId;
        this.stationName = stationName;
        this.stationType = stationType;
        this.stationImage = stationImage;
        this.vehicleName = vehicleName;
        this.stationLatitude = stationLatitude;
        this.stationLongitude = stationLongitude;
        this.avgChargingSpeed = avgChargingSpeed;
        this.chargingSpeedUnit = chargingSpeedUnit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.behaviorScore = behaviorScore;
        this.notUtilizedMessage = notUtilizedMessage;
        this.reservationStatus = reservationStatus;
        this.reservationEndReason = reservationEndReason;
        this.isFavorite = isFavorite;
        this.sessionDuration = sessionDuration;
        this.chargeDuration = chargeDuration;
        this.evMileage = evMileage;
        this.totalEnergy = totalEnergy;
        this.totalEnergyUnit = totalEnergyUnit;
        this.avgPower = avgPower;
        this.avgPowerUnit = avgPowerUnit;
    }
}
