package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.datetime.BaseActivity;
import app.di.TestBackend;
import app.util.AppConstants;
import app.util.SessionStore;
import stubs.backend.BackendState;
import stubs.realtime.RealtimeServer;

/**
 * Drives the app as a user does, under Robolectric, against the stand-ins in stubs/ (the backend and
 * the realtime service, on the ports Maven reserves): the job tests start from the launcher activity
 * or from the dashboard of a signed-in user and act on the screens.
 */
public final class AppDriver {

    private static RealtimeServer realtime;
    private static int users;
    private static TimeZone zone;

    private AppDriver() {
    }

    /** The backend stand-in's state (started on first use). */
    public static BackendState backend() throws Exception {
        return TestBackend.server().state();
    }

    /** Starts the realtime stand-in once, where the app's settings point, and lets the backend publish to it. */
    public static synchronized RealtimeServer realtime() throws Exception {
        if (realtime == null) {
            realtime = RealtimeServer.start(RealtimeServer.DEFAULT_HOST,
                    Integer.parseInt(System.getProperty("evrest.realtime.port", "" + RealtimeServer.DEFAULT_PORT)),
                    RealtimeServer.DEFAULT_KEY);
            TestBackend.server().attachRealtime(realtime);
        }
        return realtime;
    }

    /** The app's session store (the preferences MyApplication's component hands out). */
    public static SessionStore session() {
        Context app = RuntimeEnvironment.getApplication();
        return new SessionStore(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    /** An active account with a session, stored in the app as log in leaves it. */
    public static BackendState.User signedInUser() throws Exception {
        BackendState state = backend();
        String name = "driver" + (++users) + "x" + System.nanoTime() % 100000;
        BackendState.User user = state.createUser(name, name + "@mail.example", "Secret#1");
        user.active = true;
        SessionStore session = session();
        session.putString("user_token", state.issueSession(user));
        session.putInt("userid", user.id);
        session.putString("user_email", user.email);
        return user;
    }

    /** Adds a vehicle of the catalogue to the account with this session. */
    public static void addVehicle(String token, String make, String model) throws Exception {
        ParamModel vehicle = new ParamModel();
        vehicle.setYear("2022");
        vehicle.setMake(make);
        vehicle.setModel(model);
        assertEquals(200, TestBackend.vehicleApi().addVehicle(token, "application/json", vehicle).execute().code());
    }

    /** A signed-in user (as signedInUser) with a Chevrolet Bolt EV (2022). */
    public static BackendState.User driverWithVehicle() throws Exception {
        BackendState.User user = signedInUser();
        addVehicle(session().getString("user_token"), "Chevrolet", "Bolt EV");
        return user;
    }

    /** Stops the backend's clock at this instant, until reset(). */
    public static void clock(Instant at) throws Exception {
        backend().clock = Clock.fixed(at, ZoneOffset.UTC);
    }

    /** Moves the device to this time zone, until reset(). */
    public static void timeZone(String id) {
        if (zone == null) zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(id));
    }

    /** Launches the launcher activity with the given intent (null: as from the home screen). */
    public static SplashActivity launch(Intent intent) {
        return (intent == null ? Robolectric.buildActivity(SplashActivity.class)
                : Robolectric.buildActivity(SplashActivity.class, intent)).setup().get();
    }

    /** Runs the main looper (and the clock past the splash's delay) until the app starts another activity. */
    public static Intent nextActivity() {
        Intent[] next = new Intent[1];
        runUntil("another activity", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.SPLASH_DELAY_MS));
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Builds the activity an intent the app started names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The signed-in user's dashboard, reached from the launcher through a push the app doesn't list. */
    public static DashboardActivity dashboard() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN).putExtra("title", "Station maintenance tonight"));
        return open(nextActivity());
    }

    /** The screen the activity's nav host shows now. */
    public static Fragment screen(FragmentActivity activity) {
        int host = activity instanceof DashboardActivity ? R.id.nav_host : R.id.fragment_container;
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host);
        idle();
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The current destination of the activity's nav host. */
    public static int destination(FragmentActivity activity) {
        return NavHostFragment.findNavController(screen(activity)).getCurrentDestination().getId();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void runUntil(String what, BooleanSupplier condition) {
        runUntil(what, 10000, condition);
    }

    /** Runs the main looper until the condition holds, at most the given milliseconds. */
    public static void runUntil(String what, long timeout, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeout;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user does and lets the main looper run. */
    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The first visible TextView (or Button) under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Collects the views under v (v too) of the type. */
    public static void find(View v, Class<?> type, List<View> found) {
        if (type.isInstance(v)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog that still shows a view with exactly this text, or null. */
    public static Dialog dialogWithText(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /**
     * Runs the main looper until a dialog shows this text; that dialog. Network answers arrive on the
     * looper, and its clock runs on too (the splash routes after a delay).
     */
    public static Dialog awaitDialog(String text) {
        runUntil("a dialog showing \"" + text + "\"", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return dialogWithText(text) != null;
        });
        return dialogWithText(text);
    }

    /**
     * Ends the test: closes the app's realtime client, puts the backend's clock back on the system's
     * and the device back in the time zone it had before timeZone().
     */
    public static void reset() throws Exception {
        closeRealtimeClient();
        backend().clock = Clock.systemDefaultZone();
        if (zone != null) TimeZone.setDefault(zone);
        zone = null;
    }

    /**
     * Lets the answers to the app's requests on their way arrive. OkHttp names the thread serving a
     * call after the call's URL; none may serve one to the backend twice in a row.
     */
    public static void awaitAnswers() {
        String serving = "OkHttp " + AppConstants.BASE_URL;
        int[] quiet = {0};
        runUntil("the answers to the app's requests", () -> {
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith(serving));
            quiet[0] = busy ? 0 : quiet[0] + 1;
            return quiet[0] == 2;
        });
    }

    /**
     * Lets the answers on their way arrive (a late one would reach the next test's app), then closes
     * the realtime client, as the app does when it ends.
     */
    private static void closeRealtimeClient() {
        awaitAnswers();
        if (BaseActivity.ablyClient != null) BaseActivity.ablyClient.close();
        BaseActivity.ablyClient = null;
    }
}
