/*
 * Tests the station list that the map's search button opens, reading it through rows, which idles
 * the looper and collects the station name of each laid-out row. One test walks the jobs in order
 * and each step builds on the one before: the favourite set on a row is what the first filter's
 * favourites switch then keeps, and the reset in the second filter clears that and the date before
 * the third check. Filters change the list asynchronously, so each result is awaited with runUntil
 * comparing the whole row list.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import static app.AppDriver.destination;
import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.slider.Slider;
import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.MapFragment;
import com.meldevan.evrest.ui.dashboard_fragments.MapJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.AppDriver;
import app.binding.ContentViewBinding;
import app.binding.SearchScreenBinding;
import app.binding.VehicleDetailBinding;
import stubs.backend.BackendState;

/**
 * The station list from the map's search: the nearby stations, the text filter, the name search,
 * the filter dialog, a favourite in a row and a row's way to the station details.
 */
@RunWith(RobolectricTestRunner.class)
public class StationListJobTest {

    @Before
    public void freeStations() throws Exception {
        // Cleared before each test so a reservation left earlier cannot change which stations are
        // free.
        AppDriver.backend().cancelReservations();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** The names of the rows the list shows. */
    static List<String> rows(RecyclerView list) {
        // Idling first lets the adapter lay out rows from a text change or an answer before they
        // are read.
        AppDriver.idle();
        List<String> names = new ArrayList<>();
        // Only rows currently laid out are children, so this lists what is on screen, not the
        // whole data set.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The station name is read from priceText of the row's binding.
            names.add(VehicleDetailBinding.bind(list.getChildAt(i)).priceText.getText().toString());
        }
        return names;
    }

    /**
     * Returns the row view itself so a tap hits the row; a missing name fails with that name
     * instead of returning null.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(VehicleDetailBinding.bind(list.getChildAt(i)).priceText.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void stationList() throws Exception {
        AppDriver.realtime();
        BackendState.User user = AppDriver.signedInUser();
        MapJobTest.deviceAt(MapJobTest.LAT, MapJobTest.LNG);
        DashboardActivity dashboard = AppDriver.dashboard();
        MapFragment map = (MapFragment) screen(dashboard);
        GoogleMap googleMap = MapJobTest.mapOf(map, R.id.map);
        // The search waits for the map's stations so the list opens with the same nearby set.
        runUntil("the map's stations", () -> googleMap.getMarkers().size() == 3);
        tap(ContentViewBinding.bind(map.requireView()).searchButton);
        assertEquals(R.id.stationListFragment, destination(dashboard));
        SearchScreenBinding list = SearchScreenBinding.bind(screen(dashboard).requireView());
        runUntil("the nearby stations", () -> rows(list.resultsList).size() == 3);
        // Three nearby stations, in this order.
        assertEquals(Arrays.asList("Shawnee Library", "Shawnee Mall Charging", "Tecumseh Travel Stop"), rows(list.resultsList));

        // The text filter, then a favourite in a row.
        list.searchInput.setText("travel");
        assertEquals(Arrays.asList("Tecumseh Travel Stop"), rows(list.resultsList));
        tap(VehicleDetailBinding.bind(row(list.resultsList, "Tecumseh Travel Stop")).toggleButton);
        // Waits for both the toast and MapJobTest.loaded() before checking the backend.
        runUntil("the favourite", () -> "Station added to favorites".equals(ShadowToast.getTextOfLatestToast()) && MapJobTest.loaded());
        // Station id 3 is the Tecumseh row just toggled.
        assertTrue(AppDriver.backend().favorite(user.id, 3) != null);

        // The name search.
        list.searchInput.setText("Mall");
        // With a name typed, the back icon runs the name search; its answer arrives later, so it
        // is awaited.
        tap(list.backIcon);
        runUntil("the stations named so", () -> rows(list.resultsList).equals(Arrays.asList("Shawnee Mall Charging")));
        // labelThree lists the station's connector types.
        assertEquals("CCS, CHAdeMO", VehicleDetailBinding.bind(row(list.resultsList, "Shawnee Mall Charging")).labelThree.getText().toString());

        // The filter dialog: favourites with an AC port, free at a time next year.
        list.searchInput.setText("");
        tap(list.searchIcon);
        Dialog filter = AppDriver.dialog();
        tap(filter.findViewById(R.id.mapSwitch));
        tap(filter.findViewById(R.id.acSwitch));
        tap(filter.findViewById(R.id.datePickerLayout));
        Dialog date = AppDriver.dialog();
        NumberPicker year = date.findViewById(R.id.yearPicker);
        // A year ahead keeps the chosen date in the future whatever the current date.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        tap(date.findViewById(R.id.dateOkButton));
        tap(filter.findViewById(R.id.timePickerLayout));
        // Accepts the time picker's preset time.
        tap(AppDriver.dialog().findViewById(R.id.okButton));
        tap(filter.findViewById(R.id.applyButton));
        // Only the favourite with an AC port passes: Tecumseh was made a favourite above.
        runUntil("the filtered stations", () -> rows(list.resultsList).equals(Arrays.asList("Tecumseh Travel Stop")));

        // Again: free stations with a DC port within 40 mi.
        tap(list.searchIcon);
        filter = AppDriver.dialog();
        // Reset clears the switches, date and time left from the first filter, so favourites no
        // longer narrows the list.
        tap(filter.findViewById(R.id.resetText));
        tap(filter.findViewById(R.id.priceSwitch));
        tap(filter.findViewById(R.id.dcSwitch));
        ((Slider) filter.findViewById(R.id.distanceSlider)).setValue(40);
        tap(filter.findViewById(R.id.applyButton));
        runUntil("the free DC stations", () -> rows(list.resultsList).equals(Arrays.asList("Norman Campus Lot")));

        // Reopened after the reset, the dialog shows no date; a date alone is refused, and the list stays.
        tap(list.searchIcon);
        filter = AppDriver.dialog();
        // After the reset the time field is empty.
        assertEquals("", ((TextView) filter.findViewById(R.id.timeText)).getText().toString());
        tap(filter.findViewById(R.id.datePickerLayout));
        tap(AppDriver.dialog().findViewById(R.id.dateOkButton));
        tap(filter.findViewById(R.id.applyButton));
        // A date without a time is refused with this message.
        AppDriver.awaitDialog("You have to either select both date and time or neither.");
        // The refused filter leaves the list as it was.
        assertEquals(Arrays.asList("Norman Campus Lot"), rows(list.resultsList));

        // A row opens the station's details.
        tap(row(list.resultsList, "Norman Campus Lot"));
        assertEquals(R.id.stationMapDetailFragment, destination(dashboard));
        // The row opens the details with its station id as a string argument.
        assertEquals("5", screen(dashboard).getArguments().getString("station_id"));
    }
}
