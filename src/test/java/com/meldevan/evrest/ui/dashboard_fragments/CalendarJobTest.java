/*
 * End-to-end tests of the dashboard's calendar tab, driven through AppDriver against the test
 * backend. Before each test, the device and backend are pinned to UTC, leftover reservations are
 * cancelled and the backend clock is set to the first of last month. Reservations are then made or
 * cancelled directly through the reservation API with the session's token, and the screens are
 * driven by taps: month paging, day cells found through the calendar's grid adapters, the day
 * view's cards, the detail screens with their favourite, report and directions rows, and the
 * cancelled list. The public static helpers keep no state, so other test classes can reuse them.
 */
package com.meldevan.evrest.ui.dashboard_fragments;

import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewActiveFutureFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryDetailsFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.AppDriver;
import app.binding.CalendarScreenBinding;
import app.binding.LayoutBinding;
import app.binding.ListItemBinding;
import app.binding.ScreenContentBinding;
import app.di.TestBackend;
import stubs.backend.BackendState;

/**
 * The calendar tab and a day's cancelled reservations through the app against the backend
 * stand-in. The device and the backend run in UTC; the backend's clock stands at the start of
 * last month, so reservations made then are still to come.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {

    /**
     * Both values are fixed when the class loads, in UTC like the device the tests set up. LAST is
     * the month before, so when THIS is January, LAST is December of the year before.
     */
    public static final YearMonth THIS = YearMonth.now(ZoneOffset.UTC), LAST = THIS.minusMonths(1);
    /**
     * The previous-month button of the calendar library, whose id lives in the library's R class.
     */
    private static final int CALENDAR_PREVIOUS = com.applandeo.materialcalendarview.R.id.previousButton;

    @Before
    public void atStartOfLastMonth() throws Exception {
        // Runs before each test, so every test starts from the same clock and with no reservations
        // still to come.
        startOfLastMonth();
    }

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /**
     * The device and the backend in UTC, with no reservations of earlier tests still to come and the
     * backend's clock at the start of last month.
     */
    public static void startOfLastMonth() throws Exception {
        AppDriver.timeZone("UTC");
        AppDriver.realtime();
        // Cancelling before the clock moves back leaves none of an earlier test's reservations
        // among those still to come.
        AppDriver.backend().cancelReservations();
        // The clock reads 00:00 UTC on day 1 of LAST, so reservations from day 2 of LAST onward
        // lie in the future.
        AppDriver.clock(LAST.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC));
    }

    /** Reserves a port for an hour from start (UTC) through the backend's API; the reservation's id. */
    public static int reserve(String token, int port, LocalDateTime start) throws Exception {
        ReserveParamModel model = new ReserveParamModel();
        // LocalDateTime.toString prints a start at 16:00 as the date, "T" and "16:00". Replacing T
        // and appending ":00" gives the date, a space and "16:00:00". Starts must have zero
        // seconds, or toString prints them itself.
        model.setStart_time(start.toString().replace('T', ' ') + ":00");
        // Every reservation is one hour at UTC offset zero, which is why a 16:00 start shows as
        // 04:00 PM - 05:00 PM.
        model.setTimezone("+00:00");
        model.setDuration("01:00");
        // The call runs synchronously on the test thread. Retrofit's body() is null for an
        // unsuccessful answer, so a refused reservation fails here with a NullPointerException.
        return TestBackend.reservationApi().reserveStation(token, String.valueOf(port), model).execute().body().getReservation().getId();
    }

    public static void cancel(String token, int id) throws Exception {
        // A failed cancel stops the test here, before any screen depends on it.
        assertEquals(200, TestBackend.reservationApi().cancelReservation(token, String.valueOf(id)).execute().code());
    }

    /** Taps a favourite toggle and waits for the backend's answer. */
    public static void favourite(View toggle) {
        tap(toggle);
        // The confirmation dialog appears once the backend has answered the favourite request.
        AppDriver.awaitDialog("Station added to favorites");
    }

    /** Fills and submits the report dialog; waits for the backend's answer; the mail it sent to support. */
    public static String report(int subject, int description, int submit, String text) throws Exception {
        ((TextView) AppDriver.dialog().findViewById(subject)).setText(text);
        ((TextView) AppDriver.dialog().findViewById(description)).setText("The cable is damaged");
        // Only the subject and description are filled in; the rest of the form keeps what the
        // dialog already holds.
        tap(AppDriver.dialog().findViewById(submit));
        // Waiting for the success dialog means the backend has handled the report before its mail
        // is read.
        AppDriver.awaitDialog("Your issue has been reported. Our team will contact you soon.");
        // The last mail the backend recorded for the support address. Its subject must be the
        // report's subject text with "Issue: " in front.
        BackendState.Mail mail = AppDriver.backend().lastMail("support@evrest.local");
        assertEquals("Issue: " + text, mail.subject);
        // Callers search this body for the reservation's id in its JSON form.
        return mail.text;
    }

    /** Taps a directions row with a maps app installed; the intent it started. */
    public static Intent directions(View row) throws Exception {
        // This activity exists only in the shadow package manager. Registering it with a VIEW
        // filter for http data lets the app's directions intent resolve.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Directions");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(maps, filter);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        tap(row);
        // Null if the tap started no activity.
        return app.getNextStartedActivity();
    }

    /** The cell of a day on the calendar's page of its month, or null. */
    private static View cell(View root, YearMonth month, int day) {
        List<View> grids = new ArrayList<>();
        AppDriver.find(root, GridView.class, grids);
        Calendar c = Calendar.getInstance();
        for (View g : grids) {
            GridView grid = (GridView) g;
            // Each page's month is judged by its item at position 15, which skips the pages of
            // other months that the view keeps.
            c.setTime((Date) grid.getAdapter().getItem(15));
            // Calendar.MONTH counts from 0, hence the +1 against YearMonth's 1-based month.
            if (c.get(Calendar.MONTH) + 1 != month.getMonthValue() || c.get(Calendar.YEAR) != month.getYear()) continue;
            // Only laid-out children are searched, so a day not yet laid out yields null.
            for (int i = 0; i < grid.getChildCount(); i++) {
                c.setTime((Date) grid.getAdapter().getItem(i));
                // The month check skips the padding cells of neighbouring months, whose day
                // numbers repeat those of this month.
                if (c.get(Calendar.MONTH) + 1 == month.getMonthValue() && c.get(Calendar.DAY_OF_MONTH) == day) return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean marked(View root, YearMonth month, int day) {
        View cell = cell(root, month, day);
        // A day counts as marked when its icon view holds a drawable. A missing cell counts as
        // unmarked.
        return cell != null && ((ImageView) cell.findViewById(com.applandeo.materialcalendarview.R.id.dayIcon)).getDrawable() != null;
    }

    /** Taps the day in the calendar's page of its month. */
    public static void tapDay(View root, LocalDate day) {
        View cell = cell(root, YearMonth.from(day), day.getDayOfMonth());
        assertNotNull("the calendar does not show " + day, cell);
        GridView grid = (GridView) cell.getParent();
        // The grid's own position for the cell is passed as both position and id, as the adapter's
        // click would report them.
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        // Lets the work the click posted to the main looper run before the caller reads the
        // screen.
        AppDriver.idle();
    }

    /** The calendar tab of the signed-in user's dashboard, paged back to last month. */
    private static CalendarFragment lastMonth(DashboardActivity dashboard) {
        tap(dashboard.findViewById(R.id.navigation_calendar));
        CalendarFragment calendar = (CalendarFragment) screen(dashboard);
        tap(calendar.getView().findViewById(CALENDAR_PREVIOUS));
        // The mark on day 2 shows that last month's reservations have loaded, so callers must have
        // reserved on that day.
        runUntil("last month's marks", () -> marked(calendar.getView(), LAST, 2));
        return calendar;
    }

    /** The reservation cards of the day view. */
    private static List<View> cards(View root) {
        List<View> cards = new ArrayList<>();
        // Only cards under the day view count, so cards elsewhere on the screen are ignored.
        AppDriver.find(root.findViewById(R.id.day_view), CardView.class, cards);
        return cards;
    }

    @Test
    public void monthDayAndReservationDetails() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        // Two one-hour reservations on day 2 of LAST on port 11, and one on day 3 of THIS on port
        // 51. Only the 16:00 id is kept for later checks.
        int future = reserve(token, 11, LAST.atDay(2).atTime(16, 0));
        reserve(token, 11, LAST.atDay(2).atTime(18, 0));
        reserve(token, 51, THIS.atDay(3).atTime(16, 0));
        DashboardActivity dashboard = AppDriver.dashboard();
        tap(dashboard.findViewById(R.id.navigation_calendar));
        View root = screen(dashboard).getView();
        // The calendar first shows this month, with day 3 marked.
        runUntil("this month's marks", () -> marked(root, THIS, 3));
        tap(root.findViewById(CALENDAR_PREVIOUS));
        runUntil("last month's marks", () -> marked(root, LAST, 2));
        // Day 3 of LAST has no reservation, so marks follow reservations and not just day numbers.
        assertFalse(marked(root, LAST, 3));
        // Paging forward and back again checks that marks return when a page is shown again.
        tap(root.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton));
        runUntil("this month's marks again", () -> marked(root, THIS, 3));
        tap(root.findViewById(CALENDAR_PREVIOUS));
        runUntil("last month's marks again", () -> marked(root, LAST, 2));

        tapDay(root, LAST.atDay(2));
        // The two reservations of that day give two cards.
        runUntil("the day's reservations", () -> cards(root).size() == 2);
        // Cards are in start order and show 12-hour times of the UTC starts: 16:00 reads 04:00 PM.
        assertEquals("04:00 PM - 05:00 PM", ((TextView) cards(root).get(0).findViewById(R.id.tvEventTitle)).getText().toString());
        assertEquals("06:00 PM - 07:00 PM", ((TextView) cards(root).get(1).findViewById(R.id.tvEventTitle)).getText().toString());

        // The first card is the 16:00 reservation whose id is held in future.
        tap(cards(root).get(0));
        ScreenContentBinding details = ScreenContentBinding.bind(((CalendarDayViewActiveFutureFragment) screen(dashboard)).getView());
        assertEquals("Shawnee Mall Charging", details.dateText.getText().toString());
        favourite(details.toggleButton);
        // The backend now holds a favourite of station 1 for this user.
        assertTrue(AppDriver.backend().favorite(user.id, 1) != null);
        tap(details.quaternaryRow);
        // The support mail names the reservation as the JSON pair "reservation_id":id.
        assertTrue(report(R.id.issue_title, R.id.feedback_text, R.id.submit_button, "Reserved port").contains("\"reservation_id\":" + future));
        // The directions intent carries the station's coordinates in its daddr parameter.
        assertTrue(directions(details.toolbarRow).getData().toString().contains("daddr=35.3676,-96.929"));
        tap(details.detailsRow);
        // Confirming the cancel makes the app return to the calendar once the backend has
        // answered.
        tap(AppDriver.dialog().findViewById(R.id.yesButton));
        runUntil("back on the calendar", () -> screen(dashboard) instanceof CalendarFragment);
        // The backend's record shows the cancellation went through the app.
        assertEquals("canceled", AppDriver.backend().reservation(future).status);

        // Back from a reservation's details: the station list, then the calendar.
        View day = screen(dashboard).getView();
        // After returning, the page can show either month, so either month's mark counts as
        // loaded.
        runUntil("a month's marks", () -> marked(day, LAST, 2) || marked(day, THIS, 3));
        com.applandeo.materialcalendarview.CalendarView month = CalendarScreenBinding.bind(day).calendarView;
        // Pages back only when the calendar is not already on last month.
        if (month.getCurrentPageDate().get(Calendar.MONTH) + 1 != LAST.getMonthValue()) tap(day.findViewById(CALENDAR_PREVIOUS));
        tapDay(day, LAST.atDay(2));
        // The cancelled reservation still shows as a card, so the day again has two.
        runUntil("the day's reservations", () -> cards(day).size() == 2);
        tap(cards(day).get(1));
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        // Back from the second card's details goes first to the station list, then to the calendar
        // tab.
        assertEquals(R.id.stationListFragment, AppDriver.destination(dashboard));
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_calendar, AppDriver.destination(dashboard));
    }

    @Test
    public void cancelledReservationsOfADay() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        reserve(token, 11, LAST.atDay(2).atTime(16, 0));
        int cancelled = reserve(token, 11, LAST.atDay(2).atTime(18, 0));
        // Only the 18:00 reservation is cancelled, so the day keeps two cards while the cancelled
        // list has one row.
        cancel(token, cancelled);
        DashboardActivity dashboard = AppDriver.dashboard();
        View root = lastMonth(dashboard).getView();
        tapDay(root, LAST.atDay(2));
        runUntil("the day's reservations", () -> cards(root).size() == 2);
        // The arrow opens the day's cancelled reservations.
        tap(root.findViewById(R.id.arrow_image));

        ListItemBinding list = ListItemBinding.bind(((CanceledHistoryFragment) screen(dashboard)).getView());
        RecyclerView rows = list.recyclerView;
        // Waits until the adapter is set and exactly one row, the reservation cancelled above, is
        // laid out.
        runUntil("the cancelled reservation", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("06:00 PM - 07:00 PM", ((TextView) rows.getChildAt(0).findViewById(R.id.time)).getText().toString());
        tap(rows.getChildAt(0).findViewById(R.id.container));

        LayoutBinding details = LayoutBinding.bind(((CanceledHistoryDetailsFragment) screen(dashboard)).getView());
        assertEquals("Shawnee Mall Charging", details.summaryText.getText().toString());
        favourite(details.toggleButton);
        assertTrue(AppDriver.backend().favorite(user.id, 1) != null);
        tap(details.rowOneLayout);
        // This details screen's report form has its own view ids. The mail names the cancelled
        // reservation's id.
        assertTrue(report(R.id.editSubject, R.id.editDescription, R.id.submitText, "Cancelled slot").contains("\"reservation_id\":" + cancelled));
        assertTrue(directions(details.rowFourLayout).getData().toString().contains("daddr=35.3676,-96.929"));
    }

    /** Also on a 24-hour clock in a locale whose short time has AM/PM: the day's hours read "1 PM". */
    @Test
    public void aDayWithoutCancelledReservationsShowsEmpty() throws Exception {
        // The device is set to a 24-hour clock, and the hour labels must still read "1 PM".
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        AppDriver.driverWithVehicle();
        DashboardActivity dashboard = AppDriver.dashboard();
        tap(dashboard.findViewById(R.id.navigation_calendar));
        View root = screen(dashboard).getView();
        // Waits until this month's page has laid out day 5, which has no reservations.
        runUntil("this month's page", () -> cell(root, THIS, 5) != null);
        tapDay(root, THIS.atDay(5));
        // The day view's title gets text once the day has loaded.
        runUntil("the day view", () -> ((TextView) root.findViewById(R.id.calendar_screen_title_text)).getText().length() > 0);
        List<View> hours = new ArrayList<>();
        AppDriver.find(root.findViewById(R.id.day_view), TextView.class, hours);
        assertTrue(hours.stream().anyMatch(label -> ((TextView) label).getText().toString().equals("1 PM")));
        tap(root.findViewById(R.id.arrow_image));
        ListItemBinding list = ListItemBinding.bind(((CanceledHistoryFragment) screen(dashboard)).getView());
        // An empty day shows the message, hides the list and leaves the adapter with no items.
        runUntil("the empty list", () -> list.messageText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
    }
}
