/*
 * Opens the links from the backend's newest mail to an address as ACTION_VIEW intents on the
 * launcher, then follows the screens that result. Each mail is produced by calling the login API
 * directly rather than through the UI, so link() must be called after that request. One test
 * drives the reset form's field checks on its own, without any link.
 */
package com.meldevan.evrest.ui.splash;

import static app.AppDriver.awaitDialog;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.base.InitialActivtiy;
import com.meldevan.evrest.ui.initial_fragments.LoginTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppDriver;
import app.di.TestBackend;
import app.util.AppConstants;
import stubs.backend.BackendState;

/**
 * The links of the server's e-mails, opened as the system opens them (a VIEW intent on the
 * launcher): the password reset and the account activation.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    private static Intent link(String email) throws Exception {
        // Reads the link of the newest mail to this address; callers send that mail first.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppDriver.backend().lastMail(email).link));
    }

    @Test
    public void resetLinkSetsTheNewPasswordToLogInWith() throws Exception {
        BackendState.User user = LoginTest.account("reset", true);
        ParamModel forgot = new ParamModel();
        forgot.setEmail(user.email);
        // execute() runs the call synchronously, so the reset mail already exists when the app is
        // launched.
        TestBackend.loginApi().forgotPassword(forgot).execute();

        AppDriver.launch(link(user.email));
        Intent next = AppDriver.nextActivity();
        assertEquals(DeepLinkResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Once the reset screen has been taken, no other started activity may be queued.
        assertNull("another screen opened under it", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        DeepLinkResetPasswordActivity reset = AppDriver.open(next);
        ((EditText) reset.findViewById(R.id.edt_password)).setText("Renewed#2");
        ((EditText) reset.findViewById(R.id.edt_confirm)).setText("Renewed#2");
        tap(reset.findViewById(R.id.btn_submit));
        tap(awaitDialog("Your password has been reset. Please log in with the new password.").findViewById(R.id.btn_ok));

        // After the success dialog the app goes to the initial screen, which starts on acknowledge
        // and is tapped on to login.
        InitialActivtiy initial = LoginTest.toLogin(AppDriver.open(AppDriver.nextActivity()));
        LoginTest.logIn(initial, user.email, "Renewed#2");
        assertEquals(DashboardActivity.class.getName(), AppDriver.nextActivity().getComponent().getClassName());
    }

    @Test
    public void resetFormChecksItsFields() {
        // Built directly with Robolectric and no link, to exercise only the form's own checks.
        DeepLinkResetPasswordActivity reset = Robolectric.buildActivity(DeepLinkResetPasswordActivity.class).setup().get();
        EditText password = reset.findViewById(R.id.edt_password);
        EditText confirm = reset.findViewById(R.id.edt_confirm);

        // Each submit shows the first failing check in turn: empty password, then empty
        // confirmation, then mismatch.
        tap(reset.findViewById(R.id.btn_submit));
        tap(awaitDialog(AppConstants.EMPTY_PASSWORD_MESSAGE).findViewById(R.id.btnOk));
        password.setText("Renewed#2");
        tap(reset.findViewById(R.id.btn_submit));
        tap(awaitDialog(AppConstants.EMPTY_CONFIRM_MESSAGE).findViewById(R.id.btnOk));
        confirm.setText("Renewed#3");
        tap(reset.findViewById(R.id.btn_submit));
        awaitDialog(AppConstants.PASSWORD_MISMATCH_MESSAGE);
        // After a mismatch both fields are emptied.
        assertEquals("", password.getText().toString());
        assertEquals("", confirm.getText().toString());
    }

    @Test
    public void activationLinkActivatesTheAccount() throws Exception {
        BackendState.User user = LoginTest.account("activate", false);
        ParamModel resend = new ParamModel();
        resend.setEmail(user.email);
        TestBackend.loginApi().resendVerificationEmail(resend).execute();

        // The activation link is handled on the splash itself, which shows the result dialog.
        SplashActivity splash = AppDriver.launch(link(user.email));
        Dialog message = awaitDialog("Your account has been activated. Please log in.");
        assertTrue(user.active);
        // The splash must still be alive while its dialog shows; only tapping btn_ok moves on to
        // the initial screen.
        assertFalse("the splash left before the answer", splash.isFinishing());
        tap(message.findViewById(R.id.btn_ok));
        assertEquals(InitialActivtiy.class.getName(), AppDriver.nextActivity().getComponent().getClassName());
    }
}
