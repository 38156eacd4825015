/*
 * Shows the connector-status row and writes the latest status from a status channel message into
 * it on the UI thread. View errors are printed rather than thrown.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.view.View;

class ReservationStatusTask implements Runnable {

    final StationFragment stationFragment;

    ReservationStatusTask(StationFragment fragment) {
        this.stationFragment = fragment;
    }

    @Override
    public void run() {

        try {
            stationFragment.binding.row23.setVisibility(View.VISIBLE);
            stationFragment.binding.text60.setText(stationFragment.messageConnectorStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
