/*
 * Walks the whole sign-up through the UI. It opens and closes the terms and information pages,
 * fills the account form, and triggers the duplicate e-mail refusal and then the duplicate
 * username refusal. It then passes the vehicle and notification steps and checks the account and
 * mail the backend stored. It reuses LoginTest's helpers, and after each step that goes to the
 * backend it waits on the destination with runUntil before binding the next screen.
 */
package com.meldevan.evrest.ui.initial_fragments;

import static app.AppDriver.awaitDialog;
import static app.AppDriver.destination;
import static app.AppDriver.runUntil;
import static app.AppDriver.screen;
import static app.AppDriver.tap;
import static com.meldevan.evrest.ui.initial_fragments.LoginTest.pickFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.base.InitialActivtiy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppDriver;
import app.binding.AddVehicleFormBinding;
import app.binding.LoginFormBinding;
import app.binding.ScrollFormBinding;
import app.binding.SettingsFormBinding;
import app.binding.SettingsScrollBinding;
import app.binding.WebViewBinding;
import app.binding.WebPageBinding;
import stubs.backend.BackendState;

/**
 * Sign-up from the login screen: the terms and information pages, the account details with the
 * e-mail and username checks, the vehicle, the notification choices and the registration, whose
 * success dialog leads back to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void signUpRegistersTheAccountAndLeadsBackToLogIn() throws Exception {
        // An existing account whose e-mail and username the form reuses first, to provoke both
        // duplicate checks.
        BackendState.User taken = LoginTest.account("taken", true);
        // One fresh name serves as the new username and as the e-mail's local part.
        String name = "newdriver" + System.nanoTime() % 1000000;
        InitialActivtiy initial = LoginTest.loginScreen();
        // The login form's footer text leads to the create-account screen.
        tap(LoginFormBinding.bind(screen(initial).requireView()).footerText);
        assertEquals(R.id.createAccountFragment, destination(initial));

        // firstTextView opens the terms page and secondTextView the information page; tapping each
        // page's header must return to create-account.
        tap(SettingsFormBinding.bind(screen(initial).requireView()).firstTextView);
        WebViewBinding terms = WebViewBinding.bind(screen(initial).requireView());
        assertEquals("Terms of Service", terms.titleText.getText().toString());
        // shadowOf gives the last URL loaded into the WebView, which must be the bundled asset
        // page.
        assertEquals("file:///android_asset/EVrest_TermsofService_Final.html", shadowOf(terms.webView).getLastLoadedUrl());
        tap(terms.headerLayout);
        tap(SettingsFormBinding.bind(screen(initial).requireView()).secondTextView);
        WebPageBinding info = WebPageBinding.bind(screen(initial).requireView());
        assertEquals("Use of Information", info.titleText.getText().toString());
        assertEquals("file:///android_asset/everestConsent.html", shadowOf(info.webView).getLastLoadedUrl());
        tap(info.headerLayout);
        assertEquals(R.id.createAccountFragment, destination(initial));

        SettingsFormBinding form = SettingsFormBinding.bind(screen(initial).requireView());
        ViewGroup column = (ViewGroup) form.button.getParent();
        // Field order is compared by child index inside the submit button's parent column.
        assertTrue("the form reads as it is filled", column.indexOfChild(form.textView1) < column.indexOfChild(form.editText1)
                && column.indexOfChild(form.editText13) < column.indexOfChild(form.firstCheckBox)
                && column.indexOfChild(form.secondCheckBox) < column.indexOfChild(form.button));
        // Both e-mail and username are taken, yet only the e-mail is refused first; the username
        // refusal appears only once the e-mail is new, so the e-mail is checked first.
        form.editText1.setText(taken.email);
        form.editText2.setText(taken.username);
        form.editText3.setText("Secret#12");
        form.editText4.setText("Secret#12");
        // These fields are chosen through pickFirst rather than typed.
        pickFirst(form.textView3);
        form.editText5.setText("Rex");
        form.editText6.setText("Ada");
        form.editText7.setText("Lovelace");
        form.editText8.setText("1 Main Street");
        form.editText10.setText("Little Rock");
        pickFirst(form.editText11);
        pickFirst(form.editText12);
        form.editText13.setText("72201");
        form.firstCheckBox.setChecked(true);
        form.secondCheckBox.setChecked(true);
        tap(form.button);
        tap(awaitDialog("The given email id already exists!").findViewById(R.id.btnOk));
        form.editText1.setText(name + "@mail.example");
        tap(form.button);
        tap(awaitDialog("The given username already exists!").findViewById(R.id.btnOk));
        form.editText2.setText(name);
        tap(form.button);
        // The vehicle step is awaited instead of asserted at once, because the move follows the
        // backend's answer.
        runUntil("the vehicle step", () -> destination(initial) == R.id.addElectricVehicleFragment);

        AddVehicleFormBinding vehicle = AddVehicleFormBinding.bind(screen(initial).requireView());
        // cantFindText opens a request dialog, taken from AppDriver.dialog(); its decor view must
        // be wider than half the activity's.
        tap(vehicle.cantFindText);
        View request = AppDriver.dialog().getWindow().getDecorView();
        assertTrue("the request form is laid out readably", request.getWidth() > initial.getWindow().getDecorView().getWidth() / 2);
        // The request form is the first child of the dialog's content view.
        ScrollFormBinding missing = ScrollFormBinding.bind(((ViewGroup) request.findViewById(android.R.id.content)).getChildAt(0));
        missing.nameInput.setText("Aptera Launch Edition");
        tap(missing.submitButton);
        awaitDialog("Thank you. We will add your vehicle to the list soon.");
        // Year, make and model are picked in that order, each taking the first item.
        pickFirst(vehicle.yearInput);
        pickFirst(vehicle.makeInput);
        pickFirst(vehicle.modelInput);
        vehicle.aliasInput.setText("Daily");
        tap(vehicle.nextButton);
        runUntil("the notifications step", () -> destination(initial) == R.id.notificationsCreateAccountFragment);

        SettingsScrollBinding choices = SettingsScrollBinding.bind(screen(initial).requireView());
        // Only rowSwitch3 is turned on; the backend checks below expect
        // charge_reservation_complete as 1 and is_ev_fully_charged as 0.
        choices.rowSwitch3.setChecked(true);
        tap(choices.actionButton);
        Dialog success = awaitDialog("Your account has been created. Please open the activation link sent to "
                + name + "@mail.example to activate it.");
        // done_button1 returns to login, and the back-stack entry beneath it must be acknowledge.
        tap(success.findViewById(R.id.done_button1));
        assertEquals(R.id.loginFragment, destination(initial));
        assertEquals(R.id.acknowledgeFragment, NavHostFragment.findNavController(screen(initial)).getPreviousBackStackEntry().getDestination().getId());

        BackendState.User user = AppDriver.backend().userByUsername(name);
        assertNotNull(user);
        // The new account stays inactive until its activation link is opened, while keeping the
        // typed last name and vehicle alias.
        assertFalse(user.active);
        assertEquals("Lovelace", user.lastName);
        assertEquals("Daily", user.vehicles.get(0).alias);
        assertEquals(Integer.valueOf(1), user.notifications.get("charge_reservation_complete"));
        assertEquals(Integer.valueOf(0), user.notifications.get("is_ev_fully_charged"));
        assertNotNull(AppDriver.backend().lastMail(user.email));
    }
}
