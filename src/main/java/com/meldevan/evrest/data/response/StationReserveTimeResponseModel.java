/*
 * Describes reservable time slots: each instance holds a start hour, end hour and port number, and
 * stationReserveTimeResponseModelsList builds a fixed list of three such slots through the
 * three-argument constructor. A private nested SlotDate wraps one StationPortSlotList that pairs a
 * slot's hours and dates with station and port text, and a success string sits beside it.
 */
package com.meldevan.evrest.data.response;

import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StationReserveTimeResponseModel extends Application {

    /**
     * startTime, endTime and port are public, so they can be read or written directly as well as
     * through the getters and setters; both paths touch the same fields.
     */
    public int startTime;
    public int endTime;
    public int port;
    private SlotDate slotdate;
    private String success;



    public int getEndTime() {
        return endTime;
    }

    public int getPort() {
        return port;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the three values as given with no range or order check, so an end before the start is
     * kept as is.
     */
    public StationReserveTimeResponseModel(int startTime, int endTime, int port) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.port = port;
    }

    /**
     * Leaves startTime, endTime and port at 0 and slotdate and success at null.
     */
    public StationReserveTimeResponseModel() {
    }

    public SlotDate getSlotdate() {
        return slotdate;
    }

    public void setSlotdate(SlotDate slotdate) {
        this.slotdate = slotdate;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Private, so code outside this class cannot refer to the SlotDate type by name, even though
     * getSlotdate and setSlotdate are public.
     */
    private static class SlotDate {


        public StationPortSlotList getStationPortSlotLists() {
            return stationPortSlotLists;
        }

        public void setStationPortSlotLists(StationPortSlotList stationPortSlotLists) {
            this.stationPortSlotLists = stationPortSlotLists;
        }

        private StationPortSlotList stationPortSlotLists;

        public static class StationPortSlotList {

            private int startHour;
            private String timeRangeText;
            private int endHour;
            private int portNumber;
            private String stationAddres;
            /**
             * Dates are mutable java.util.Date objects and the setters and getters pass the same
             * object through, so changing a returned Date changes the one stored here.
             */
            private Date endDate;
            private Date startDate;
            private String stationName;
            private String portStatus;

            public int getStartHour() {
                return startHour;
            }

            public String getTimeRangeText() {
                return timeRangeText;
            }

            public int getEndHour() {
                return endHour;
            }

            public int getPortNumber() {
                return portNumber;
            }

            public String getStationAddres() {
                return stationAddres;
            }

            public Date getEndDate() {
                return endDate;
            }

            public Date getStartDate() {
                return startDate;
            }

            public String getStationName() {
                return stationName;
            }

            public String getPortStatus() {
                return portStatus;
            }

            public void setStartHour(int startHour) {
                this.startHour = startHour;
            }

            public void setTimeRangeText(String timeRangeText) {
                this.timeRangeText = timeRangeText;
            }

            public void setEndHour(int endHour) {
                this.endHour = endHour;
            }

            public void setPortNumber(int portNumber) {
                this.portNumber = portNumber;
            }

            public void setStationAddres(String stationAddres) {
                this.stationAddres = stationAddres;
            }

            public void setEndDate(Date endDate) {
                this.endDate = endDate;
            }

            public void setStartDate(Date startDate) {
                this.startDate = startDate;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public void setPortStatus(String portStatus) {
                this.portStatus = portStatus;
            }
        }
    }


    /**
     * Ignores this instance's own fields and returns a new ArrayList on each call holding three
     * port-1 slots in this order: 8 to 12, 15 to 18 and 21 to 26; callers may change the list
     * without affecting later calls.
     */
    public List<StationReserveTimeResponseModel> stationReserveTimeResponseModelsList() {

        List<StationReserveTimeResponseModel> timeResponseModelList = new ArrayList<>();

        timeResponseModelList.add(new StationReserveTimeResponseModel(8, 12, 1));
        timeResponseModelList.add(new StationReserveTimeResponseModel(15, 18, 1));
        timeResponseModelList.add(new StationReserveTimeResponseModel(21, 26, 1));

        return timeResponseModelList;
    }


}
