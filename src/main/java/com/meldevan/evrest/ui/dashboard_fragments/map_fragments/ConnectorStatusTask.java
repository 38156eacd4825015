/*
 * Runs on the UI thread after a reservation channel message. It logs the connector status and
 * type, lets the fragment react to the type, then cancels the fragment's current poll countdown.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.util.Log;

class ConnectorStatusTask implements Runnable {

    final StationFragment stationFragment;

    ConnectorStatusTask(StationFragment fragment) {
        this.stationFragment = fragment;
    }

    @Override
    public void run() {

        Log.e("[StationFragment AblyReservation]: ", "[Connector Status: " + stationFragment.connectorStatus + "], [Subscribe Type: " + stationFragment.subscribeType + "]");
        stationFragment.handleChargingStatus(stationFragment.subscribeType);
        if (stationFragment.pollTimer != null) {
            stationFragment.pollTimer.cancel();
            stationFragment.pollTimer.onFinish();
        }

    }
}
