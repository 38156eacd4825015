/*
 * Drives login and the password-reset request through the UI under Robolectric, then checks the
 * resulting backend objects, mails and session values. The static helpers are shared with
 * SignUpTest and DeepLinkTest. They create an account, launch the app with no intent, open the
 * next started activity and tap past acknowledge, then fill the login form or a picker. Each
 * helper binds views from whichever fragment is currently on screen, so callers must reach the
 * right destination first. cleanUp resets AppDriver after each test.
 */
package com.meldevan.evrest.ui.initial_fragments;

import static app.AppDriver.awaitDialog;
import static app.AppDriver.destination;
import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static app.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.base.InitialActivtiy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppDriver;
import app.binding.DetailItemBinding;
import app.binding.LoginFormBinding;
import app.binding.ProfileFormBinding;
import app.util.SessionStore;
import stubs.backend.BackendState;

/**
 * Log in and the password-reset request, from the launcher through the acknowledge screen, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    /** An account of the backend stand-in, active or not yet activated. */
    public static BackendState.User account(String name, boolean active) throws Exception {
        // Suffixes the name with the low six digits of the nanosecond clock so repeated calls are
        // unlikely to collide; for example, "login" at nanoTime 12345678901 gives "login678901".
        String unique = name + System.nanoTime() % 1000000;
        // The e-mail is built from the same unique name, and every account gets the password
        // Secret#1, which the tests then log in with.
        BackendState.User user = AppDriver.backend().createUser(unique, unique + "@mail.example", "Secret#1");
        // The active flag is set on the backend's object directly, not through a request; false
        // makes a correct login meet the unverified-e-mail dialog.
        user.active = active;
        return user;
    }

    /** The launcher's initial screen, moved on from acknowledge to log in. */
    public static InitialActivtiy loginScreen() throws Exception {
        AppDriver.backend();
        // Launching with a null intent carries no link or push extras; the activity the launcher
        // starts is then taken from nextActivity and opened.
        AppDriver.launch(null);
        return toLogin(AppDriver.open(AppDriver.nextActivity()));
    }

    /** Taps on from the acknowledge screen to log in. */
    public static InitialActivtiy toLogin(InitialActivtiy initial) {
        // The acknowledge screen's action button is what moves on; the assertion fails at once if
        // navigation went anywhere else.
        tap(DetailItemBinding.bind(screen(initial).requireView()).actionButton);
        assertEquals(R.id.loginFragment, destination(initial));
        return initial;
    }

    /** Types the credentials into the login form and taps log in. */
    public static void logIn(InitialActivtiy initial, String email, String password) {
        // Binds the displayed fragment's view, so the login form must be the current destination
        // when this is called.
        LoginFormBinding form = LoginFormBinding.bind(screen(initial).requireView());
        form.emailInput.setText(email);
        form.passwordInput.setText(password);
        // Only submits; callers await whatever dialog or activity follows.
        tap(form.submitButton);
    }

    /** Taps a picker field until its wheel opens (its list loads first) and chooses the first item. */
    public static void pickFirst(View field) {
        // Taps are repeated until the latest dialog is showing and contains txtChoose, because
        // early taps may come before the picker's list has loaded; the label names the field for
        // runUntil.
        runUntil("the picker of " + field, () -> {
            tap(field);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && picker.findViewById(R.id.txtChoose) != null;
        });
        // Tapping txtChoose in that dialog accepts the wheel's choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtChoose));
    }

    @Test
    public void logInRefusesWrongPasswordOffersResendAndOpensTheDashboard() throws Exception {
        // An inactive account, so the correct password first meets the verification dialog rather
        // than the dashboard.
        BackendState.User user = account("login", false);
        InitialActivtiy initial = loginScreen();

        logIn(initial, user.email, "Wrong#1");
        tap(awaitDialog("Invalid email or password").findViewById(R.id.btn_ok));

        // Mails are counted before resending, so the check below proves exactly one new mail was
        // sent.
        int mails = AppDriver.backend().mails().size();
        logIn(initial, user.email, "Secret#1");
        Dialog resend = awaitDialog("Your email id is not verified. Please open the activation link sent to "
                + user.email + ", or resend the verification e-mail.");
        // The resend control is found by its string resource's text inside the dialog's decor
        // view, not by id.
        tap(withText(resend.getWindow().getDecorView(), initial.getString(R.string.resend_verification_email)));
        tap(awaitDialog("We have sent a new activation link to " + user.email).findViewById(R.id.btnOk));
        assertEquals(mails + 1, AppDriver.backend().mails().size());

        // Activating the backend's object directly lets the third attempt with the same password
        // succeed.
        user.active = true;
        logIn(initial, user.email, "Secret#1");
        Intent next = AppDriver.nextActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        SessionStore session = AppDriver.session();
        // A successful login stores the user id, token, e-mail and user type in the session; the
        // stored token must resolve back to this same backend user.
        assertEquals(user.id, session.getInt("userid"));
        assertEquals(user, AppDriver.backend().userForToken(SessionStore.getString("user_token")));
        assertEquals(user.email, SessionStore.getString("user_email"));
        assertEquals("driver", session.getUserType("user_type"));
    }

    @Test
    public void forgotPasswordMailsTheResetLink() throws Exception {
        BackendState.User user = account("forgot", true);
        // Question id 1 and answer Rex must match what the form sends: the first picker item reads
        // as the pet question and Rex is typed as the answer.
        user.secretQuestionId = 1;
        user.secretAnswer = "Rex";
        InitialActivtiy initial = loginScreen();
        // The login form's subtitle text leads to the forgot-password screen.
        tap(LoginFormBinding.bind(screen(initial).requireView()).subtitleText);
        assertEquals(R.id.forgetPasswordFragment, destination(initial));

        // That screen reuses ProfileFormBinding: editText1 holds the e-mail, editText2 the
        // question picker and editText3 the answer.
        ProfileFormBinding form = ProfileFormBinding.bind(screen(initial).requireView());
        form.editText1.setText(user.email);
        pickFirst(form.editText2);
        assertEquals("What is the name of your first pet?", form.editText2.getText().toString());
        form.editText3.setText("Rex");
        tap(form.button);

        awaitDialog("We have sent a password reset link to " + user.email);
        BackendState.Mail mail = AppDriver.backend().lastMail(user.email);
        assertNotNull(mail);
        // The newest mail to the address must carry a link in the app's evrest scheme, and the app
        // must already be back on login.
        assertTrue(mail.link, mail.link.startsWith("evrest://app/forgot-password?token="));
        assertEquals(R.id.loginFragment, destination(initial));
    }
}
