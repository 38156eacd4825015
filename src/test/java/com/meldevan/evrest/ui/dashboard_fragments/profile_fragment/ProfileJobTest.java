/*
 * Runs the profile tab's jobs through the app, each test signing a user in, opening the profile
 * tab from the bottom navigation and then a menu entry by tapping the grid cell around its title.
 * Fields set on the BackendState.User before the dashboard starts are what the screens load, and
 * after a save the same object shows what the app sent, so every assertion on user reads the
 * backend's record. Several screens act after a delay, so runDelayedUntil advances the main looper
 * a second per poll and save idles 600 ms after its tap. AppDriver.reset runs after each test.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static app.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.base.InitialActivtiy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.AppDriver;
import app.util.SessionStore;
import stubs.backend.BackendState;

/**
 * The profile tab's jobs through the app against the backend stand-in: the menu with the behaviour
 * score, personal information, vehicles, favourite stations, notification settings and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** The signed-in user's dashboard with the profile tab open. */
    private static DashboardActivity profileTab() throws Exception {
        // The dashboard opens on another tab, so the profile tab is tapped and its destination
        // checked before any entry is used.
        DashboardActivity dashboard = AppDriver.dashboard();
        tap(dashboard.findViewById(R.id.profileFragment));
        assertEquals(R.id.profileFragment, AppDriver.destination(dashboard));
        return dashboard;
    }

    /** Opens a profile menu entry as a user does: a tap on its grid cell. */
    private static View openEntry(DashboardActivity dashboard, String title, int destination) {
        // The title is a child of the clickable cell, so the tap goes to its parent.
        tap((View) withText(screen(dashboard).requireView(), title).getParent());
        assertEquals(destination, AppDriver.destination(dashboard));
        return screen(dashboard).requireView();
    }

    private static EditText field(View root, int id) {
        return root.findViewById(id);
    }

    /** Runs the looper a second at a time (the form restores its picks after a delay). */
    private static void runDelayedUntil(String what, java.util.function.BooleanSupplier condition) {
        // Each poll moves the looper's clock a second, so delayed work posted by the form runs
        // between checks.
        runUntil(what, () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps save on the personal information form (it validates half a second later). */
    private static void save(View form) {
        tap(form.findViewById(R.id.button_field));
        // 600 ms passes the form's half-second validation delay, so the resulting dialog is
        // already posted when awaitDialog looks for it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void profileMenuAndPersonalInfo() throws Exception {
        BackendState.User user = AppDriver.signedInUser();
        // Set before the dashboard opens, so the menu and the form load these values.
        user.behaviorScore = 87.5;
        user.firstName = "Ada";
        user.lastName = "Driver";
        user.address1 = "1 Main St";
        user.city = "Shawnee";
        user.postalCode = "74801";
        // Only ids are stored with the names; the form shows names it resolves from the ids later,
        // which runDelayedUntil waits for.
        user.countryId = 1;
        user.country = "United States";
        user.stateId = 2;
        user.state = "California";
        user.secretQuestionId = 1;
        user.secretAnswer = "Rex";
        // A second account with the email the test tries later gives the duplicate check a match;
        // the user id in it keeps the address distinct per run.
        AppDriver.backend().createUser("taken" + user.id, "taken" + user.id + "@mail.example", "Secret#1");
        DashboardActivity dashboard = profileTab();
        TextView score = screen(dashboard).requireView().findViewById(R.id.panel_label_two);
        // The score appears once the profile answer arrives.
        runUntil("the behaviour score", () -> "87.5".contentEquals(score.getText()));

        View form = openEntry(dashboard, "Personal Info", R.id.personalInfoFragment);
        runUntil("the profile", () -> "Ada".contentEquals(field(form, R.id.edit_field_seven).getText()));
        // The question, country and state names fill in after a delay, so this polls with the
        // clock moving.
        runDelayedUntil("the question, country and state names", () ->
                "What is the name of your first pet?".contentEquals(field(form, R.id.edit_field_ten).getText())
                        && "United States".contentEquals(field(form, R.id.edit_field_five).getText())
                        && "California".contentEquals(field(form, R.id.edit_field_eleven).getText()));

        // An empty first name is refused before the email is checked.
        field(form, R.id.edit_field_seven).setText("");
        save(form);
        AppDriver.awaitDialog("Please enter your first name.");
        field(form, R.id.edit_field_seven).setText("Grace");
        // "grace@" has no domain, so the email check refuses it.
        field(form, R.id.edit_field_six).setText("grace@");
        save(form);
        AppDriver.awaitDialog("Please enter a valid email address.");

        // A changed e-mail is checked first: one taken is refused, a free one is saved.
        field(form, R.id.edit_field_six).setText("taken" + user.id + "@mail.example");
        save(form);
        AppDriver.awaitDialog("The given email id already exists!");
        // The refused email blocks the whole save: the first name changed on the form is still Ada
        // on the backend.
        assertEquals("Ada", user.firstName);
        field(form, R.id.edit_field_six).setText("grace" + user.id + "@mail.example");
        save(form);
        AppDriver.awaitDialog("Profile updated successfully");
        // The successful save sends both the new name and the new email.
        assertEquals("Grace", user.firstName);
        assertEquals("grace" + user.id + "@mail.example", user.email);
        // The saved email is also written to the session store.
        assertEquals(user.email, SessionStore.getString("user_email"));
    }

    /** A tap on a picker field as its touch listener sees it. */
    private static void touch(View view) {
        // Both events carry the same time and a point inside the view, enough for the field's
        // touch listener to open its picker; idling then lets the dialog show.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.idle();
    }

    /** The form has the state names its picker lists (the state list's answer has arrived). */
    private static boolean statesLoaded(Fragment form) {
        // Reads the fragment's private stateNames by reflection; it stays null until the state
        // list answers, and a renamed field fails the test with an AssertionError.
        try {
            Field names = PersonalInfoFragment.class.getDeclaredField("stateNames");
            names.setAccessible(true);
            return names.get(form) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Choosing in a picker whose wheel was not moved keeps the field and lets it open again. */
    @Test
    public void pickerChosenUnmovedOpensAgain() throws Exception {
        BackendState.User user = AppDriver.signedInUser();
        user.stateId = 2;
        user.state = "California";
        DashboardActivity dashboard = profileTab();
        View form = openEntry(dashboard, "Personal Info", R.id.personalInfoFragment);
        EditText state = field(form, R.id.edit_field_eleven);
        // The profile fills the field; the picker needs the state list, which loads on its own.
        runDelayedUntil("the state names", () -> "California".contentEquals(state.getText())
                && statesLoaded(screen(dashboard)));
        // Touching before the state names load would not give the picker its list, hence the wait
        // above.
        touch(state);
        Dialog picker = AppDriver.dialog();
        // The title confirms the state picker opened, not another one.
        assertEquals("Select State", ((TextView) picker.findViewById(R.id.txtSubject)).getText().toString());
        // Choosing without moving the wheel must keep California rather than clear or change it.
        tap(picker.findViewById(R.id.txtChoose));
        assertEquals("California", state.getText().toString());
        touch(state);
        // A different dialog instance shows the field opened its picker again after the first
        // choice.
        assertNotSame(picker, AppDriver.dialog());
    }

    /** Fills the vehicle form shown last and taps save. */
    private static void saveVehicle(String year, String make, String model, String alias) {
        // The vehicle form is the dialog shown last.
        Dialog form = AppDriver.dialog();
        ((EditText) form.findViewById(R.id.vehicle_form_year)).setText(year);
        ((EditText) form.findViewById(R.id.vehicle_form_make)).setText(make);
        ((EditText) form.findViewById(R.id.vehicle_form_model)).setText(model);
        ((EditText) form.findViewById(R.id.vehicle_form_alias)).setText(alias);
        tap(form.findViewById(R.id.vehicle_form_save));
    }

    @Test
    public void vehicles() throws Exception {
        BackendState.User user = AppDriver.signedInUser();
        DashboardActivity dashboard = profileTab();
        View list = openEntry(dashboard, "Vehicles", R.id.vehicleFragment);
        TextView empty = list.findViewById(R.id.recycler_card_subtitle_text);
        // A user with no vehicles first sees this message.
        runUntil("the empty list", () -> "No vehicles added yet".contentEquals(empty.getText()));

        // The thumbnail image opens an empty vehicle form.
        tap(list.findViewById(R.id.thumbnail_image));
        saveVehicle("2022", "Nissan", "Leaf", "Daily");
        runUntil("the added vehicle", () -> withText(list, "Nissan") != null);
        // The alias typed is what the backend stores for the first vehicle.
        assertEquals("Daily", user.vehicles.get(0).alias);

        // Tapping the row opens the form for that vehicle; saving other values edits it in place,
        // so index 0 changes.
        tap((View) withText(list, "Nissan").getParent());
        saveVehicle("2022", "Chevrolet", "Bolt EV", "Daily");
        runUntil("the edited vehicle", () -> withText(list, "Chevrolet") != null);
        assertEquals("Bolt EV", user.vehicles.get(0).model);

        tap((View) withText(list, "Chevrolet").getParent());
        // Remove asks for confirmation in a second dialog, answered yes.
        tap(AppDriver.dialog().findViewById(R.id.vehicle_form_remove));
        tap(AppDriver.dialog().findViewById(R.id.yesButton));
        runUntil("the removal", () -> empty.isShown());
        // The list's empty message returns and the backend keeps no vehicles.
        assertTrue(user.vehicles.isEmpty());
    }

    /** The station row showing this name (StationAdapter's row root), or null. */
    private static View stationRow(View root, String name) {
        View view = withText(root, name);
        while (view != null && view.getId() != R.id.item_vehicle_container) view = (View) view.getParent();
        return view;
    }

    @Test
    public void favorites() throws Exception {
        BackendState.User user = AppDriver.signedInUser();
        // Stations 1 and 2 are favourites before the screen opens, so both rows load.
        AppDriver.backend().addFavorite(user.id, 1);
        AppDriver.backend().addFavorite(user.id, 2);
        DashboardActivity dashboard = profileTab();
        View list = openEntry(dashboard, "Favorites", R.id.favoritesFragment);
        runUntil("the favourites", () -> stationRow(list, "Shawnee Mall Charging") != null
                && stationRow(list, "Shawnee Library") != null);

        // The search icon shows the filter field.
        tap(list.findViewById(R.id.searchImageView2));
        EditText filter = list.findViewById(R.id.editText);
        // "libr" keeps the Library row though its name has a capital L, so the match ignores case.
        filter.setText("libr");
        AppDriver.idle();
        assertNull(stationRow(list, "Shawnee Mall Charging"));
        assertNotNull(stationRow(list, "Shawnee Library"));
        // Cleared so both rows are back before the toggle.
        filter.setText("");
        AppDriver.idle();

        // Turning the toggle off removes the favourite and the screen loads again with a new view,
        // which the wait checks by comparing views.
        tap(stationRow(list, "Shawnee Library").findViewById(R.id.enable_toggle));
        runUntil("the reloaded list", () -> screen(dashboard).getView() != list
                && stationRow(screen(dashboard).requireView(), "Shawnee Mall Charging") != null);
        View reloaded = screen(dashboard).requireView();
        // The removed station is gone from the reloaded list.
        assertNull(stationRow(reloaded, "Shawnee Library"));

        tap(stationRow(reloaded, "Shawnee Mall Charging"));
        assertEquals(R.id.stationMapDetailFragment, AppDriver.destination(dashboard));
        // The row opens the details with station id 1.
        assertEquals("1", screen(dashboard).requireArguments().getString("station_id"));
    }

    @Test
    public void notificationSettings() throws Exception {
        BackendState.User user = AppDriver.signedInUser();
        // Two choices are on before the screen loads; the loop expects every other one to be off.
        user.notifications.put("charge_reservation_complete", 1);
        user.notifications.put("change_in_waitlist", 1);
        // The switches in layout order, with the choices the screen pairs them with.
        String[] keys = {"charge_time_ends_soon", "change_in_waitlist", "charge_reservation_complete",
                "charge_reservation_starts_soon", "is_ev_fully_charged", "next_in_waitlist",
                "charge_port_available", "reservation_ends_soon", "is_time_to_plugin"};
        int[] switches = {R.id.row_switch_1, R.id.row_switch_2, R.id.row_switch_3, R.id.row_switch_4,
                R.id.row_switch_5, R.id.row_switch_6, R.id.row_switch_7, R.id.row_switch_8, R.id.row_switch_9};
        DashboardActivity dashboard = profileTab();
        View screen = openEntry(dashboard, "Notifications", R.id.notificationsFragment);
        // Switch 3 is charge_reservation_complete, set on above, so its check marks the choices as
        // loaded.
        runUntil("the loaded choices", () -> ((CompoundButton) screen.findViewById(R.id.row_switch_3)).isChecked());
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], user.notifications.get(keys[i]) == 1,
                    ((CompoundButton) screen.findViewById(switches[i])).isChecked());
        }
        // Every switch saves all nine choices: one tap, and the backend has each as its switch shows it.
        tap(screen.findViewById(R.id.row_switch_1));
        runUntil("the saved choices", () -> user.notifications.get("charge_time_ends_soon") == 1
                && !AppDriver.dialog().isShowing());
        // Each of the nine keys must match its switch, not only the one tapped.
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], ((CompoundButton) screen.findViewById(switches[i])).isChecked(),
                    user.notifications.get(keys[i]) == 1);
        }
    }

    /** Fills the change-password dialog and taps submit. */
    private static void submitPasswords(Dialog dialog, String old, String fresh, String repeat) {
        ((EditText) dialog.findViewById(R.id.cp_old_password_et)).setText(old);
        ((EditText) dialog.findViewById(R.id.cp_new_password_et)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.cp_confirm_password_et)).setText(repeat);
        tap(dialog.findViewById(R.id.btn_submit));
    }

    @Test
    public void settings() throws Exception {
        AppDriver.signedInUser();
        DashboardActivity dashboard = profileTab();
        // The first panel image opens the settings.
        tap(screen(dashboard).requireView().findViewById(R.id.panel_image_one));
        assertEquals(R.id.settingsFragment, AppDriver.destination(dashboard));
        View settings = screen(dashboard).requireView();
        // The version line as the settings screen shows it.
        assertEquals("1 (1.0)", ((TextView) settings.findViewById(R.id.text_field_one)).getText().toString());

        tap(settings.findViewById(R.id.relative_field_three));
        assertEquals(R.id.useOfTermsFragment, AppDriver.destination(dashboard));
        // Both pages are reached with a status argument telling which text they show.
        assertEquals("tos", screen(dashboard).requireArguments().getString("status"));
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        tap(screen(dashboard).requireView().findViewById(R.id.relative_field_four));
        assertEquals(R.id.useOfInfoFragment, AppDriver.destination(dashboard));
        assertEquals("useofinfo", screen(dashboard).requireArguments().getString("status"));
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        // Read again after back, since navigating away recreates the settings view.
        settings = screen(dashboard).requireView();

        // Change password: the strength bar follows the new password (under 8 characters it is weak
        // whatever their kinds); a mismatch and a wrong old password are refused; then the change
        // goes through.
        tap(settings.findViewById(R.id.relative_field_two));
        Dialog dialog = AppDriver.dialog();
        EditText fresh = dialog.findViewById(R.id.cp_new_password_et);
        TextView strength = dialog.findViewById(R.id.tv_question_title_dsc);
        SeekBar bar = dialog.findViewById(R.id.cp_psbar);
        // "Sh0rt#1" has upper and lower case, a digit and a symbol but only 7 characters, so it is
        // Weak at 25.
        fresh.setText("Sh0rt#1");
        assertEquals("Weak", strength.getText().toString());
        assertEquals(25, bar.getProgress());
        // "Newpass#2" has the same kinds in 9 characters, which gives Very strong at 100.
        fresh.setText("Newpass#2");
        assertEquals("Very strong", strength.getText().toString());
        assertEquals(100, bar.getProgress());
        // The confirmation differs in its last digit, so the mismatch is refused before the old
        // password is checked.
        submitPasswords(dialog, "Secret#1", "Newpass#2", "Newpass#3");
        AppDriver.awaitDialog("Password and confirm password do not match");
        // With matching new passwords, a wrong old password is refused next.
        submitPasswords(dialog, "Wrong#123", "Newpass#2", "Newpass#2");
        AppDriver.awaitDialog("Please enter the correct Old password");
        submitPasswords(dialog, "Secret#1", "Newpass#2", "Newpass#2");
        AppDriver.awaitDialog("Password changed successfully");
        // A successful change closes the dialog.
        assertFalse(dialog.isShowing());

        // Log out: the session is cleared and OK opens the initial screen.
        tap(settings.findViewById(R.id.detail_button));
        Dialog loggedOut = AppDriver.awaitDialog("Logged out successfully");
        // Logging out removes the token and leaves the stored user id at 0.
        assertNull(SessionStore.getString("user_token"));
        assertEquals(0, AppDriver.session().getInt("userid"));
        tap(loggedOut.findViewById(R.id.btn_ok));
        // OK starts the initial screen and finishes the dashboard.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(InitialActivtiy.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }
}
