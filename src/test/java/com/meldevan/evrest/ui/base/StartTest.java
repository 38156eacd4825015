/*
 * Runs the real start sequence under Robolectric against the test backend, which is started once
 * per class so its address is fixed before the app reads it. startScreen launches the splash,
 * checks which activity it asked to start, opens that activity and returns the fragment it shows.
 * The tests assert the destination with and without a push's "title" extra, and that a minimum
 * version above the app's shows the mismatch dialog and starts nothing. After each test the
 * version property is cleared and AppDriver is reset, so settings do not leak into the next test.
 */
package com.meldevan.evrest.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.dashboard_fragments.MapFragment;
import com.meldevan.evrest.ui.initial_fragments.AcknowledgeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppDriver;
import app.di.TestBackend;
import app.util.AppConstants;
import stubs.backend.VersionHandlers;

/**
 * The app's start: MyApplication injects itself, SplashActivity checks the version against the
 * backend stand-in and opens the initial screen or, with a push's extras, the stored user's dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starting the server before any test lets TestBackend name its address in evrest.base_url
        // before AppConstants reads it. Otherwise TestBackend must move the server to the port
        // already read.
        TestBackend.server();
    }

    @After
    public void cleanUp() throws Exception {
        // The rejection test sets this system property. Left set, it would also apply to later
        // launches in the same JVM.
        System.clearProperty(VersionHandlers.MIN_VERSION);
        AppDriver.reset();
    }

    /** Launches the splash with the intent; the screen it opens, which must be of the activity. */
    private static Fragment startScreen(Class<? extends Activity> activity, Intent intent) throws ClassNotFoundException {
        AppDriver.launch(intent);
        // The intent the splash asked to start. Its component is checked before that activity is
        // created.
        Intent next = AppDriver.nextActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
        // open creates the activity from that intent, and screen returns the fragment it currently
        // shows.
        return AppDriver.screen(AppDriver.open(next));
    }

    @Test
    public void plainLaunchOpensTheInitialScreen() throws Exception {
        AppDriver.signedInUser();
        // A stored user is present, yet a launch without extras still opens the initial screen.
        Fragment fragment = startScreen(InitialActivtiy.class, null);
        assertTrue(fragment instanceof AcknowledgeFragment);
        assertEquals(R.id.acknowledgeFragment, NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }

    @Test
    public void unlistedPushOpensTheStoredUsersDashboard() throws Exception {
        AppDriver.signedInUser();
        // A push whose only extra is a title still opens the stored user's dashboard on its home
        // tab.
        Fragment fragment = startScreen(DashboardActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("title", "Station maintenance tonight"));
        assertTrue(fragment instanceof MapFragment);
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }

    @Test
    public void rejectedVersionShowsTheMismatchDialog() throws Exception {
        // With the minimum at 99.0, the version check fails and the dialog names 99.0 as the
        // version to update to.
        System.setProperty(VersionHandlers.MIN_VERSION, "99.0");
        AppDriver.launch(null);
        AppDriver.awaitDialog("This version of the app is no longer supported. Please update the app to version 99.0 or later.");
        // Past the splash's delay no screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.SPLASH_DELAY_MS));
        // The looper ran for the whole splash delay, so a delayed start would have been queued. A
        // null here means none was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
