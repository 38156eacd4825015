/*
 * Opens the charging screen on the UI thread when a message from the user's actions channel says
 * "charging" for the reservation this fragment made. Station_InfoFragment.onUserAction parses the
 * message and posts this, and the bundle is built from the fragment's own reservation, port and
 * group fields rather than from the message.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.os.Bundle;
import android.util.Log;

import com.meldevan.evrest.R;

import org.json.JSONObject;

class UserActionUpdater implements Runnable {
    final Station_InfoFragment this$0;
    final JSONObject val$chargingUpdate;
    final int val$reservationId;
    final String val$type;

    UserActionUpdater(Station_InfoFragment fragment, JSONObject jsonObject, int id, String type) {
        this.this$0 = fragment;
        this.val$chargingUpdate = jsonObject;
        this.val$reservationId = id;
        this.val$type = type;
    }

    @Override
    public void run() {
        Log.e("StationInfoFragment", "User Actions Subscribtion Message received: " + val$chargingUpdate.toString());
        // The fragment's reservationId is 0 until a reservation made on this screen succeeds;
        // entering a queue does not set it.
        if (val$reservationId == this$0.reservationId && val$type.equals("charging")) {
            Bundle bundle = new Bundle();
            bundle.putString("status", "charging");
            bundle.putString("reservation_id", String.valueOf(this$0.reservationId));
            bundle.putString("port_id", String.valueOf(this$0.reservationPortId));
            bundle.putInt("group_id", this$0.groupId);
            this$0.navController.navigate(R.id.action_mapFragment_to_chargingFragment, bundle);
        }
    }

}
