/*
 * Last account-creation screen, where the user sets nine notification switches and submits the
 * sign-up. Each switch state is kept as a "1" or "0" string in its own field and refreshed by a
 * change listener. On submit, the flags and the stored email are written into the ModelDao, and
 * the parameters read back from getParams() are sent through AccountViewModel.createAccount and
 * observed. The response closes the loading dialog, saves the auth token on success and shows a
 * result dialog whose done button can clear the session and navigate to login.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.datetime.BaseTimeFragment;

import app.util.CommonUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.util.Resource;
import app.util.SessionStore;

import dialog.LoadingDialog;

import app.binding.SettingsScrollBinding;

import app.viewmodel.AccountViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;

import app.dao.ModelDao;

import javax.inject.Inject;
import dagger.android.support.AndroidSupportInjection;

public class NotificationsCreateAccountFragment extends BaseTimeFragment {
    private String param1;
    private String param2;

    private LoadingDialog loadingDialog;
    /**
     * Set from getContext() in onCreateView; every dialog and font call in this class uses it.
     */
    private Context context;
    private SettingsScrollBinding binding;
    /**
     * Filled by AndroidSupportInjection in onAttach and read right after by initViewModel, so
     * injection must happen first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ModelDao accountRepository;
    @Inject
    SessionStore sessionManager;
    private AccountViewModel viewModel;
    /**
     * Value sent for a switch that is on; disabledValue, "0", is sent for one that is off.
     */
    private final String enabledValue = "1";
    private final String disabledValue = "0";
    /**
     * One flag per switch, not in numeric order: for example flag1 follows rowSwitch3 and flag7
     * follows rowSwitch1, as wired in initCheckboxes.
     */
    private String notificationFlag1, notificationFlag2, notificationFlag3,
            notificationFlag4, notificationFlag5, notificationFlag6,
            notificationFlag7, notificationFlag8, notificationFlag9;

    /**
     * getClass() gives the runtime class, so a subclass would log under its own simple name.
     */
    private String tag = getClass().getSimpleName();
    /**
     * Placeholder put into every flag in onCreateView; initCheckboxes replaces it with "1" or "0"
     * straight away.
     */
    private String offValue = "off";

    /**
     * Set in onViewCreated and used only when the sign-up success dialog is confirmed.
     */
    private NavController navController;
    private String sessionExpiredCode = "session_expired";


    public NotificationsCreateAccountFragment() {
        // Required empty public constructor
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        // Passing this fragment as owner scopes the AccountViewModel to the fragment, so later
        // calls with the same owner return the same instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);
    }

    /**
     * Each call starts a new request and a new observer, and results reach processResponse through
     * handleResponse.
     */
    private void createAccount(CreateAccountParamModel createAccountParamModel) {
        Log.i(tag, "createAccountAPI:request Params " + createAccountParamModel.toString());
        // Observation follows the fragment view's lifecycle.
        viewModel.createAccount(createAccountParamModel).observe(getViewLifecycleOwner(), this::handleResponse);
    }

    /**
     * The current checked state of each switch is read first, so states set in the layout are sent
     * even if the user never touches a switch. A listener is then attached to each switch to keep
     * its flag current.
     */
    private void initCheckboxes() {
        setKeepScreenOn(true);
        applyTextStyles();
        // set value with binding

        notificationFlag1 = binding.rowSwitch3.isChecked() ? enabledValue : disabledValue;
        notificationFlag2 = binding.rowSwitch5.isChecked() ? enabledValue : disabledValue;
        notificationFlag3 = binding.rowSwitch4.isChecked() ? enabledValue : disabledValue;
        notificationFlag4 = binding.rowSwitch9.isChecked() ? enabledValue : disabledValue;
        notificationFlag5 = binding.rowSwitch7.isChecked() ? enabledValue : disabledValue;
        notificationFlag6 = binding.rowSwitch8.isChecked() ? enabledValue : disabledValue;
        notificationFlag7 = binding.rowSwitch1.isChecked() ? enabledValue : disabledValue;
        notificationFlag8 = binding.rowSwitch6.isChecked() ? enabledValue : disabledValue;
        notificationFlag9 = binding.rowSwitch2.isChecked() ? enabledValue : disabledValue;

        // change state with binding
        binding.rowSwitch3.setOnCheckedChangeListener(this::onNotificationFlag1Changed);
        binding.rowSwitch5.setOnCheckedChangeListener(this::onNotificationFlag2Changed);
        binding.rowSwitch4.setOnCheckedChangeListener(this::onNotificationFlag3Changed);
        binding.rowSwitch9.setOnCheckedChangeListener(this::onNotificationFlag4Changed);
        binding.rowSwitch7.setOnCheckedChangeListener(this::onNotificationFlag5Changed);
        binding.rowSwitch8.setOnCheckedChangeListener(this::onNotificationFlag6Changed);
        binding.rowSwitch1.setOnCheckedChangeListener(this::onNotificationFlag7Changed);
        binding.rowSwitch6.setOnCheckedChangeListener(this::onNotificationFlag8Changed);
        binding.rowSwitch2.setOnCheckedChangeListener(this::onNotificationFlag9Changed);
    }

    private void onSubmitClicked(View view) {
        // Email saved in the session under "user_email"; it is read when the button is clicked,
        // not when the screen opens.
        String email = sessionManager.getString("user_email");
        // Handler() binds to the current thread's Looper, the main thread for a click, so
        // submitUpdate runs after the click handling returns.
        new Handler().post(() -> submitUpdate(email));

    }

    /**
     * The loading dialog is shown before the request so processResponse has one to dismiss. The
     * flags and email are stored in the ModelDao before getParams() is read, so parameters taken
     * from it can reflect the current switch states.
     */
    private void submitUpdate(String email) {
        loadingDialog = LoadingDialog.show(context, true, false);
        // Prints the nine flags joined together; for example flags 1, 3, 8 and 9 on give
        // "101000011".
        Log.e("updateCreateAccount3", "to  " + notificationFlag1 + notificationFlag2 + notificationFlag3
                + notificationFlag4 + notificationFlag5 + notificationFlag6 + notificationFlag7 + notificationFlag8 + notificationFlag9
                + "");
        accountRepository.setNotificationFlags(
                notificationFlag1,
                notificationFlag2,
                notificationFlag3,
                notificationFlag4,
                notificationFlag5,
                notificationFlag6,
                notificationFlag7, notificationFlag8,
                notificationFlag9,
                email
        );
        createAccount(accountRepository.getParams());
    }

    private void handleResponse(Resource<?> response) {
        processResponse(response);
    }

    /**
     * This handler and the eight after it only replace their own flag; nothing is sent until the
     * action button is pressed.
     */
    private void onNotificationFlag1Changed(CompoundButton button, boolean isChecked) {
        notificationFlag1 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag2Changed(CompoundButton button, boolean isChecked) {
        notificationFlag2 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag3Changed(CompoundButton button, boolean isChecked) {
        notificationFlag3 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag4Changed(CompoundButton button, boolean isChecked) {
        notificationFlag4 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag5Changed(CompoundButton button, boolean isChecked) {
        notificationFlag5 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag6Changed(CompoundButton button, boolean isChecked) {
        notificationFlag6 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag7Changed(CompoundButton button, boolean isChecked) {
        notificationFlag7 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag8Changed(CompoundButton button, boolean isChecked) {
        notificationFlag8 = isChecked ? enabledValue : disabledValue;
    }

    private void onNotificationFlag9Changed(CompoundButton button, boolean isChecked) {
        notificationFlag9 = isChecked ? enabledValue : disabledValue;
    }

    /**
     * Done handler after a successful sign-up: closes the dialog, clears the session store, resets
     * the ModelDao, then follows action_dashboard_to_login.
     */
    private void onDialogConfirmed(Dialog dialog, View view) {
        dialog.cancel();
        dialog.dismiss();
        sessionManager.clear();
        accountRepository.reset();
        navController.navigate(R.id.action_dashboard_to_login);
    }

    /**
     * Close-only handler, used for every dialog type other than "signup_success".
     */
    private static void onDialogDismissed(Dialog dialog, View view) {
        dialog.cancel();
        dialog.dismiss();
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaLight(context, binding.headerLabel);
        CommonUtils.applyProximaNovaRegular(context, binding.rowLabel3, binding.rowLabel5, binding.rowLabel4, binding.rowLabel9, binding.rowLabel7, binding.rowLabel8,
                binding.rowLabel1, binding.rowLabel6, binding.rowLabel2);
        CommonUtils.applyProximaNovaBold(context, binding.actionButton);
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps do not close it, and the
     * done button is the only way out.
     */
    private void showResultDialog(Context context, String title, String message, String type) {
        Dialog dialog1 = new Dialog(context, R.style.MyTheme);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialogue_sdk_auth_success);
        dialog1.setCancelable(false);
        dialog1.show();

        // These views come from the dialogue_sdk_auth_success content set above.
        TextView titleText = dialog1.findViewById(R.id.title_success);
        TextView messageText = dialog1.findViewById(R.id.success_detail);
        TextView doneBtn = dialog1.findViewById(R.id.done_button1);

        CommonUtils.applyProximaNovaBold(context, doneBtn, titleText);
        CommonUtils.applyProximaNovaRegular(context, messageText);

        // Set title and message if provided
        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the message
        // view.
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        } else {
            messageText.setVisibility(View.GONE);
        }

        // Handle the done button click based on the type of dialog
        if (type.equals("signup_success")) {
            // Only the exact type "signup_success" gets the handler that clears the session and
            // navigates; both branches set the same button text.
            doneBtn.setText(context.getString(R.string.done));
            doneBtn.setOnClickListener(v -> onDialogConfirmed(dialog1, v));
        } else {
            doneBtn.setText(context.getString(R.string.done));
            doneBtn.setOnClickListener(v -> onDialogDismissed(dialog1, v));
        }
    }


    /**
     * The loading dialog is always dismissed first. When the data is null on SUCCESS, nothing
     * more happens.
     */
    private void processResponse(Resource<?> response) {
        // Dismiss loading dialog if it's showing
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Cast response data to CommonResponseModel
        CommonResponseModel model = (CommonResponseModel) response.getData();

        // Handle different response statuses
        switch (response.getStatus()) {
            // When data is present, the cast model is passed to handleSuccess.
            case SUCCESS:
                // Handle null response data
                if (response.getData() == null) {
                    break;
                }
                // If model is not null, handle success
                if (model != null) {
                    handleSuccess(model);
                } else {
                    // If model is null, check for error messages
                    if (model.getError().equals(getString(R.string.error))) {
                        CommonUtils.showSimpleDialog(context, null, getString(R.string.session_expired), sessionExpiredCode);
                    } else {
                        CommonUtils.showMessageDialog(context, getString(R.string.evrest), ((CommonResponseModel) response.getData()).getError(), getString(R.string.ok));
                    }
                }
                break;

            case ERROR:
                // Show a general error dialog
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;

            // The raw error is turned into text by CommonUtils.extractErrorMessage and shown with
            // a button labelled from R.string.no.
            case FAILURE:
                // Extract the error message
                String errorMessage = CommonUtils.extractErrorMessage(response.getError());
                // Show an error message dialog
                CommonUtils.showMessageDialog(context, getString(R.string.evrest), errorMessage, getString(R.string.no));
                break;

            // For any other status value, the only effect is the dialog dismissal above.
            default:
                // Other statuses are ignored
                break;
        }
    }

    /**
     * Status is compared as the string "1". With "1" and a user id above zero, the token is saved
     * under "user_token" and the result dialog opens with type thankKey. With "1" and a user id of
     * 0 or less, nothing is shown. Any other status shows the server message with the signupKey
     * type.
     */
    private void handleSuccess(CommonResponseModel model) {
        // Check whether the status is "1"
        if (model.getStatus().equals("1")) {
            if (model.getUser_id() > 0) {
                // Save the user token and show a success dialog
                sessionManager.putString("user_token", model.getAuth_token());
                showResultDialog(context, getString(R.string.success), model.getSuccess(), getString(R.string.thankKey));
            }
        } else {
            // Show a message dialog with the error message
            CommonUtils.showSimpleDialog(context, null, model.getMessage(), getString(R.string.signupKey));
        }
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(v -> {
            onSubmitClicked(v);
        });
    }


    /**
     * Injection has to come before initViewModel, which reads viewModelFactory; in the reverse
     * order the factory would still be null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();
        initViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    /**
     * The "off" placeholders are set and then overwritten by initCheckboxes, so once this method
     * returns every flag holds "1" or "0". Listeners are wired here because the binding exists
     * from this point on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SettingsScrollBinding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();

        context = getContext();

        notificationFlag1 = offValue;
        notificationFlag2 = offValue;
        notificationFlag3 = offValue;
        notificationFlag4 = offValue;
        notificationFlag5 = offValue;
        notificationFlag6 = offValue;
        notificationFlag7 = offValue;
        notificationFlag8 = offValue;
        notificationFlag9 = offValue;

        initCheckboxes();
        setupListeners();
        return view;
    }

    /**
     * Navigation.findNavController needs the view returned by onCreateView, so navController can
     * only be looked up here, after onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
    }
}
