/*
 * Redraws a station's port badges on the UI thread after a live port-status message, choosing the
 * redraw from the fragment's reservation type and whether it has two ports.
 * Station_InfoFragment.onPortStatusMessage stores the new values in the fragment's port fields
 * before posting this, so the dual-port redraws read both ports from those fields while the
 * single-port redraws use the values carried here.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.util.Log;

class PortStatusUpdater implements Runnable {
    final Station_InfoFragment this$0;
    final String portStatus;
    final String portId;
    final String connectorStatus;

    PortStatusUpdater(Station_InfoFragment fragment, String status, String port, String connector) {
        this.this$0 = fragment;
        this.portStatus = status;
        this.portId = port;
        this.connectorStatus = connector;
    }

    @Override
    public void run() {
        Log.e("Message received: 2", "channel name Ably-> Port Status: " + portStatus + " Port ID: " + portId + " Connector Status " + connectorStatus);
        // Any other type, such as Waitlist, leaves the screen unchanged by live messages.
        if (this$0.reservationType.equalsIgnoreCase("Reservation")) {
            if (this$0.hasTwoPorts) {
                this$0.updateDualPortReservation(this$0.port1Status, this$0.port2Status);
            } else {
                this$0.updateSinglePortReservation(portStatus);
            }
        } else if (this$0.reservationType.equalsIgnoreCase("Default")) {
            if (this$0.hasTwoPorts) {
                this$0.updateDualPortDefault(this$0.port1Status, this$0.connector1Status, this$0.port2Status, this$0.connector2Status);
            } else {
                this$0.updateSinglePortDefault(portStatus, connectorStatus);
            }
        }
    }

}
