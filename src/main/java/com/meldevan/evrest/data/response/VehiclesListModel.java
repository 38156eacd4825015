/*
 * Holds one vehicle's details as plain fields, each with a getter and setter and no other logic.
 */
package com.meldevan.evrest.data.response;

public class VehiclesListModel {

    private int id;
    private String make;
    private String model;
    private String year;
    private String range;
    private String rangeA;
    private double combE;
    private int defaultVehicle;
    /**
     * A String here, while VehicleListItemsResponseModel.VehicleList keeps driverVehicleId as an
     * int, so moving a value between the two needs a conversion such as Integer.parseInt, which
     * throws NumberFormatException on non-numeric text.
     */
    private String driver_vehicle_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRangeA() {
        return rangeA;
    }

    public void setRangeA(String rangeA) {
        this.rangeA = rangeA;
    }

    public double getCombE() {
        return combE;
    }

    public void setCombE(double combE) {
        this.combE = combE;
    }

    public int getDefaultVehicle() {
        return defaultVehicle;
    }

    public void setDefaultVehicle(int defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public String getDriver_vehicle_id() {
        return driver_vehicle_id;
    }

    public void setDriver_vehicle_id(String driver_vehicle_id) {
        this.driver_vehicle_id = driver_vehicle_id;
    }
}
