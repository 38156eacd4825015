/*
 * Drives the settings screen. Once the view binding is inflated, it styles the text, shows the
 * installed version and wires row clicks to back navigation, logout, the change-password dialog
 * and the info and terms screens. Logout goes through the auth client with this fragment as its
 * callback, so onSuccess, onError and onFailure close any loading dialog and show the outcome. A
 * password change is checked in submitPasswordChange and sent through the view model, and its
 * LiveData result comes back through PasswordResultObserver to handlePasswordResult. Both flows
 * read the user id and device id kept in the session store.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.datetime.BaseTimeFragment;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import app.auth.AuthApiClient;
import app.binding.ScrollDetailBinding;

import dialog.LoadingDialog;
import common.PasswordStrengthChecker;

import app.viewmodel.PasswordViewModel;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import retrofit2.Response;

import dagger.android.support.AndroidSupportInjection;

/**
 * Settings screen that shows the app version, starts logout, opens the change-password dialog and
 * links to the info and terms screens. As an ActionCallback it receives the logout result through
 * onSuccess, onError and onFailure.
 */
public class SettingsFragment extends BaseTimeFragment implements ActionCallback {
    /**
     * Read from the optional "param1" and "param2" arguments in onCreate; both stay null when no
     * arguments bundle was given.
     */
    private String firstArgument;
    private String secondArgument;

    /**
     * Holds the stored user id and device id; logout reads the device id and clears the store on
     * success, and submitPasswordChange reads "userid" from it.
     */
    SessionStore sessionStore;
    AuthApiClient logoutRepository;

    /**
     * Read by initViewModel in onAttach, right after injectDependencies runs, to build the
     * PasswordViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;
    private PasswordViewModel passwordViewModel;

    /**
     * Taken from getContext in onCreateView and passed to the dialog and font helpers; it is null
     * until the view has been created.
     */
    private Context context;
    /**
     * Created only when a password change is actually sent, so it is null until then, which is why
     * both dismiss paths check for null first.
     */
    private LoadingDialog loadingDialog;
    private View rootView;
    /**
     * The public dialog and the view fields below are replaced each time t0 builds the dialog, so
     * they always point at the most recent one.
     */
    public Dialog changePasswordDialog;

    public ImageView closeButton, helpButton;
    public TextView titleView, strengthLabel, infoText, termsLink, headerText;
    public EditText newPasswordField, oldPasswordField, confirmPasswordField;
    public SeekBar strengthBar;
    public Button submitButton;

    /**
     * Tag strings passed to the CommonUtils dialog helpers to mark which dialog is being shown.
     */
    public String logoutSuccessTag = "logout",
            logoutFailedTag = "logout_failed",
            sessionExpiredTag = "session_expired",
            changePasswordFailedTag = "cp_failed",
            passwordMismatchTag = "change_password_mismatched",
            passwordUnmatchedTag = "password_unmatched";

    private ScrollDetailBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run before initViewModel, because the view model is built from
        // viewModelFactory.
        injectDependencies();
        initViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArgument = getArguments().getString("param1");
            secondArgument = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ScrollDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // The context is stored before setupViews because applyTextStyles passes this.context to
        // the font helpers.
        context = getContext();
        setupViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The navigation controller is looked up from the inflated view, so click wiring waits for
        // onViewCreated rather than onCreateView.
        NavController navController = Navigation.findNavController(view);

