/*
 * Drives the queue and charging screen, StationFragment, through joining and leaving the queue,
 * starting, pausing, resuming and finishing a charge, cancelling, changing the vehicle and
 * reporting an issue. walkUp makes a session through the start-default call with a fresh token for
 * any user. open navigates with the arguments the map's panel passes, and preCharging combines the
 * two and waits until the details are shown. attached waits for a realtime channel before the
 * server publishes on it. State moves both by taps and by moving the backend clock, and the
 * assertions read the screen's binding and the backend's Reservation objects, which change in
 * place.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.MapFragment;
import com.meldevan.evrest.ui.dashboard_fragments.MapJobTest;
import com.meldevan.evrest.ui.initial_fragments.LoginTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.function.Supplier;

import app.AppDriver;
import app.binding.ContentViewBinding;
import app.di.TestBackend;
import databinding.DetailLayoutBinding;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelState;
import stubs.backend.BackendState;

/**
 * The queue and charging screen at Tecumseh Travel Stop (open day and night; ports A, 150 kW
 * DC, and B): each state as the backend reports it, over REST and the realtime channels.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingJobTest {

    @Before
    public void freePorts() throws Exception {
        // Enables the realtime connection the screen needs for its reservation and metrics
        // channels.
        AppDriver.realtime();
        // Clears reservations left from earlier work, so the ports are free and a queue place
        // starts at 1st.
        AppDriver.backend().cancelReservations();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** A walk-up session of the user at the port, as start-default makes it: its id. */
    static int walkUp(BackendState.User user, String port) throws Exception {
        // A new token is issued for the given user, so sessions can be made for drivers other than
        // the one signed into the app.
        String token = AppDriver.backend().issueSession(user);
        // Returns the reservation id from the response body; a failed call leaves no body and
        // fails the test here.
        return TestBackend.chargingApi().startDefaultTransaction(token, port, null, 0).execute().body()
                .getReservation_details().getId();
    }

    /** Another driver, with a Nissan Leaf. */
    static BackendState.User otherDriver() throws Exception {
        BackendState.User other = LoginTest.account("other", false);
        AppDriver.addVehicle(AppDriver.backend().issueSession(other), "Nissan", "Leaf");
        return other;
    }

    /** The charging screen as the map's charging panel opens it: {status, port_id, reservation_id}. */
    static StationFragment open(DashboardActivity dashboard, String status, int reservationId, String port) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("port_id", port);
        // The reservation id travels as a string, like the other two arguments.
        args.putString("reservation_id", String.valueOf(reservationId));
        NavHostFragment.findNavController(screen(dashboard)).navigate(R.id.action_map_to_station_with_args, args);
        return (StationFragment) screen(dashboard);
    }

    /** The pre-charging screen of a walk-up session at port A, once filled in. */
    static StationFragment preCharging(DashboardActivity dashboard, BackendState.User user) throws Exception {
        StationFragment charging = open(dashboard, "precharging", walkUp(user, "31"), "31");
        // The station name showing in text61 marks the end of the screen's first load.
        runUntil("the pre-charging details", () -> "Tecumseh Travel Stop".contentEquals(charging.binding.text61.getText()));
        return charging;
    }

    /** Waits until the screen's channel is attached, so that no message published next is missed. */
    static void attached(Supplier<Channel> channel) {
        // The supplier is read again on each pass, because the field stays null until the screen
        // subscribes.
        runUntil("the channel", () -> channel.get() != null && channel.get().state == ChannelState.attached);
    }

    static TextView in(Dialog dialog, String text) {
        // Searches the dialog's whole window for a view with this text.
        return AppDriver.withText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void queuePlaceWaitingTimeAndExit() throws Exception {
        // Both ports of Tecumseh's group are taken by walk-up sessions of two hours.
        walkUp(otherDriver(), "31");
        walkUp(otherDriver(), "32");
        BackendState.User user = AppDriver.driverWithVehicle();
        // The device location is granted before the dashboard opens, as the map home needs it.
        MapJobTest.deviceAt(MapJobTest.LAT, MapJobTest.LNG);
        DashboardActivity dashboard = AppDriver.dashboard();
        DetailLayoutBinding stop = ReserveJobTest.details(dashboard, "3", "Tecumseh Travel Stop");
        assertEquals(View.VISIBLE, stop.queueLayout.getVisibility());
        AppDriver.tap(stop.btnQueue);
        runUntil("the queue", () -> screen(dashboard) instanceof StationFragment);

        StationFragment queue = (StationFragment) screen(dashboard);
        runUntil("the place in the queue", () -> "Your place in the queue is 1st in line".contentEquals(queue.binding.text47.getText()));
        assertEquals("You are 1st in the queue", queue.binding.text26.getText().toString());
        String waiting = queue.binding.text70.getText().toString();
        // The two-hour sessions ahead have only just started, so the wait reads just under two
        // hours; the prefix check allows for the minutes passed.
        assertTrue(waiting, waiting.startsWith("01:5"));
        BackendState.Reservation place = ReserveJobTest.latest(user);
        // The screen listens on the channel of the user's own new queue reservation.
        assertEquals("reservation/" + place.id, queue.reservationChannel.name);

        // Back on the map, its charging panel leads to the place again, and out of the queue.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        // Two back presses leave the queue screen and the station details before it, returning to
        // the map.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        ContentViewBinding map = ContentViewBinding.bind(screen(dashboard).requireView());
        runUntil("the queue's panel", () -> map.panelOne.getVisibility() == View.VISIBLE);
        AppDriver.tap(map.panelOne);
        StationFragment again = (StationFragment) screen(dashboard);
        runUntil("the place again", () -> "Your place in the queue is 1st in line".contentEquals(again.binding.text47.getText()));
        AppDriver.tap(again.binding.button6);
        AppDriver.tap(in(AppDriver.dialogWithText("Do you want to generate the report?"), "Yes"));
        runUntil("the map", () -> screen(dashboard) instanceof MapFragment);
        // place is the backend's own object, so these fields show the server's state after the
        // exit.
        assertEquals("canceled", place.status);
        assertEquals("Cancel Enter Queue", place.endReason);
    }

    @Test
    public void chargingSession() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        StationFragment charging = preCharging(dashboard, user);
        BackendState.Reservation session = ReserveJobTest.latest(user);
        assertEquals("Preparing", charging.binding.text60.getText().toString());
        // Waiting for the attach before the tap keeps the status message sent on start from being
        // missed.
        attached(() -> charging.reservationChannel);

        AppDriver.tap(charging.binding.container4);
        runUntil("the charging screen", () -> "Charging at A".contentEquals(charging.binding.text24.getText()));
        assertEquals("charging", session.status);
        // 150 kW is the DC rating of port A, the port this session uses.
        assertEquals("150.0 kW", charging.binding.text7.getText().toString());
        assertEquals("Chevrolet Bolt EV", charging.binding.text12.getText().toString());
        assertEquals("Charging", charging.binding.text60.getText().toString());

        // The meter values of the server's next tick (every 10 s), five minutes in: 12.5 kWh of the Bolt's 72.5.
        attached(() -> charging.metricsChannel);
        // The clock moves relative to chargeFrom, the session's charge start; the larger 15000
        // bound below lets the wait outlast one 10 s tick.
        AppDriver.clock(Instant.ofEpochMilli(session.chargeFrom + 5 * 60000));
        runUntil("the meter values", 15000, () -> "37.0%".contentEquals(charging.binding.text50.getText()));
        assertEquals("12.5 kWh", charging.binding.text3.getText().toString());
        assertEquals("44.6 mi", charging.binding.text38.getText().toString());

        // Half an hour in the battery is full: the server pauses the session (at its next call).
        AppDriver.clock(Instant.ofEpochMilli(session.chargeFrom + 30 * 60000));
        // The server pauses a full session only when it is next called, so any call, here the
        // station's details, triggers it.
        TestBackend.chargingApi().getStationDetails(AppDriver.session().getString("user_token"), "3", null, null).execute();
        runUntil("the paused screen", () -> "Continue Charging".contentEquals(charging.binding.button1.getText()));
        assertEquals("SuspendedEV", charging.binding.text60.getText().toString());

        // Continue: the server resumes it, and pauses it again at once, the battery being full.
        long later = session.chargeFrom + 31 * 60000;
        AppDriver.clock(Instant.ofEpochMilli(later));
        AppDriver.tap(charging.binding.container1);
        runUntil("the session paused again", () -> session.pausedAt == later
                && "Continue Charging".contentEquals(charging.binding.button1.getText()));

        AppDriver.tap(charging.binding.container2);
        // container2 finishes the session, and the summary's energy shows once the server has
        // closed it.
        runUntil("the summary", () -> "58.016 kWh".contentEquals(charging.binding.text63.getText()));
        assertEquals("finished", session.status);
        assertEquals("Chevrolet Bolt EV", charging.binding.text66.getText().toString());
        assertEquals("207.2 mi", charging.binding.text21.getText().toString());
    }

    @Test
    public void cancelTheReservation() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        StationFragment charging = preCharging(dashboard, user);
        AppDriver.tap(charging.binding.row2);
        AppDriver.tap(in(AppDriver.dialogWithText("Are you sure you want to delete your reservation?"), "Delete"));
        runUntil("the map", () -> screen(dashboard) instanceof MapFragment);
        assertTrue(ShadowToast.showedToast("Reservation canceled successfully"));
        assertEquals("canceled", ReserveJobTest.latest(user).status);
    }

    @Test
    public void changeTheVehicleAndReportAnIssue() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        String token = AppDriver.session().getString("user_token");
        // The second vehicle is added before the screen opens, so the vehicle picker lists it.
        AppDriver.addVehicle(token, "Nissan", "Leaf");
        StationFragment charging = preCharging(dashboard, user);

        AppDriver.tap(charging.binding.text42);
        Dialog vehicles = AppDriver.awaitDialog("Nissan Leaf, 2022");
        ReserveJobTest.turn(vehicles.findViewById(R.id.picker_vehicle1), "Nissan Leaf, 2022");
        AppDriver.tap(vehicles.findViewById(R.id.text_positive));
        runUntil("the change", () -> "Vehicle changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Nissan Leaf", charging.binding.text43.getText().toString());
        assertEquals("Leaf", ReserveJobTest.latest(user).vehicle.model);

        report(charging, "Cable", "The cable is damaged.");
        assertNotNull(in(AppDriver.awaitDialog("Your issue has been reported. Our team will contact you soon."), "EVrest"));
        BackendState.Mail mail = AppDriver.backend().lastMail("support@evrest.local");
        assertEquals("Issue: Cable", mail.subject);
        // The support mail ties the report to the user's latest reservation through its id.
        assertTrue(mail.text, mail.text.contains("\"reservation_id\":" + ReserveJobTest.latest(user).id));

        // Signed out elsewhere: the server refuses the next report, and the screen shows why.
        TestBackend.loginApi().logout(token, new ParamModel()).execute();
        report(charging, "Cable", "Still damaged.");
        assertNotNull(in(AppDriver.awaitDialog("Invalid session"), "Failure"));
    }

    /**
     * Opens the form from label4, fills in the subject and message, and submits without waiting;
     * callers wait for the resulting dialog.
     */
    private static void report(StationFragment charging, String subject, String description) {
        AppDriver.tap(charging.binding.label4);
        Dialog form = AppDriver.dialog();
        ((TextView) form.findViewById(R.id.subject)).setText(subject);
        ((TextView) form.findViewById(R.id.message)).setText(description);
        AppDriver.tap(form.findViewById(R.id.queue_submit_button));
    }
}
