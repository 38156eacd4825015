/*
 * Signs the user in with an email and a password. Submitting checks the fields, keeps the email
 * aside in resendParams and calls AuthApiClient.login with this fragment as the callback.
 * onSuccess then takes one of three paths: status "1" saves the session through SessionStore and
 * swaps the initial activity for the dashboard; the not-verified error opens the resend dialog,
 * which sends resendParams and reports through resendCallback; any other reply shows the server's
 * message. Failed replies and thrown errors close the loader and show an error dialog.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.auth.AuthApiClient;

import app.datetime.BaseTimeFragment;

import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.SessionStore;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dialog.LoadingDialog;

import app.binding.LoginFormBinding;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;

import javax.inject.Inject;

import retrofit2.Response;
import dagger.android.support.AndroidSupportInjection;

/**
 * The login screen. The email and password go to AuthApiClient.login; status "1" stores the
 * session the other screens read (user_token, userid, user_email, user_type) and opens the
 * dashboard. An account whose email is not verified gets the resend-verification dialog. The
 * subtitle leads to the forgot-password screen and the footer to sign-up.
 */
public class LoginFragment extends BaseTimeFragment implements ActionCallback {

    @Inject
    AuthApiClient authRepository;
    @Inject
    SessionStore sessionManager;

    /**
     * Set in onCreateView; the listeners and field reads all go through it.
     */
    private LoginFormBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;
    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String tag = getClass().getSimpleName();

    /**
     * The error the login reply carries, with status "0", for an account not yet activated.
     */
    private final String emailNotVerified = "email id not verified";
    /**
     * Passed to the resend dialog together with resendParams and resendCallback.
     */
    private final String resendVerificationType = "resend_verification_email";
    /**
     * The empty-field tag covers both validation messages; the failed tag covers a rejected login
     * and a failed reply alike.
     */
    private final String emptyFieldTag = "login_empty_field";
    private final String loginFailedTag = "login_failed";
    private final String resendTag = "resend_verification";

    /**
     * The email the resend dialog sends again; set when the login is submitted.
     */
    private ParamModel resendParams;

    public LoginFragment() {
        // Required empty public constructor
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields before any view is built, so authRepository and sessionManager
        // are ready by the first click.
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginFormBinding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();
        context = getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept local because only the two navigation listeners use it; the dashboard is opened
        // with an Intent instead.
        NavController navController = Navigation.findNavController(view);
        setUpView(navController);
    }

    private void setUpView(NavController navController) {
        setKeepScreenOn(true);
        applyTextStyles();
        binding.submitButton.setOnClickListener(this::onLoginClick);
        // The subtitle opens the forgot-password screen and the footer opens sign-up, each through
        // its navigation action.
        binding.subtitleText.setOnClickListener(v -> navController.navigate(R.id.action_loginFragment_to_forgetPasswordFragment));
        binding.footerText.setOnClickListener(v -> navController.navigate(R.id.action_loginFragment_to_createAccountFragment));
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaLight(context, binding.titleText);
        CommonUtils.applyProximaNovaRegular(context, binding.emailInput, binding.passwordInput, binding.subtitleText, binding.footerText);
        CommonUtils.applyProximaNovaBold(context, binding.submitButton);
    }

    /**
     * Checks run in this order: email not empty, password not empty, network available.
     */
    private void onLoginClick(View view) {
        String email = binding.emailInput.getText().toString().trim();
        // The password is not trimmed, so surrounding spaces are sent as typed, and a password of
        // two spaces is not empty and passes.
        String password = binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.empty_email), emptyFieldTag);
        } else if (TextUtils.isEmpty(password)) {
            CommonUtils.showSimpleDialog(context, null, AppConstants.EMPTY_PASSWORD_MESSAGE, emptyFieldTag);
        } else if (CommonUtils.checkInternetConnection(context)) {
            hideKeyboard(context, view);
            ParamModel paramModel = new ParamModel();
            paramModel.setEmail(email);
            paramModel.setPassword(password);
            // A fresh model is built on each submit and holds only the email, so the resend dialog
            // targets the address of the latest attempt, not anything typed since.
            resendParams = new ParamModel();
            resendParams.setEmail(email);
            loadingDialog = LoadingDialog.show(context, true, false);
            authRepository.login(paramModel, this);
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores the session and replaces the initial activity with the dashboard.
     */
    private void openDashboard(LoginResponseModel response) {
        // Saved before the dashboard starts, under the exact keys the session is read back by.
        sessionManager.putString("user_token", response.getAuth_token());
        sessionManager.putInt("userid", response.getUser_id());
        sessionManager.putString("user_email", response.getEmail());
        sessionManager.setUserType("user_type", response.getUserType());
        Log.i(tag, "login: userid " + response.getUser_id());
        startActivity(new Intent(context, DashboardActivity.class));
        // The transition call has to come right after startActivity to apply; finish then removes
        // the initial activity, so Back from the dashboard does not return to login.
        requireActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        requireActivity().finish();
    }

    @Override
    public void onSuccess(Object data) {
        hideLoading();
        // Login is the only request reporting here, since the resend result goes to
        // resendCallback, so the reply is always read as a LoginResponseModel.
        LoginResponseModel response = (LoginResponseModel) data;
        if (response.getStatus().equals("1")) {
            openDashboard(response);
        } else if (emailNotVerified.equals(response.getError())) {
            CommonUtils.showResendVerificationDialog(context, null, response.getMessage(), resendVerificationType,
                    resendParams, resendCallback, authRepository);
        } else {
            CommonUtils.showSimpleDialog(context, null, response.getMessage(), loginFailedTag);
        }
    }

    @Override
    public void onFailure(Response<?> response) {
        hideLoading();
        // The error text comes from CommonUtils.extractErrorMessage on the failed reply.
        CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(response), loginFailedTag);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        CommonUtils.showErrorDialog(throwable, context);
    }

    /**
     * Reports the resend request of the verification dialog.
     */
    private final ActionCallback resendCallback = new ActionCallback() {
        // These handlers never touch loadingDialog; they only report how the resend went, each
        // under resendTag.
        @Override
        public void onSuccess(Object data) {
            CommonUtils.showSimpleDialog(context, null, ((CommonResponseModel) data).getMessage(), resendTag);
        }

        @Override
        public void onFailure(Response<?> response) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(response), resendTag);
        }

        @Override
        public void onError(Throwable throwable) {
            CommonUtils.showErrorDialog(throwable, context);
        }
    };
}
