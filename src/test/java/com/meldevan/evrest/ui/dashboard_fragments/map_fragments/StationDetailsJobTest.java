/*
 * Drives a station's details screen through the running app and checks both what it shows and what
 * the backend records. openDetails waits for the map's three markers, clicks the named station's
 * marker, taps the card's action button and waits for the details to show that name;
 * stationDetails calls it twice, pressing back in between. Before each test every reservation in
 * the backend is cancelled and MapJobTest.stationsOpen runs; AppDriver.reset runs after each.
 * stationDetails seeds a reservation of the user's own and another driver on port 31 before the
 * dashboard starts, because the port badges, the cancel-and-charge dialog and the final cancelled
 * status all depend on that state.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import static app.AppDriver.destination;
import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.google.android.gms.maps.GoogleMap;
import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.support.CustomNumberPicker;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.MapJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppDriver;
import app.binding.ContentViewBinding;
import app.datetime.BaseActivity;
import app.di.TestBackend;
import databinding.DetailLayoutBinding;
import io.ably.lib.realtime.ChannelState;
import stubs.backend.BackendState;

/**
 * A station's details, opened from its card on the map: its ports and their live status, the
 * favourite, the vehicle, reserving now (anyway, when the server asks) and reserving for a later
 * date.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDetailsJobTest {

    @Before
    public void freeStations() throws Exception {
        // Cancelled first so ports start without reservations left by an earlier test.
        AppDriver.backend().cancelReservations();
        MapJobTest.stationsOpen();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** Taps the station's marker and the card's details button; returns the details once loaded. */
    static DetailLayoutBinding openDetails(DashboardActivity dashboard, String station) {
        GoogleMap map = MapJobTest.mapOf(screen(dashboard), R.id.map);
        // Markers arrive after the stations load; clicking before all three exist could miss the
        // station, and the count pins the expected nearby set.
        runUntil("the stations", () -> map.getMarkers().size() == 3);
        map.performMarkerClick(MapJobTest.marker(map, station));
        tap(ContentViewBinding.bind(screen(dashboard).requireView()).actionButton);
        // Checked before binding so a wrong navigation fails here, not later as a timeout in
        // runUntil.
        assertEquals(R.id.stationMapDetailFragment, destination(dashboard));
        DetailLayoutBinding details = DetailLayoutBinding.bind(screen(dashboard).requireView());
        // The name only appears once the details request has answered, so it marks the screen as
        // loaded.
        runUntil("the details", () -> station.contentEquals(details.tvStationName.getText()));
        return details;
    }

    @Test
    public void stationDetails() throws Exception {
        // The test later waits for a port's Ably channel to attach, so realtime is switched on
        // before the dashboard starts.
        AppDriver.realtime();
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        AppDriver.addVehicle(token, "Ford", "Mustang Mach-E");
        // The user holds a port in Oklahoma City.
        int held = TestBackend.chargingApi().startDefaultTransaction(token, "41", null, 0).execute().body().getReservation_details().getId();
        // Expected to make the first port of the dual station read Occupied while its second stays
        // Available.
        ChargingJobTest.walkUp(ChargingJobTest.otherDriver(), "31");
        // Puts the device at MapJobTest's coordinates, so the three markers openDetails waits for
        // are the nearby stations.
        MapJobTest.deviceAt(MapJobTest.LAT, MapJobTest.LNG);
        DashboardActivity dashboard = AppDriver.dashboard();
        // A dual station: each port's badge shows its own status in its own colour.
        DetailLayoutBinding stop = openDetails(dashboard, "Tecumseh Travel Stop");
        assertEquals("Occupied", stop.tvPort1Status.getText().toString());
        assertEquals("Available", stop.tvPort2Status.getText().toString());
        assertNotEquals(stop.tvPort1Status.getCurrentTextColor(), stop.tvPort2Status.getCurrentTextColor());
        // Back returns to the map, so the next openDetails can click another marker.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        DetailLayoutBinding library = openDetails(dashboard, "Shawnee Library");
        assertEquals("Available", library.tvStatus.getText().toString());
        assertEquals("Chevrolet Bolt EV", library.tvVehicleName.getText().toString());

        // Favourite on and off.
        tap(library.btnFavorite);
        tap(AppDriver.awaitDialog("Station added to favorites").findViewById(R.id.btn_ok));
        assertNotNull(AppDriver.backend().favorite(user.id, 2));
        tap(library.btnFavorite);
        AppDriver.awaitDialog("Station Removed from favorites");
        assertNull(AppDriver.backend().favorite(user.id, 2));

        // Another vehicle.
        tap(library.vehicleSelector);
        runUntil("the vehicles", () -> AppDriver.dialog().findViewById(R.id.slot_picker) != null);
        Dialog picker = AppDriver.dialog();
        ((CustomNumberPicker) picker.findViewById(R.id.slot_picker)).setSeletion(1);
        tap(picker.findViewById(R.id.tv_submit));
        assertEquals("Ford Mustang Mach-E", library.tvVehicleName.getText().toString());
        // The choice is also saved as the default on the backend, which happens after the screen
        // updates, hence the wait.
        runUntil("the vehicle chosen", () -> user.vehicles.get(1).isDefault);

        // Reserve now: the port held elsewhere is given up when the user says so.
        runUntil("the port's channel", () -> BaseActivity.ablyClient.channels.get("station/2/port/21/status").state == ChannelState.attached);
        tap(library.btnPort);
        tap(AppDriver.awaitDialog("You already have a reservation. Cancel it and charge here now?").findViewById(R.id.tv_submit));
        runUntil("the port taken", () -> "Occupied".contentEquals(library.tvStatus.getText()));
        // The server's view of the user's current action confirms the reservation, not only the
        // badge.
        ActionButtonMapResponse.Result now = TestBackend.stationApi().getUserActions(token, "application/json", user.id)
                .execute().body().getResult();
        assertEquals("precharging", now.getType());
        assertEquals(21, now.getPort_id());
        assertEquals("Mustang Mach-E", AppDriver.backend().reservation(now.getReservation_id()).vehicle.model);
        assertEquals("canceled", AppDriver.backend().reservation(held).status);

        // Reserve for a later date.
        tap(library.btnReserve);
        assertEquals(R.id.stationInfoReserveDateFragment, destination(dashboard));
        // The date screen receives the port as a string argument.
        assertEquals("21", screen(dashboard).getArguments().getString("port_id"));
    }

    @Test
    public void detailsLoadForADriverWithoutAVehicle() throws Exception {
        AppDriver.signedInUser();
        // Opens the details by direct navigation instead of through the map.
        ReserveJobTest.details(AppDriver.dashboard(), "1", "Shawnee Mall Charging");
        // The loading dialog closes though the details name no default vehicle.
        assertFalse(AppDriver.dialog().isShowing());
    }
}
