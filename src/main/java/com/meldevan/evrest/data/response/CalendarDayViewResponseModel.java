/*
 * Holds the parsed JSON reply for a calendar day view: status and message around a Data block with
 * the driver's vehicles, a list of next URLs, a predicted_miles_to_charge map, and the time slots
 * of two ports. Gson fills the whole nested tree when the outer objectFromData is called, and each
 * nested class has its own objectFromData for parsing that part alone. Every field carries
 * @SerializedName, so Java names can change while the JSON keys stay fixed. PortDetail1 and
 * PortDetail2 have the same shape but are separate types, and each has its own Slots class.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CalendarDayViewResponseModel {

    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * Builds a new Gson on each call. A null argument returns null, malformed JSON throws
     * JsonSyntaxException, and JSON keys with no matching field are skipped.
     */
    public static CalendarDayViewResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, CalendarDayViewResponseModel.class);
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class Data {

        @SerializedName("driver_vehicles")
        private List<DriverVehicles> driverVehicles;
        /**
         * Null when the key is absent, and an empty list for an empty JSON array.
         */
        @SerializedName("next_urls")
        private List<String> nextUrls;
        /**
         * JSON object keys are always strings, so Gson parses each key into an Integer: a key "3"
         * becomes 3, while a non-numeric or repeated key makes the whole parse throw. Each value
         * is a list of integer lists, and a fractional number anywhere inside also fails the
         * parse.
         */
        @SerializedName("predicted_miles_to_charge")
        private Map<Integer, List<List<Integer>>> predictedMilesToCharge;
        @SerializedName("time_slots")
        private TimeSlots timeSlots;

        public static Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        public List<DriverVehicles> getDriverVehicles() {
            return driverVehicles;
        }

        public List<String> getNextUrls() {
            return nextUrls;
        }

        public Map<Integer, List<List<Integer>>> getPredictedMilesToCharge() {
            return predictedMilesToCharge;
        }

        public TimeSlots getTimeSlots() {
            return timeSlots;
        }

        public void setDriverVehicles(List<DriverVehicles> driverVehicles) {
            this.driverVehicles = driverVehicles;
        }

        public void setNextUrls(List<String> nextUrls) {
            this.nextUrls = nextUrls;
        }

        public void setPredictedMilesToCharge(Map<Integer, List<List<Integer>>> predicted_miles_to_charge) {
            this.predictedMilesToCharge = predicted_miles_to_charge;
        }

        public void setTimeSlots(TimeSlots timeSlots) {
            this.timeSlots = timeSlots;
        }

        public static class TimeSlots {

            /**
             * Only these two fixed keys are read. Gson skips any other port_detail key in the
             * reply, so data for a third port is dropped without an error.
             */
            @SerializedName("port_detail_1")
            private PortDetail1 portDetail1;
            @SerializedName("port_detail_2")
            private PortDetail2 portDetail2;

            public static TimeSlots objectFromData(String str) {

                return new Gson().fromJson(str, TimeSlots.class);
            }

            public PortDetail1 getPortDetail1() {
                return portDetail1;
            }

            public PortDetail2 getPortDetail2() {
                return portDetail2;
            }

            public void setPortDetail1(PortDetail1 portDetail1) {
                this.portDetail1 = portDetail1;
            }

            public void setPortDetail2(PortDetail2 portDetail2) {
                this.portDetail2 = portDetail2;
            }

            /**
             * Has the same fields as PortDetail2 but is a distinct class, so a list of
             * PortDetail1.Slots cannot be passed where PortDetail2.Slots are expected, and shared
             * handling needs separate code or a copy.
             */
            public static class PortDetail1 {

                @SerializedName("port_id")
                private int portId;
                @SerializedName("port_name")
                private String portName;
                /**
                 * Null if this port's object has no slots key.
                 */
                @SerializedName("slots")
                private List<Slots> slots;

                public static PortDetail1 objectFromData(String str) {

                    return new Gson().fromJson(str, PortDetail1.class);
                }

                public int getPortId() {
                    return portId;
                }

                public String getPortName() {
                    return portName;
                }

                public List<Slots> getSlots() {
                    return slots;
                }

                public void setPortId(int portId) {
                    this.portId = portId;
                }

                public void setPortName(String portName) {
                    this.portName = portName;
                }

                public void setSlots(List<Slots> slots) {
                    this.slots = slots;
                }

                /**
                 * Field declarations are mixed in among the methods. Their order has no effect,
                 * because Gson binds each field by its annotated key.
                 */
                public static class Slots {

                    /**
                     * Times are kept as raw strings; any parsing and time zone handling is left to
                     * callers.
                     */
                    @SerializedName("end_time")
                    private String endTime;
                    /**
                     * Held as an int, not a boolean, so a JSON true or false for is_reserved makes
                     * the parse throw, and an absent key reads as 0.
                     */
                    @SerializedName("is_reserved")
                    private int isReserved;

                    public String getEndTime() {
                        return endTime;
                    }

                    public int getIsReserved() {
                        return isReserved;
                    }

                    public String getPartial_end_time() {
                        return partial_end_time;
                    }

                    /**
                     * Declared below its getter, which Java allows; the snake_case Java name does
                     * not matter, because the annotation fixes the key.
                     */
                    @SerializedName("partial_end_time")
                    private String partial_end_time;

                    public static Slots objectFromData(String str) {

                        return new Gson().fromJson(str, Slots.class);
                    }

                    /**
                     * Each slot carries its own port_id, and nothing here checks that it matches
                     * the port id of the enclosing PortDetail1.
                     */
                    @SerializedName("port_id")
                    private int portId;
                    @SerializedName("start_time")
                    private String startTime;

                    public int getPortId() {
                        return portId;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public void setIsReserved(int isReserved) {
                        this.isReserved = isReserved;
                    }

                    public void setPartial_end_time(String partial_end_time) {
                        this.partial_end_time = partial_end_time;
                    }

                    public void setPortId(int portId) {
                        this.portId = portId;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }
                }
            }

            public static class PortDetail2 {

                @SerializedName("port_id")
                private int portId;
                @SerializedName("port_name")
                private String portName;
                @SerializedName("slots")
                private List<Slots> slots;

                public static PortDetail2 objectFromData(String str) {

                    return new Gson().fromJson(str, PortDetail2.class);
                }

                public int getPortId() {
                    return portId;
                }

                public String getPortName() {
                    return portName;
                }

                public List<Slots> getSlots() {
                    return slots;
                }

                public void setPortId(int portId) {
                    this.portId = portId;
                }

                public void setPortName(String portName) {
                    this.portName = portName;
                }

                public void setSlots(List<Slots> slots) {
                    this.slots = slots;
                }

                /**
                 * Matches PortDetail1.Slots field for field. A change to one, such as a new key,
                 * has to be made in both, or the two ports will parse differently.
                 */
                public static class Slots {

                    @SerializedName("end_time")
                    private String endTime;
                    @SerializedName("is_reserved")
                    private int isReserved;

                    public String getEndTime() {
                        return endTime;
                    }

                    public int getIsReserved() {
                        return isReserved;
                    }

                    public String getPartial_end_time() {
                        return partial_end_time;
                    }

                    @SerializedName("partial_end_time")
                    private String partial_end_time;

                    public static Slots objectFromData(String str) {

                        return new Gson().fromJson(str, Slots.class);
                    }

                    @SerializedName("port_id")
                    private int portId;
                    @SerializedName("start_time")
                    private String startTime;

                    public int getPortId() {
                        return portId;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public void setIsReserved(int isReserved) {
                        this.isReserved = isReserved;
                    }

                    public void setPartial_end_time(String partial_end_time) {
                        this.partial_end_time = partial_end_time;
                    }

                    public void setPortId(int portId) {
                        this.portId = portId;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }
                }
            }
        }

        /**
         * One entry of driver_vehicles. All four fields are primitive ints, so an absent key reads
         * as 0.
         */
        public static class DriverVehicles {

            /**
             * Held as an int, so a JSON boolean for default_vehicle makes the parse throw.
             */
            @SerializedName("default_vehicle")
            private int defaultVehicle;
            @SerializedName("driver_id")
            private int driverId;
            @SerializedName("id")
            private int id;
            @SerializedName("vehicle_id")
            private int vehicleId;

            public static DriverVehicles objectFromData(String str) {

                return new Gson().fromJson(str, DriverVehicles.class);
            }

            public int getDefaultVehicle() {
                return defaultVehicle;
            }

            public int getDriverId() {
                return driverId;
            }

            public int getId() {
                return id;
            }

            public int getVehicleId() {
                return vehicleId;
            }

            public void setDefaultVehicle(int defaultVehicle) {
                this.defaultVehicle = defaultVehicle;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public void setId(int id) {
                this.id = id;

            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
            }
        }
    }
}
