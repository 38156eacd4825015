package com.meldevan.evrest.utils.reserve_time_calendar_day_view;

/**
 * One bookable (or booked) time slot of a port on the reserve-time day view. startHour,
 * startMinute and durationMinutes place it on the day; portName ("1" or "2") is its column.
 */
public class ReserveTimeSlot {
    public final String title;
    public final String status;
    public final int startHour;
    public final int startMinute;
    public final int durationMinutes;
    public final int color;
    public final String portName;
    public final boolean available;
    public final boolean clickable;
    public final int index;
    public final int portId;
    public final String partialEndTime;

    public ReserveTimeSlot(String title, String status, int startHour, int startMinute, int durationMinutes,
                           int color, String portName, boolean available, boolean clickable, int index,
                           int portId, String partialEndTime) {
        this.title = title;
        this.status = status;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.durationMinutes = durationMinutes;
        this.color = color;
        this.portName = portName;
        this.available = available;
        this.clickable = clickable;
        this.index = index;
        this.portId = portId;
        this.partialEndTime = partialEndTime;
    }
}
