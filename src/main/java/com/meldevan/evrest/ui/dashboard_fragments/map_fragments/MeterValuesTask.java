/*
 * Redraws the charging panel on the UI thread after a metrics channel message has filled the
 * fragment's metric fields. It logs the new readings, stops the poll and time-left countdowns, and
 * calls updateChargingDisplay. That call mixes the live readings with the reservation details the
 * fragment saved in the session store. The display then restarts its own timers from the stored
 * start and end times.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.util.Log;

class MeterValuesTask implements Runnable {

    final StationFragment stationFragment;

    MeterValuesTask(StationFragment fragment) {
        this.stationFragment = fragment;

    }

    @Override
    public void run() {
        // The log is wrapped in a try block, so a failure while building the message is printed
        // rather than stopping the redraw below.
        try {
            Log.e("Message received: ", "Charging " + stationFragment.portId + " subscribe_port_meter_values: " + stationFragment.portMeterValues + " subscribe_port_meter_values_ts: " + stationFragment.portMeterValuesTs +
                    " subscribe_ev_battery: " + stationFragment.evBattery + " subscribe_active_power: " + stationFragment.activePower + " subscribe_ev_mileage: " + stationFragment.evMileage + " subscribe_power_mileage: " + stationFragment.powerMileage +
                    " subscribe_active_energy: " + stationFragment.activeEnergy + " subscribe_charge_nearing_end: " + stationFragment.chargeNearingEnd + " subscribe_limited_by_evse: " + stationFragment.limitedByEvse +" subscribe_ev_max_draw: "+stationFragment.evMaxDraw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stopping both countdowns first keeps the poll countdown from ticking over the charging
        // panel, and lets the display start a fresh time-left countdown.
        if (stationFragment.pollTimer != null) {
            stationFragment.pollTimer.cancel();
            stationFragment.pollTimer.onFinish();
        }
        if (stationFragment.remainingTimer != null) {
            stationFragment.remainingTimer.cancel();
            stationFragment.remainingTimer.onFinish();
        }
        // The store keys must match the ones saveReservationDetails writes. Numeric readings are
        // turned into strings because updateChargingDisplay shortens long strings to five
        // characters, e.g. 7.2345678 is shown as "7.234 kW". Connector status, vehicle and port
        // values come from the store rather than from this message.
        stationFragment.updateChargingDisplay(stationFragment.sessionStore.getStationName("charging_station_name"), stationFragment.sessionStore.getChargeboxId("charging_station_chargeboxid"), stationFragment.sessionStore.getStationAddress("charging_station_address"),
                stationFragment.sessionStore.getStationLatitude("charging_station_lat"), stationFragment.sessionStore.getStationLongitude("charging_station_lang"), stationFragment.sessionStore.getPlugOutGracePeriod("charging_station_plug_out_grace"),
                stationFragment.sessionStore.getPausedTime("charging_station_paused_time"), stationFragment.sessionStore.getStartTime("charging_station_start_time"), stationFragment.sessionStore.getEndTime("charging_station_end_time"),
                stationFragment.evBattery, String.valueOf(stationFragment.activePower), String.valueOf(stationFragment.activeEnergy),
                String.valueOf(stationFragment.evMileage), String.valueOf(stationFragment.powerMileage), stationFragment.sessionStore.getEvseMaxAmperage("charging_station_evse_max_amperage"),
                stationFragment.sessionStore.getPortName("charging_station_port_name"), stationFragment.evMaxDraw, stationFragment.limitedByEvse, stationFragment.chargeNearingEnd,
                stationFragment.sessionStore.getChargeType("charging_station_charge_type"), String.valueOf(stationFragment.sessionStore.getChargingSpeed("charging_station_charging_speed")), stationFragment.sessionStore.getPortType("charging_station_port_type"),
                stationFragment.sessionStore.getVehicleName("charging_station_vehicle_name"), stationFragment.sessionStore.getVehicleYear("charging_station_vehicle_year"), stationFragment.sessionStore.getConnectorStatus("charging_station_connector_status"));
    }



}
