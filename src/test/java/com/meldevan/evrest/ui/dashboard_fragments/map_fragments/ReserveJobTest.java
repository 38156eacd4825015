package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.support.CustomNumberPicker;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest;
import com.meldevan.evrest.utils.reserve_time_calendar_day_view.DayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.TimeZone;

import app.AppDriver;
import app.binding.CalendarBinding;
import app.binding.CalendarDayBinding;
import app.binding.FormBinding;
import app.di.TestBackend;
import databinding.DetailLayoutBinding;
import stubs.backend.BackendState;

/**
 * Reserving for a date: from the details of Shawnee Mall Charging (two ports, reservations,
 * open 06:00-22:00 in Chicago) to the day, a free slot of a port, the start, duration, vehicle and
 * miles, and the reservation.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveJobTest {

    @Before
    public void driverInShawnee() throws Exception {
        AppDriver.timeZone("America/Chicago");
        AppDriver.backend().cancelReservations();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** The station's details as the map's card opens them, once they show its name. */
    static DetailLayoutBinding details(DashboardActivity dashboard, String stationId, String name) {
        Bundle args = new Bundle();
        args.putString("station_id", stationId);
        args.putString("port", "dual");
        NavHostFragment.findNavController(screen(dashboard)).navigate(R.id.action_map_to_station, args);
        DetailLayoutBinding details = DetailLayoutBinding.bind(screen(dashboard).getView());
        runUntil("the station's details", () -> name.contentEquals(details.tvStationName.getText()));
        return details;
    }

    /** The mall's details, Reserve, then a tap on the day. */
    static void openDay(DashboardActivity dashboard, LocalDate day) {
        AppDriver.tap(details(dashboard, "1", "Shawnee Mall Charging").btnReserve);
        assertTrue(screen(dashboard) instanceof StationInfo_ReserveDateFragment);
        CalendarJobTest.tapDay(screen(dashboard).getView(), day);
    }

    /** The first slot of port 1 (the left column) shown as free (in blue), once the slots are shown. */
    static View freeSlot(Fragment times) {
        DayView day = CalendarDayBinding.bind(times.getView()).dayView;
        runUntil("the time slots", () -> !day.getSlotViews().isEmpty());
        View found = null;
        for (View v : day.getSlotViews()) {
            TextView status = v.findViewById(R.id.statusText);
            boolean free = status.getCurrentTextColor() == Color.parseColor("#0082CA");
            if (free && (found == null || v.getLeft() < found.getLeft() || v.getLeft() == found.getLeft() && v.getTop() < found.getTop())) found = v;
        }
        assertNotNull("no free slot", found);
        return found.findViewById(R.id.card);
    }

    /** Turns the wheel to the entry as a finger does: scroll, lift, and the wheel settles on it. */
    static void turn(CustomNumberPicker wheel, String entry) {
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (entry.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                wheel.scrollTo(0, (i - wheel.getOffset()) * rows.getChildAt(i).getMeasuredHeight());
                wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("the wheel has no " + entry);
    }

    /** On the confirm screen: the slot's first start and the duration; the vehicle and miles as filled in. */
    static FormBinding startAndDuration(Fragment confirm, String duration) {
        FormBinding form = FormBinding.bind(confirm.getView());
        AppDriver.tap(form.tagTwo);
        AppDriver.tap(form.textSix);
        AppDriver.tap(form.actionLabel);
        turn(form.numberPicker, duration);
        AppDriver.tap(form.textFour);
        return form;
    }

    static BackendState.Reservation latest(BackendState.User user) throws Exception {
        BackendState.Reservation latest = null;
        for (int id = 1; AppDriver.backend().reservation(id) != null; id++) {
            if (AppDriver.backend().reservation(id).userId == user.id) latest = AppDriver.backend().reservation(id);
        }
        return latest;
    }

    @Test
    public void reserveForADate() throws Exception {
        // A device two hours ahead of Shawnee: the mall's day there ends at midnight.
        AppDriver.timeZone("America/Halifax");
        BackendState.User user = AppDriver.driverWithVehicle();
        AppDriver.addVehicle(AppDriver.session().getString("user_token"), "Ford", "Mustang Mach-E");
        DashboardActivity dashboard = AppDriver.dashboard();
        openDay(dashboard, LocalDate.now().minusDays(1));
        // A past day is refused: the calendar stays.
        assertEquals(R.id.stationInfoReserveDateFragment, AppDriver.destination(dashboard));
        // Directions lead to the station the details loaded.
        assertTrue(CalendarJobTest.directions(CalendarBinding.bind(screen(dashboard).requireView()).leftLayout)
                .getData().toString().contains("daddr=35.3676,-96.929"));
        CalendarJobTest.tapDay(screen(dashboard).getView(), LocalDate.now().plusDays(1));

        AppDriver.tap(freeSlot(screen(dashboard)));
        Fragment confirm = screen(dashboard);
        assertTrue(confirm instanceof StationInfoResereFinalFragment);
        FormBinding form = startAndDuration(confirm, "1 Hours 0 Minutes");
        assertEquals("Port 1", form.labelTwo.getText().toString());
        assertEquals("Chevrolet Bolt EV, 2022", form.tagLabel.getText().toString());
        // Another vehicle turned to on the wheel and then cancelled is not the one reserved for.
        AppDriver.tap(form.rowEight);
        runUntil("the vehicles", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.number_picker) != null);
        Dialog vehicles = AppDriver.dialog();
        turn(vehicles.findViewById(R.id.number_picker), "Ford Mustang Mach-E, 2022");
        AppDriver.tap(vehicles.findViewById(R.id.cancel_button));
        // 50 kW for an hour in the Bolt's miles (28 kWh/100 mi).
        assertEquals("178", form.inputEdit.getText().toString());
        AppDriver.tap(form.submitButton);
        Dialog reserved = AppDriver.awaitDialog("Port A at Shawnee Mall Charging is reserved for you");

        BackendState.Reservation made = latest(user);
        assertEquals(11, made.portId);
        assertEquals(60 * 60000L, made.end - made.start);
        assertEquals(178, made.milesToCharge);
        assertEquals("Bolt EV", made.vehicle.model);
        assertEquals(start(form).toInstant().toEpochMilli(), made.start);
        ok(reserved);
        assertEquals(R.id.navigation_calendar, AppDriver.destination(dashboard));
        // The tabs still lead where they say.
        AppDriver.tap(dashboard.findViewById(R.id.homeFragment));
        assertEquals(R.id.homeFragment, AppDriver.destination(dashboard));
    }

    @Test
    public void takenSlotIsRefusedWithTheServersMessage() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        openDay(dashboard, LocalDate.now().plusDays(1));
        AppDriver.tap(freeSlot(screen(dashboard)));
        FormBinding form = startAndDuration(screen(dashboard), "1 Hours 0 Minutes");
        // Meanwhile another driver takes port A half an hour after that start.
        BackendState.User other = ChargingJobTest.otherDriver();
        String token = AppDriver.backend().issueSession(other);
        ReserveParamModel taken = new ReserveParamModel();
        ZonedDateTime start = start(form).plusMinutes(30);
        taken.setStart_time(start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        taken.setTimezone(start.getOffset().getId());
        taken.setDuration("60");
        assertEquals("1", TestBackend.reservationApi().reserveStation(token, "11", taken).execute().body().getStatus());

        AppDriver.tap(form.submitButton);
        Dialog refusal = AppDriver.awaitDialog("The selected time slot is already reserved. Please choose another time.");
        assertNull(latest(user));
        ok(refusal);
        assertEquals(R.id.stationInfoReserveFragmentNew, AppDriver.destination(dashboard));
    }

    @Test
    public void startedReservationOpensTheChargingScreen() throws Exception {
        // In UTC the day begins while the mall is open (18:00 or 19:00 there): with the server's clock
        // at today's midnight, its first slot today has begun before the app's now.
        AppDriver.timeZone("UTC");
        AppDriver.clock(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant());
        BackendState.User user = AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        openDay(dashboard, LocalDate.now());
        AppDriver.tap(freeSlot(screen(dashboard)));
        FormBinding form = startAndDuration(screen(dashboard), "30 Minutes");
        AppDriver.tap(form.submitButton);
        Dialog reserved = AppDriver.awaitDialog("Port A at Shawnee Mall Charging is reserved for you");
        assertEquals("precharging", latest(user).status);

        ok(reserved);
        assertEquals(R.id.chargingFragment, AppDriver.destination(dashboard));
        StationFragment charging = (StationFragment) screen(dashboard);
        runUntil("the pre-charging details", () -> "Shawnee Mall Charging".contentEquals(charging.binding.text61.getText()));
        assertEquals("Start Charging", charging.binding.button5.getText().toString());
    }

    /** Tomorrow at the start the form shows, in the device's zone. */
    static ZonedDateTime start(FormBinding form) {
        return LocalDate.now().plusDays(1).atTime(LocalTime.parse(form.tagTwo.getText().toString(),
                DateTimeFormatter.ofPattern("hh:mm a", Locale.US))).atZone(TimeZone.getDefault().toZoneId());
    }

    /** Taps OK on the dialog. */
    static void ok(Dialog dialog) {
        AppDriver.tap(ChargingJobTest.in(dialog, "OK"));
    }
}