        binding.imageFieldOne.setOnClickListener(listener -> navigateBack(navController, listener));
        binding.buttonField.setOnClickListener(this::logout);
        binding.relativeFieldTwo.setOnClickListener(this::showChangePasswordDialog);
        binding.relativeFieldFour.setOnClickListener(listener -> openInfoScreen(navController, listener));
        binding.relativeFieldThree.setOnClickListener(listener -> openTermsScreen(navController, listener));
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        // Scoping to this fragment makes it share one PasswordViewModel instance for as long as
        // the fragment lives.
        passwordViewModel = ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel.class);
    }

    private void hideLoading() {
        // The null check covers the logout callbacks, which can run when no password change has
        // created a loading dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    private void setupViews() {
        setKeepScreenOn(true);
        applyTextStyles();
        showAppVersion();
    }

    private static void openTermsScreen(NavController navController, View view) {
        Bundle bundle = new Bundle();
        // Both info screens are opened with a "status" string in the bundle: "tos" here and
        // "useofinfo" in openInfoScreen.
        bundle.putString("status", "tos");
        navController.navigate(R.id.useOfTermsFragment, bundle);
    }

    private static void openInfoScreen(NavController navController, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("status", "useofinfo");
        navController.navigate(R.id.useOfInfoFragment, bundle);
    }

    private void showChangePasswordDialog(View view) {
        // The dialog is built with the activity as its context, not with the fragment's stored
        // context.
        t0(getActivity());
    }

    private void logout(View view) {
        String ablyDeviceToken = sessionStore.getString("ably_device_id");

        // When no device id is stored, the default token from AppConstants is sent, so the request
        // always carries a token.
        if (ablyDeviceToken == null) {
            ablyDeviceToken = AppConstants.DEFAULT_DEVICE_TOKEN;
        }

        ParamModel loginRequest = new ParamModel();
        loginRequest.setDevice_token(ablyDeviceToken);

        // The result arrives later through this fragment's onSuccess, onError or onFailure.
        logoutRepository.logout(loginRequest, this);
    }

    private static void navigateBack(NavController navController, View view) {
        navController.popBackStack();
    }

    @Override
    public void onSuccess(Object outcome) {
        hideLoading();

        // The cast expects the logout client to hand a CommonResponseModel to onSuccess; any
        // status other than the string "1" shows the server message in a failure dialog.
        CommonResponseModel response = (CommonResponseModel) outcome;

        if (response.getStatus().equals("1")) {
            // Stored session data is cleared only when the server reports status "1". On any other
            // status it stays, userid included.
            // The stored user id is reset once the logout has succeeded
            sessionStore.putInt("userid", 0);
            sessionStore.clear();

            CommonUtils.showMessageDialog(this.context, getString(R.string.app_name),
                    response.getMessage(), logoutSuccessTag);
        } else {
            CommonUtils.showSimpleDialog(this.context, null, response.getMessage(), logoutFailedTag);
        }
    }

    @Override
    public void onError(Throwable error) {
        hideLoading();

        // Thrown errors go to the shared error dialog, while unsuccessful responses arrive through
        // onFailure instead.
        CommonUtils.showErrorDialog(error, this.context);
    }

    @Override
    public void onFailure(Response error) {
        hideLoading();

        // The message shown is the one CommonUtils extracts from the error response.
        CommonUtils.showSimpleDialog(context,
                getString(R.string.app_name),
                CommonUtils.extractErrorMessage(error),
                logoutFailedTag);
    }

    public void t0(Context context) {
        changePasswordDialog = new Dialog(context, R.style.ChangePasswordDialogTheme);
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changePasswordDialog.setContentView(R.layout.change_password_dialog);
        // Because the dialog is not cancelable, back presses and outside taps leave it open; the
        // shown code dismisses it only from the close button or after a successful change.
        changePasswordDialog.setCancelable(false);

        closeButton = changePasswordDialog.findViewById(R.id.closeButton);
        helpButton = changePasswordDialog.findViewById(R.id.questionIconCpDialog);

        titleView = changePasswordDialog.findViewById(R.id.tv_reserve_options_title_dsc);
        strengthLabel = changePasswordDialog.findViewById(R.id.tv_question_title_dsc);
        infoText = changePasswordDialog.findViewById(R.id.change_pass_info_tv);
        termsLink = changePasswordDialog.findViewById(R.id.tv_terms_link_cp);
        headerText = changePasswordDialog.findViewById(R.id.tv_tell_us_about_title);

        newPasswordField = changePasswordDialog.findViewById(R.id.cp_new_password_et);
        oldPasswordField = changePasswordDialog.findViewById(R.id.cp_old_password_et);
        confirmPasswordField = changePasswordDialog.findViewById(R.id.cp_confirm_password_et);

        strengthBar = changePasswordDialog.findViewById(R.id.cp_psbar);
        submitButton = changePasswordDialog.findViewById(R.id.btn_submit);

        // The bold typeface goes on titles, the link and the submit button; the regular one goes
        // on the three password fields and the strength label.
        CommonUtils.applyProximaNovaBold(context, new TextView[]{
                titleView, infoText, termsLink, headerText, submitButton
        });

        CommonUtils.applyProximaNovaRegular(context, new TextView[]{
                oldPasswordField, newPasswordField, confirmPasswordField, strengthLabel
        });

        newPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence password, int start, int before, int count) {

                // An empty field hides the label and bar; any text shows them and rescores the
                // whole password on every change.
                if (password.toString().length() > 0) {
                    strengthLabel.setVisibility(View.VISIBLE);
                    strengthBar.setVisibility(View.VISIBLE);

                    int passwordScore = PasswordStrengthChecker.calculateScore(password.toString());

                    strengthLabel.setVisibility(View.VISIBLE);

                    // The score sets the label, colour and progress: 3 gives green at 100, 2 light
                    // green at 75, 1 yellow at 50 and 0 red at 25, so a score of 1 fills the bar
                    // half way.
                    switch (passwordScore) {

                        case 3:
                            strengthLabel.setText(getString(R.string.password_very_strong));
                            strengthBar
                                    .getProgressDrawable()
                                    .setColorFilter(
                                            getResources().getColor(R.color.GREEN, null),
                                            PorterDuff.Mode.SRC_IN);
                            strengthBar.setProgress(100);

                            break;
                        case 2:
                            strengthLabel.setText(getString(R.string.password_strong));
                            strengthBar
                                    .getProgressDrawable()
                                    .setColorFilter(
                                            getResources().getColor(R.color.LIGHT_GREEN, null),
                                            PorterDuff.Mode.SRC_IN);
                            strengthBar.setProgress(75);

                            break;
                        case 1:
                            strengthLabel.setText(getString(R.string.password_medium));
                            strengthBar
                                    .getProgressDrawable()
                                    .setColorFilter(
                                            getResources().getColor(R.color.YELLOW, null),
                                            PorterDuff.Mode.SRC_IN);
                            strengthBar.setProgress(50);

                            break;
                        case 0:
                            strengthLabel.setText(getString(R.string.password_weak));
                            strengthBar
                                    .getProgressDrawable()
                                    .setColorFilter(
                                            getResources().getColor(R.color.RED, null),
                                            PorterDuff.Mode.SRC_IN);
                            strengthBar.setProgress(25);
                            break;

                        default:
                            // A score outside 0 to 3 leaves the label text and bar as the previous
                            // change set them.
                            break;
                    }
                } else {
                    strengthLabel.setVisibility(View.GONE);
                    strengthBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The help icon shows the same password-rules message that a weak new password triggers on
        // submit.
        helpButton.setOnClickListener(this::showPasswordUnmatchedDialog);
        closeButton.setOnClickListener(this::closeDialog);
        submitButton.setOnClickListener(this::submitPasswordChange);

        changePasswordDialog.show();
    }

    private void showPasswordUnmatchedDialog(View v) {
        CommonUtils.showSimpleDialog(this.context, null,
                getString(R.string.password_info),
                passwordUnmatchedTag);
    }

    private void closeDialog(View v) {
        changePasswordDialog.dismiss();
    }

    private void submitPasswordChange(View v) {
        // Trimming makes input of only spaces count as empty and drops outer spaces before
        // comparing and sending, so "abc1 " and "abc1" match.
        String oldPassword = oldPasswordField.getText().toString().trim();
        String newPassword = newPasswordField.getText().toString().trim();
        String reEnterPassword = confirmPasswordField.getText().toString().trim();

        // Checks run in this order: old, new and repeat not empty, then strength, then match; the
        // first one that fails shows its dialog and stops the submit.
        if (TextUtils.isEmpty(oldPassword)) {
            CommonUtils.showMessageDialog(this.context,
                    getString(R.string.app_name),
                    "Please enter Old password",
                    "old_pwd_empty");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            CommonUtils.showMessageDialog(this.context,
                    getString(R.string.app_name),
                    "Please enter New password",
                    "new_pwd_empty");
            return;
        }

        if (TextUtils.isEmpty(reEnterPassword)) {
            CommonUtils.showMessageDialog(this.context,
                    getString(R.string.app_name),
                    "Please enter Repeat password",
                    "repeat_pwd_empty");
            return;
        }

        // Strength is checked before the match, so a weak new password is rejected even when both
        // entries agree.
        if (!isStrongPassword(newPassword)) {
            CommonUtils.showSimpleDialog(this.context, null, getString(R.string.password_info), passwordUnmatchedTag);
            return;
        }

        if (!newPassword.equals(reEnterPassword)) {
            CommonUtils.showMessageDialog(this.context, getString(R.string.app_name),
                    AppConstants.PASSWORD_MISMATCH_MESSAGE, passwordMismatchTag);

            // On a mismatch only the new and repeat fields are cleared; the old password stays
            // filled in.
            newPasswordField.setText("");
            confirmPasswordField.setText("");
            return;
        }

        ParamModel changePasswordRequest = new ParamModel();
        int userId = sessionStore.getInt("userid");

        // With no stored user id above zero, for example after logout has reset it to 0, the
        // submit does nothing: no loading dialog appears and no request is sent.
        if (userId > 0) {
            // This loading dialog is dismissed at the start of handlePasswordResult.
            loadingDialog = LoadingDialog.show(this.context, true, false);
            changePasswordRequest.setOld_password(oldPassword);
            changePasswordRequest.setNew_password(newPassword);
            changePasswordRequest.setPassword_confirmation(reEnterPassword);
            // The observer is bound to this fragment's view lifecycle. A new observer is added on
            // every submit.
            passwordViewModel.changePassword(changePasswordRequest).observe(getViewLifecycleOwner(), new PasswordResultObserver(this));
        }
    }

    final void handlePasswordResult(Resource outcome) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // The data is read before the switch but used only in the SUCCESS branch, so FAILURE and
        // ERROR results never touch the response.
        CommonResponseModel response = (CommonResponseModel) outcome.getData();

        switch (outcome.getStatus()) {
            case SUCCESS:
                // Status "1" clears all three fields and then closes the dialog through
                // showPasswordChangeSuccess.
                if (response.getStatus().equals("1")) {
                    newPasswordField.setText("");
                    confirmPasswordField.setText("");
                    oldPasswordField.setText("");

                    showPasswordChangeSuccess(response);
                    return;
                }

                // A SUCCESS result with any other status is split further: error "TOKEN_INVALID"
                // shows the session-expired dialog, and anything else shows the server message.
                if ("TOKEN_INVALID".equals(response.getError())) {
                    CommonUtils.showSimpleDialog(this.context, null, "Session expired!", sessionExpiredTag);
                    return;
                }

                CommonUtils.showMessageDialog(this.context, getString(R.string.app_name),
                        response.getMessage(), changePasswordFailedTag);
                break;
            case FAILURE:
                // A FAILURE outcome is always reported as a wrong old password, whatever the
                // server sent.
                CommonUtils.showMessageDialog(this.context,
                        getString(R.string.app_name),
                        "Please enter the correct Old password",
                        changePasswordFailedTag);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(outcome.getThrowable(), this.context);
                break;
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showPasswordChangeSuccess(CommonResponseModel response) {
        // After showing the server message the dialog is dismissed; on every other result path it
        // stays open so the user can try again.
        CommonUtils.showSimpleDialog(this.context, null, response.getMessage(), "cp_success");
        changePasswordDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void showAppVersion() {
        // It uses getContext directly rather than the field and skips the version text when the
        // fragment is detached.
        Context context = getContext();

        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

                int versionCode = packageInfo.versionCode;
                String versionName = packageInfo.versionName;

                // Shown as the version code followed by the name in parentheses, so code 12 with
                // name "1.4.0" gives "12 (1.4.0)".
                binding.textFieldOne.setText(versionCode + " (" + versionName + ")");
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the text view keeps whatever text the layout gave
                // it.
                e.printStackTrace();
            }
        }
    }

    private void applyTextStyles() {
        // These are the screen's fixed label, logout button and three text rows, styled once per
        // view creation.
        CommonUtils.applyNunitoSansRegular(this.context, new TextView[]{
                binding.labelFieldOne
        });

        CommonUtils.applyProximaNovaBold(this.context, new TextView[]{
                binding.buttonField
        });

        CommonUtils.applyProximaNovaRegular(this.context, new TextView[]{
                binding.textFieldThree, binding.textFieldFive, binding.textFieldFour
        });
    }
}
