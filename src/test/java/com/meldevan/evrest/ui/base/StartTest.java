package com.meldevan.evrest.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.AppDriver;
import app.datetime.BaseActivity;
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
        TestBackend.server();
    }

    @After
    public void cleanUp() {
        System.clearProperty(VersionHandlers.MIN_VERSION);
        if (BaseActivity.ablyClient != null) BaseActivity.ablyClient.close();
        BaseActivity.ablyClient = null;
    }

    /** Runs the splash until it opens a screen or shows a dialog; returns the opened screen's intent. */
    private static Intent runSplash(Intent intent) throws InterruptedException {
        AppDriver.launch(intent);
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.SPLASH_DELAY_MS));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
    }

    private static Fragment startScreen(Class<? extends Activity> activity, Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen opened", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return AppDriver.screen(AppDriver.open(intent));
    }

    @Test
    public void plainLaunchOpensTheInitialScreen() throws Exception {
        AppDriver.signedInUser();
        Fragment fragment = startScreen(InitialActivtiy.class, runSplash(null));
        assertTrue(fragment instanceof AcknowledgeFragment);
        assertEquals(R.id.acknowledgeFragment, NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }

    @Test
    public void unlistedPushOpensTheStoredUsersDashboard() throws Exception {
        AppDriver.signedInUser();
        Fragment fragment = startScreen(DashboardActivity.class, runSplash(new Intent(Intent.ACTION_MAIN).putExtra("title", "Station maintenance tonight")));
        assertTrue(fragment instanceof MapFragment);
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }

    @Test
    public void rejectedVersionShowsTheMismatchDialog() throws Exception {
        System.setProperty(VersionHandlers.MIN_VERSION, "99.0");
        assertNull(runSplash(null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String message = ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(message, message.contains("99.0"));
    }
}
