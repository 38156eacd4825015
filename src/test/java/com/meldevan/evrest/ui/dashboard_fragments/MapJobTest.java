package com.meldevan.evrest.ui.dashboard_fragments;

import static app.AppDriver.destination;
import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.slider.Slider;
import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import app.AppDriver;
import app.binding.ContentViewBinding;
import app.datetime.BaseActivity;
import app.di.TestBackend;
import io.ably.lib.realtime.ChannelState;
import stubs.backend.BackendState;

/**
 * The map home of a signed-in user with a device location: the nearby stations as markers, a
 * station's card, favourites, the radius filter, refreshing the location, directions, the info
 * dialog, the charging panel and live station status, and the way to the station list.
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    public static final double LAT = 35.33, LNG = -96.93;

    @Before
    public void freeStations() throws Exception {
        AppDriver.backend().cancelReservations();
        stationsOpen();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** The backend's clock at noon in Shawnee today, when every station is open (their hours are Shawnee's). */
    public static void stationsOpen() throws Exception {
        ZoneId shawnee = ZoneId.of("America/Chicago");
        AppDriver.clock(LocalDate.now(shawnee).atTime(12, 0).atZone(shawnee).toInstant());
    }

    /** The device's location, granted to the app. */
    public static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The map a screen shows in its map fragment. */
    public static GoogleMap mapOf(Fragment screen, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        runUntil("the map", () -> map[0] != null);
        return map[0];
    }

    /** The marker of the station with this name. */
    public static Marker marker(GoogleMap map, String name) {
        for (Marker m : map.getMarkers()) if (m.getSnippet().startsWith(name + "\n")) return m;
        return null;
    }

    /** No request of the screen's is waiting: its loading dialog is closed. */
    public static boolean loaded() {
        return AppDriver.dialog() == null || !AppDriver.dialog().isShowing();
    }

    /**
     * Runs the looper until the condition holds and the map's last fetch has ended: each fetch of
     * the stations is followed by one of the user's actions, which stores the reservation id they
     * name (0: none). The id is then removed, so the next wait can't take an earlier answer.
     */
    static void runUntilActions(String what, BooleanSupplier condition) {
        runUntil(what, () -> condition.getAsBoolean() && "0".equals(AppDriver.session().getString("reservation_id")));
        AppDriver.session().putString("reservation_id", null);
    }

    /** Moves a slider as a user's drag does. */
    static void slide(Slider slider, float value) {
        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, value);
        slider.getAccessibilityNodeProvider().performAction(0, android.R.id.accessibilityActionSetProgress, args);
    }

    @Test
    public void mapHome() throws Exception {
        AppDriver.realtime();
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        deviceAt(LAT, LNG);

        DashboardActivity dashboard = AppDriver.dashboard();
        MapFragment map = (MapFragment) screen(dashboard);
        ContentViewBinding view = ContentViewBinding.bind(map.requireView());
        GoogleMap googleMap = mapOf(map, R.id.map);
        runUntilActions("the nearby stations", () -> googleMap.getMarkers().size() == 3);

        // A marker's card.
        googleMap.performMarkerClick(marker(googleMap, "Shawnee Library"));
        AppDriver.idle();
        assertEquals(View.VISIBLE, view.coordinator.getVisibility());
        assertEquals("Shawnee Library", view.titleText.getText().toString());
        assertEquals("Available", view.itemDetailText.getText().toString());
        assertEquals(View.VISIBLE, view.iconImage.getVisibility());
        assertFalse(view.toggleButton.isChecked());

        // Favourite on, then off.
        tap(view.toggleButton);
        runUntilActions("the favourite", () -> "Station added to favorites".equals(ShadowToast.getTextOfLatestToast()) && loaded());
        assertNotNull(AppDriver.backend().favorite(user.id, 2));
        assertTrue(view.toggleButton.isChecked());
        tap(view.toggleButton);
        runUntilActions("the favourite removed", () -> "Station Removed from favorites".equals(ShadowToast.getTextOfLatestToast()) && loaded());
        assertNull(AppDriver.backend().favorite(user.id, 2));
        assertFalse(view.toggleButton.isChecked());

        // The info dialog.
        tap(view.badgeImage);
        assertNotNull(AppDriver.dialog().findViewById(R.id.heading));
        tap(AppDriver.dialog().findViewById(R.id.btn_ok));
        assertFalse(AppDriver.dialog().isShowing());

        // Directions to the station in a maps app.
        Intent directions = CalendarJobTest.directions(view.infoLayout);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?daddr=35.3273,-96.9253", directions.getDataString());

        // The radius filter, then its reset.
        tap(view.menuButton);
        Slider radius = map.requireView().findViewById(R.id.rangeSlider);
        slide(radius, 40);
        tap(map.requireView().findViewById(R.id.okFilterButton));
        runUntilActions("the stations within 40 mi", () -> googleMap.getMarkers().size() == 5);
        assertEquals(40, AppDriver.session().getRadius());
        tap(view.menuButton);
        tap(map.requireView().findViewById(R.id.cancelFilterButton));
        runUntilActions("the stations within 25 mi", () -> googleMap.getMarkers().size() == 3);
        assertEquals("25 mi", ((android.widget.TextView) map.requireView().findViewById(R.id.radiusText)).getText().toString());

        // Refresh after the device moved: the stations around the new place.
        deviceAt(35.4676, -97.5164);
        tap(view.closeButton);
        runUntilActions("the stations around Oklahoma City", () -> marker(googleMap, "Oklahoma City Downtown Garage") != null
                && marker(googleMap, "Shawnee Library") == null);
        // Ten seconds on, the device back home: refresh after moving the map away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        deviceAt(LAT, LNG);
        googleMap.performCameraGesture(CameraUpdateFactory.newLatLng(new LatLng(36, -97)));
        AppDriver.idle();
        tap(view.closeButton);
        // The stations come again, then the user's actions (none yet).
        runUntilActions("the camera back at the device", () -> googleMap.getCameraPosition().target.equals(new LatLng(LAT, LNG)));

        // A walk-up session on the library's port while Tecumseh's card shows: the library's
        // status and the user's action arrive live, and the card keeps its own station's status.
        googleMap.performMarkerClick(marker(googleMap, "Tecumseh Travel Stop"));
        AppDriver.idle();
        runUntil("the channels attached", () -> BaseActivity.ablyClient.channels.get("station/2/status").state == ChannelState.attached
                && BaseActivity.ablyClient.channels.get("user/" + user.id + "/actions").state == ChannelState.attached);
        assertTrue(TestBackend.chargingApi().startDefaultTransaction(token, "21", null, 0).execute().isSuccessful());
        runUntil("the library's status", () -> "Occupied".equals(map.statusByStationId.get("2")));
        runUntil("the charging panel", () -> view.panelOne.getVisibility() == View.VISIBLE);
        assertEquals("Available", view.itemDetailText.getText().toString());
        googleMap.performMarkerClick(marker(googleMap, "Shawnee Library"));
        assertEquals("Occupied", view.itemDetailText.getText().toString());

        // Search opens the station list; back on the map, the panel opens the charging screen.
        tap(view.searchButton);
        assertEquals(R.id.stationListFragment, destination(dashboard));
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        MapFragment again = (MapFragment) screen(dashboard);
        ContentViewBinding view2 = ContentViewBinding.bind(again.requireView());
        runUntil("the charging panel again", () -> view2.panelOne.getVisibility() == View.VISIBLE);
        tap(view2.panelOne);
        assertEquals(R.id.chargingFragment, destination(dashboard));
        assertEquals("precharging", screen(dashboard).getArguments().getString("status"));
    }
}
