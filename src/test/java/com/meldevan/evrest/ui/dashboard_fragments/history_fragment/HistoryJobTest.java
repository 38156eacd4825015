/*
 * Drives the history tab end to end. Each test signs in a driver with a vehicle, builds past
 * reservations through the REST helpers shared with CalendarJobTest, then opens the dashboard and
 * checks the list, its search, its paging and the details screen a row leads to. The history pages
 * ten rows at a time: twelve entries show as ten, then twelve after a scroll to the last row. A
 * finished session opens CalendarDayViewFinishedFragment, and an abandoned one opens
 * HistoryDetailsFragment, each with its own favourite toggle and report form.
 */
package com.meldevan.evrest.ui.dashboard_fragments.history_fragment;

import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.LAST;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.cancel;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.favourite;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.report;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.reserve;
import static com.meldevan.evrest.ui.dashboard_fragments.CalendarJobTest.startOfLastMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewFinishedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.AppDriver;
import app.binding.DetailItemBinding2;
import app.binding.DetailLayoutBinding;
import app.binding.SearchListBinding;
import app.di.TestBackend;
import stubs.backend.BackendState;

/**
 * The history tab through the app against the backend stand-in: paging, search and the details of
 * a session. The backend runs in UTC, and the device too unless a test moves it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {

    @Before
    public void atStartOfLastMonth() throws Exception {
        // Every test starts from the clock that CalendarJobTest.startOfLastMonth sets, so the days
        // of LAST used below always sit at the same place relative to it.
        startOfLastMonth();
    }

    @After
    public void cleanUp() throws Exception {
        // Runs after every test, a failed one included, so the next test starts from AppDriver's
        // reset state.
        AppDriver.reset();
    }

    /** The history tab of the signed-in user's dashboard, once its first page is shown. */
    private static RecyclerView historyTab(DashboardActivity dashboard, int rows) {
        // Tapping the view with the history destination's id switches the tab, and the binding is
        // read only afterwards, from the screen now shown.
        tap(dashboard.findViewById(R.id.historyFragment));
        RecyclerView list = SearchListBinding.bind(screen(dashboard).getView()).recyclerView;
        // The wait ends only on an exact count, so a caller passing the wrong page size times out
        // instead of passing early.
        runUntil("the first page", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void pagesSearchesAndOpensASession() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        // Eleven reservations, on days 2 to 12 at 16:00, are made and cancelled at once. With the
        // session below, the history holds twelve entries: a first page of ten and a second page
        // of two.
        for (int day = 2; day <= 12; day++) cancel(token, reserve(token, 11, LAST.atDay(day).atTime(16, 0)));
        // On the 20th at 6:30 PM in Shawnee, where the device is: the 21st in UTC.
        int session = reserve(token, 51, LAST.atDay(21).atTime(0, 30));
        // The session starts at 00:31 UTC and finishes at 01:01, thirty minutes apart, which is
        // the 0:30:00 asserted in the details.
        AppDriver.clock(LAST.atDay(21).atTime(0, 31).toInstant(ZoneOffset.UTC));
        assertEquals(200, TestBackend.chargingApi().startTransaction(token, String.valueOf(session)).execute().code());
        AppDriver.clock(LAST.atDay(21).atTime(1, 1).toInstant(ZoneOffset.UTC));
        assertEquals(200, TestBackend.chargingApi().finishTransaction(token, session).execute().code());
        // The zone moves only after the backend calls, so the server works in UTC while the app
        // formats in America/Chicago, and the details date shows the 20th.
        AppDriver.timeZone("America/Chicago");
        DashboardActivity dashboard = AppDriver.dashboard();

        RecyclerView list = historyTab(dashboard, 10);
        SearchListBinding search = SearchListBinding.bind(screen(dashboard).getView());
        tap(search.imageView3);
        search.editText.setText("Norman");
        // The search runs on the editor's done action, not on typing, and only the finished
        // session's station matches the text.
        search.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        runUntil("the search result", () -> list.getAdapter().getItemCount() == 1);
        // The search closed, the list pages again.
        tap(search.imageView1);
        runUntil("the first page again", () -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row of the first page makes the list fetch the next one: 10 + 2 =
        // 12.
        list.smoothScrollToPosition(9);
        runUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        // Scrolling back and idling lays out the first row again before getChildAt(0) reads it.
        list.scrollToPosition(0);
        AppDriver.idle();
        assertEquals("Norman Campus Lot", ((TextView) list.getChildAt(0).findViewById(R.id.station_name_text)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.click_area));

        DetailItemBinding2 details = DetailItemBinding2.bind(((CalendarDayViewFinishedFragment) screen(dashboard)).getView());
        assertEquals("Norman Campus Lot", details.cityText.getText().toString());
        assertEquals("0:30:00", details.footerText.getText().toString());
        // The pattern has a literal 'th' whatever the day, and it is formatted from the device's
        // day, the 20th, not the UTC day, the 21st.
        assertEquals(DateTimeFormatter.ofPattern("MMM d'th', yyyy", Locale.US).format(LAST.atDay(20)), details.dateText.getText().toString());
        favourite(details.toggleButton);
        assertNotNull(AppDriver.backend().favorite(user.id, 5));
        tap(details.row5Container);
        // The report helper fills the form through the field ids given and returns text that must
        // carry this session's reservation id.
        assertTrue(report(R.id.subjectField, R.id.descField, R.id.submit_button, "Slow session").contains("\"reservation_id\":" + session));
    }

    /** An abandoned session opens the transaction's own details, and a report names that transaction. */
    @Test
    public void abandonedSessionShowsItsTransaction() throws Exception {
        BackendState.User user = AppDriver.driverWithVehicle();
        String token = AppDriver.session().getString("user_token");
        // The history is empty at first; the list shows again when the closed search reloads it.
        DashboardActivity dashboard = AppDriver.dashboard();
        tap(dashboard.findViewById(R.id.historyFragment));
        SearchListBinding search = SearchListBinding.bind(screen(dashboard).getView());
        // The empty-state view showing proves the history loaded empty before the reservation
        // below exists.
        runUntil("the empty history", () -> search.materialTextView.getVisibility() == View.VISIBLE);
        int abandoned = reserve(token, 51, LAST.atDay(2).atTime(16, 0));
        // The reservation is made and cancelled after the empty list showed, so only a reload can
        // bring it in.
        cancel(token, abandoned);
        // The stand-in's model ends no session as abandoned; its state object is set so.
        AppDriver.backend().reservation(abandoned).endReason = "Abandoned";
        tap(search.imageView3);
        // Opening and then closing the search reloads the list, and that reload makes the new
        // session appear.
        tap(search.imageView1);
        RecyclerView list = search.recyclerView;
        runUntil("the session", () -> list.getAdapter().getItemCount() == 1);
        // The list is hidden while the history is empty and must come back once a row arrives.
        assertEquals(View.VISIBLE, list.getVisibility());
        AppDriver.idle();
        tap(list.getChildAt(0).findViewById(R.id.click_area));

        DetailLayoutBinding details = DetailLayoutBinding.bind(((HistoryDetailsFragment) screen(dashboard)).getView());
        // The details fill in after their own request, hence the wait on the station name.
        runUntil("the transaction", () -> "Norman Campus Lot".contentEquals(details.stationNameText.getText()));
        favourite(details.enableToggle);
        assertNotNull(AppDriver.backend().favorite(user.id, 5));
        tap(details.iconImage);
        // This form uses other field ids than the finished session's, but its report still names
        // the abandoned reservation.
        assertTrue(report(R.id.subject_input, R.id.description_input, R.id.submit_button, "Left plugged").contains("\"reservation_id\":" + abandoned));
    }
}
