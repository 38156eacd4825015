/*
 * Lets a driver set a new password after SplashActivity has validated a reset link. onCreate
 * injects dependencies, inflates the layout and wires the views. The submit button, or the done
 * key on the confirm field, runs the checks in onSubmitClick. If the checks pass, both passwords
 * and the stored driver_token_id go to AuthApiClient.resetPassword, with this activity as the
 * callback. The result comes back through onSuccess, onFailure or onError, and each of them closes
 * the shared loading dialog before it shows the outcome. The OK button on the success dialog and
 * the login link both lead to InitialActivtiy.
 */
package com.meldevan.evrest.ui.splash;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.InitialActivtiy;

import java.util.Objects;

import retrofit2.Response;
import app.datetime.BaseActivity;
import dialog.LoadingDialog;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.SessionStore;
import app.auth.AuthApiClient;
import dagger.android.AndroidInjection;

public class DeepLinkResetPasswordActivity extends BaseActivity implements ActionCallback {

    private final String tag = this.getClass().getSimpleName();
    /**
     * These tags are passed to the CommonUtils dialog helpers, and both empty-field cases share
     * emptyPasswordTag.
     */
    private final String emptyPasswordTag ="password_empty";
    private final String mismatchTag ="change_password_mismatched";
    /**
     * preferences and authRepository are package-private so DeepLinkResetPasswordInjector can
     * assign them, and they stay null until injectDependencies has run.
     */
    SessionStore preferences;
    /**
     * Set only in callResetPasswordApi, so the callbacks check it for null and for isShowing
     * before dismissing it.
     */
    private LoadingDialog loadingDialog;
    AuthApiClient authRepository;
    private TextView titleText, loginLink;
    private EditText passwordInput,confirmInput;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the views are built, so the fields are set before any click can
        // reach them.
        injectDependencies();
        setContentView(R.layout.activity_resetpassword);
        initViews();
    }
    private void bindClickListeners() {
        submitButton.setOnClickListener(this::onSubmitClick);
        loginLink.setOnClickListener(this::onLoginClick);
    }
    private void initViews() {
        initScreen(true, this);
        titleText=(TextView)findViewById(R.id.txt_title);
        loginLink=(TextView)findViewById(R.id.txt_login);
        passwordInput=(EditText) findViewById(R.id.edt_password);
        confirmInput=(EditText) findViewById(R.id.edt_confirm);
        submitButton=(Button) findViewById(R.id.btn_submit);
        applyFonts();
        bindClickListeners();
        // The done action is set so the keyboard shows a done key on the last field, and
        // onEditorAction turns that key into a submit.
        confirmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        confirmInput.setOnEditorActionListener(this::onEditorAction);
    }

    private void onSubmitClick(View view){
            // The checks run in this order: empty password, empty confirmation, mismatch, then
            // connection. Only the password is trimmed, so "  " counts as empty for the password
            // but not for the confirmation.
            String s1 = Objects.requireNonNull(passwordInput.getText()).toString().trim();
            String s2 = Objects.requireNonNull(confirmInput.getText()).toString();
            if (!TextUtils.isEmpty(s1)) {
                if (!TextUtils.isEmpty(s2)) {
                    if (s1.equals(s2)) {
                        // If the connection check fails, no request is made here.
                        if (CommonUtils.checkInternetConnection(this)) {
                            ParamModel paramModel= new ParamModel();
                            // The request carries the raw field text rather than s1 and s2.
                            paramModel.setPassword(passwordInput.getText().toString());
                            paramModel.setPassword_confirmation(confirmInput.getText().toString());
                            // SplashActivity.onSuccess stores driver_token_id when the reset link
                            // validates.
                            paramModel.setDriver_token_id(preferences.getDriverTokenId("driver_token_id"));
                            callResetPasswordApi(paramModel);
                        }
                    }else{
                        CommonUtils.showMessageDialog(this,getString(R.string.title_error),
                                AppConstants.PASSWORD_MISMATCH_MESSAGE,mismatchTag);
                        // Both fields are cleared after a mismatch, so the user has to retype
                        // both.
                        passwordInput.setText("");
                        confirmInput.setText("");
                    }
                } else {
                    CommonUtils.showSimpleDialog(this, null,
                            AppConstants.EMPTY_CONFIRM_MESSAGE, emptyPasswordTag);
                }
            }else {
                CommonUtils.showSimpleDialog(this, null,
                        AppConstants.EMPTY_PASSWORD_MESSAGE, emptyPasswordTag);
            }
    }

    private void onLoginClick(View view){
        startActivity(new Intent(this, InitialActivtiy.class));
        // The animation is applied right after startActivity, and finish removes this screen so
        // back does not return to it.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        finish();
    }
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Fires on a hardware Enter key-down or on the IME done action, and returning true
        // consumes the event. performClick runs onSubmitClick exactly as a tap would.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            submitButton.performClick();
            bindClickListeners();
            return true;
        }
        return false;
    }
    private void onDialogOkClick(Dialog dialog, Context context, View view) {
        dialog.cancel();
        dialog.dismiss();
        ((Activity) context).finishAffinity();
        startActivity(new Intent(context, InitialActivtiy.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        finish();
    }
    private void callResetPasswordApi(ParamModel paramModel) {
        Log.i(tag, "forgotPasswordAPICall: driver_id:" + paramModel.getDriver_token_id());
        // The dialog is kept in a field so that whichever callback arrives can close it.
        loadingDialog = LoadingDialog.show(this, true, false);
        authRepository.resetPassword(paramModel, this);
    }
    private void applyFonts() {
        CommonUtils.applyProximaNovaLight(this, new TextView[]{titleText});
        CommonUtils.applyProximaNovaBold(this, new TextView[]{submitButton});
        CommonUtils.applyProximaNovaRegular(this, new TextView[]{passwordInput,confirmInput,loginLink});
    }
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }
    public void showMessageDialog(final Context context, String title, String message) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_success);
        // The dialog is not cancelable, so back or an outside tap cannot close it; only OK can,
        // and OK leaves for the initial screen.
        dialog.setCancelable(false);
        dialog.show();
        final TextView titleView = (TextView) dialog.findViewById(R.id.txt_forgot);
        final TextView bodyView = (TextView) dialog.findViewById(R.id.txt_message);
        final Button ok_button = (Button) dialog.findViewById(R.id.btn_ok);
        final LinearLayout ok_lay = (LinearLayout) dialog.findViewById(R.id.ok_lay);
        CommonUtils.applyProximaNovaBold(context, new TextView[]{ok_button});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{titleView, bodyView});
        // A null title hides the title view, and a null or empty message hides the body.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else titleView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            bodyView.setText(message);
        } else bodyView.setVisibility(View.GONE);
        ok_button.setText(context.getString(R.string.str_ok));
        ok_button.setOnClickListener(v -> onDialogOkClick(dialog, context ,v));
    }
    @Override
    public void onFailure(Response apiError) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The error text comes from CommonUtils.extractErrorMessage applied to the failed
        // response.
        CommonUtils.showMessageDialog(this, getString(R.string.title_error),
                CommonUtils.extractErrorMessage(apiError),
                "reset_password_failed");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and InitialActivtiy is then opened in its
        // place.
        super.onBackPressed();
        startActivity(new Intent(this, InitialActivtiy.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        finish();

    }

    @Override
    public void onError(Throwable throwable) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonUtils.showErrorDialog(throwable, this);

    }

    /**
     * The cast expects resetPassword to deliver a LoginResponseModel. The success dialog appears
     * only for status "1". Status "0" shows an error dialog instead.
     */
    @Override
    public void onSuccess(Object data) {
        Log.e("1","onSuccess_value");
        // The loading dialog is closed before the status branches, so it goes away whatever the
        // status is.
        LoginResponseModel responseModel = (LoginResponseModel) data;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Log.e("2","onSuccess_value");

        // handle the user based on the status
        if (responseModel.getStatus().equals("1")) {
            Log.e("3","onSuccess_value");
            showMessageDialog(this, null, responseModel.getMessage());

        } else if (responseModel.getStatus().equals("0")) {
            Log.e("4","onSuccess_value");
            CommonUtils.showSimpleDialog(this, null,
                    responseModel.getError(), "login_failed");
        }
    }
}
