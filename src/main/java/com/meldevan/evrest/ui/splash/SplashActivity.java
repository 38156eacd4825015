/*
 * Runs the launch screen: it checks the API version, then after a delay sends a deep link or push
 * notification to the right screen. onCreate injects dependencies and calls fetchApiVersion, whose
 * result reaches handleApiVersionResult. Only a status of "1" calls startup, which connects Ably,
 * schedules handleDeepLinkAndPush after AppConstants.SPLASH_DELAY_MS, logs the Firebase token and
 * clears saved map settings. Reset and signup links are validated through AuthApiClient, and
 * onSuccess, onFailure or onError then pick the next screen. Push extras are copied into
 * SessionStore before navigateToHome chooses between the dashboard and the initial screen by
 * stored user id.
 */
package com.meldevan.evrest.ui.splash;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ApiVersionResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.HeaderModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.base.InitialActivtiy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.ably.lib.types.AblyException;

import retrofit2.Response;
import app.datetime.BaseActivity;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.Resource;
import app.util.SessionStore;
import app.auth.AuthApiClient;
import app.repository.ApiVersionRepository;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class SplashActivity extends BaseActivity implements ActionCallback , HasAndroidInjector {

    private String tag = this.getClass().getSimpleName();
    AuthApiClient        authRepository;
    SessionStore preferences;
    /**
     * androidInjector returns this, so Dagger can inject objects hosted by this activity.
     */
    DispatchingAndroidInjector<Object>     dispatchingInjector;
    ApiVersionRepository versionViewModel;
    /**
     * Kept in a field so that onDestroy can cancel the pending delayed routing.
     */
    private Handler splashHandler;

    /**
     * Call the version API to get the version status.
     */
    private void fetchApiVersion() {
        String version = CommonUtils.getAppVersion(this);
        // The headers carry the app's own version string, the platform "android" and a JSON
        // content type.
        HeaderModel headerModel = new HeaderModel(version, "android", "application/json");
        Handler handler = new Handler();
        // Posting defers the request until after the current message, which here is onCreate.
        handler.post(() -> requestApiVersion(headerModel));
    }

    /**
     * Handle the version API response and update the UI.
     *
     * @param resource Result of the version request.
     */
    private void handleApiVersionResult(Resource resource) {
        // Only SUCCESS and FAILURE are handled, and any other status leaves the screen unchanged.
        switch (resource.getStatus()) {
            case SUCCESS:
                Log.d("Minimum ApiVersion", ((ApiVersionResponseModel) resource.getData()).getMinimumSupportedVersion());
                // Any status other than "1" shows the server message in an error dialog, and the
                // splash never proceeds.
                if (((ApiVersionResponseModel) resource.getData()).getStatus().equals("1")) {
                        startup();
                } else {
                    CommonUtils.showMessageDialog(this, getString(R.string.title_error),
                            ((ApiVersionResponseModel) resource.getData()).getMessage(),
                            "api_version_mismatch");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(this, getString(R.string.title_error),
                        resource.getError().message(), "api_version_mismatch");
                break;
        }
    }

    /**
     * Execute on the launch of this screen.
     */
    private void startup() {
        // If Ably fails to connect, only a message is shown and startup goes on.
        try {
            connectAbly();
        } catch (AblyException e) {
            showMessage("AblyException "+e.getMessage());
        }
        splashHandler = new Handler();
        // Routing waits SPLASH_DELAY_MS so the splash stays visible for that delay.
        splashHandler.postDelayed(this::handleDeepLinkAndPush, AppConstants.SPLASH_DELAY_MS);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                // The token is only logged and is not stored or sent.
                if (!task.isSuccessful()) {
                    Log.w(tag, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration token
                String token = (String) task.getResult();
                // Log the token
                Log.d(tag, token);
            }
        });
        clearMapPreferences();
    }

    /**
     * Create an observer that watches the current result.
     *
     * @param headerModel      A {@code HeaderModel} object with the app version and request headers.
     */
    private void requestApiVersion(HeaderModel headerModel) {
        // Each result is handed to handleApiVersionResult while this activity is the lifecycle
        // owner.
        versionViewModel.fetchApiVersion(headerModel).observe(this, this::handleApiVersionResult);
    }

    /**
     * Manage the deep link from the @{@link Intent}.
     */
    private void handleDeepLinkAndPush() {
        // A URI containing "forgot" validates a password-reset token. Otherwise a URI containing
        // "signup" validates a signup token. If both words appear, "forgot" wins. A missing token
        // parameter is passed on as null. The result arrives in onSuccess, which opens the next
        // screen, so the splash stays until then.
        Uri data = getIntent().getData();
        if (data != null) {
            Log.d(tag, "Date URI: " + data.getPath());
            // contains looks at the whole URI string, so the words can match in the host, path or
            // query.
            boolean forgotURL = data.toString().contains("forgot");
            boolean signup = data.toString().contains("signup");
            if (forgotURL){
                String token = data.getQueryParameter("token");
                ParamModel paramModel = new ParamModel();
                paramModel.setToken(token);
                // Call forgot api.
                authRepository.getForgotPasswordValidate(paramModel, this);
            } else  if (signup){
                String token = data.getQueryParameter("token");
                // Call signup api.
                authRepository.getSignupVerificationValidate(token, this);
            }
            // Returns without navigating, because the validation callback opens the next screen.
            if (forgotURL || signup) return;
        }
        Bundle extras = getIntent().getExtras();
        // The push status is reset before the extras are read, so a status from an earlier launch
        // does not stay behind.
        preferences.setPushStatus("push_status",  "");
        if (extras != null) {
            Log.i("Splash Push total values",extras.toString());
            // For each key, a name containing "reservation_id" is checked first, then "screen",
            // and only then is the value matched against the fixed titles. A key such as
            // "screen_reservation_id" therefore sets only the reservation id.
            for (String key: extras.keySet()) {
                Object objValue = extras.get(key);
                // A null value becomes the text "null", which matches no title.
                String strValue = (objValue != null)?objValue.toString():"null";
                Log.i("Splash.Push.key",key);
                Log.i("Splash.Push.values",strValue);
                if (key.contains("reservation_id")){
                    preferences.setReservationId("reservation_id",strValue);
                }else if (key.contains("screen")){
                    preferences.setScreenName("screen_name",strValue);
                }else if (strValue.equals("Reservation Ends Soon")
                        || strValue.equals("End of Session-reservation")
                        || strValue.equals("Charge Port Now Available")
                        || strValue.equals("Charge Reservation Started")
                        || strValue.equals("Your reservation has started")
                        || strValue.equals("Charge Reservation Starts Soon")
                        || strValue.equals("Reservation has Ended")
                        || strValue.equals("Please plugin and start charging soon")
                        || strValue.equals("Charge Session Ended")
                        || strValue.equals("Your charge session has ended and your EV is no longer charging. Click to view report.")
                        || strValue.equals("EV Charge Session Interrupted")
                        || strValue.equals("EV Fully Charged")
                        || strValue.equals("End of Session-queue")
                        || strValue.equals("End in 15 mins")
                        || strValue.equals("Your reservation starts soon")
                        || strValue.equals("Your time is now")) {
                    preferences.setPushStatus("push_status",  strValue);
                }
            }
            // With extras present, the stored user's screen opens whatever the push title.
            navigateToHome();
        } else {
            // Without extras, the initial screen opens right away.
            startActivity(new Intent(this, InitialActivtiy.class));
            overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
            finish();
        }
    }

    private void dismissDialogAndLogin(Dialog dialog, Context context, View v){
        dialog.cancel();
        dialog.dismiss();
        ((Activity)context).finishAffinity();
        startActivity(new Intent(context, InitialActivtiy.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        finish();
    }

    private void navigateToHome(){
        // A stored userid above 0 opens DashboardActivity; 0 or a negative value opens
        // InitialActivtiy.
        if (preferences.getUserId("userid") > 0) {
            startActivity(new Intent(this, DashboardActivity.class));
        } else {
            startActivity(new Intent(this, InitialActivtiy.class));
        }
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
        finish();
    }

    private void clearMapPreferences(){
        // Removes the saved map radius, center and zoom on each startup, with each key removed in
        // its own apply.
        SessionStore.prefs.edit().remove("radius").apply();
        SessionStore.prefs.edit().remove("center_latitude").apply();
        SessionStore.prefs.edit().remove("center_longitude").apply();
        SessionStore.prefs.edit().remove("center_zoom").apply();
    }

    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }

    public void showMessageDialog(final Context context, String title, String message) {

        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_success);
        // The dialog is not cancelable, so only OK closes it, and OK leads to the initial screen.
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
        ok_button.setOnClickListener(v -> dismissDialogAndLogin(dialog, context ,v));
    }

    @Override
    public void onFailure(Response apiError) {
        Log.e("["+"SplashScreen"+" Failure]","onFailure_value");
        // A failed link validation does not stop the app; it falls back to the usual home routing.
        navigateToHome();
    }

    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            // Passing null removes every pending post on this handler, so handleDeepLinkAndPush
            // cannot run after the screen is gone.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before fetchApiVersion, because the posted request reads
        // versionViewModel.
        injectDependencies();
        // The fullscreen flags are set before the content view is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        fetchApiVersion();

    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("3","onError_value");
        navigateToHome();
    }

    @Override
    public void onSuccess(Object data) {
        // Both the forgot and the signup validations arrive here, and the branch depends only on
        // status and message text. On status "1", user type and driver token are stored first. A
        // message containing "account" shows a dialog; otherwise, if a link is present,
        // DeepLinkResetPasswordActivity opens. Any other status shows the message.
        try{
            CommonResponseModel responseModel = (CommonResponseModel) data;
            if (responseModel.getStatus().equals("1")) {
                Log.e("1","onSuccess_value");
                preferences.setUserType("user_type", responseModel.getUserType());
                preferences.setDriverTokenId("driver_token_id", responseModel.getDriver_token_id());
                Log.i(tag, "onSuccess:USER_TYPE " + preferences.getUserType("user_type"));
                Log.i(tag, "onSuccess:DRIVER_DEVICE_ID " + preferences.getDriverTokenId("driver_token_id"));
                if (responseModel.getMessage().contains("account")) {
                    Log.i(tag, "onSuccess:USER_TYPE " + responseModel.getMessage());
                    showMessageDialog(this, null, responseModel.getMessage());
                } else if (getIntent().getData()!=null) {
                    startActivity(new Intent(this, DeepLinkResetPasswordActivity.class));
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
                    finish();
                }
            } else {
                showMessageDialog(this, null, responseModel.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
