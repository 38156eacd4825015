/*
 * Checks that a push's extras given to the launcher reach the dashboard for a signed-in user.
 * Launching with reservation id, screen and title extras must open the charging screen with status
 * finished and the same reservation id. Afterwards the session keys push_status and screen_name
 * must read as null.
 */
package com.meldevan.evrest.ui.splash;

import static app.AppDriver.destination;
import static app.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppDriver;
import app.util.SessionStore;

/**
 * A tapped push notification opens the launcher with its data as extras; the signed-in user's map
 * home then opens the screen they name.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void pushOpensTheChargingReport() throws Exception {
        // A signed-in user must exist before launch for the launcher to go on to the dashboard.
        AppDriver.signedInUser();
        // Every extra is a string; the screen value report must lead to the charging destination.
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("reservation_id", "41")
                .putExtra("screen", "report")
                .putExtra("title", "Charge Session Ended");

        AppDriver.launch(push);
        DashboardActivity dashboard = AppDriver.open(AppDriver.nextActivity());
        assertEquals(R.id.chargingFragment, destination(dashboard));
        Bundle args = screen(dashboard).getArguments();
        // The status finished is set by the app, since the push carries no status extra.
        assertEquals("finished", args.getString("status"));
        assertEquals("41", args.getString("reservation_id"));
        assertNull(SessionStore.getString("push_status"));
        assertNull(SessionStore.getString("screen_name"));
    }
}
