/*
 * Shows nine notification toggles, loads their saved states from the view model, and sends the
 * full set back whenever any toggle is clicked. After onAttach injects the factory and obtains the
 * view model, onCreateView wires fonts and click listeners and posts startLoading, which shows a
 * loading dialog and observes the fetch result. handleNotificationResult then dismisses the dialog
 * and bindNotificationSettings copies each flag onto its switch. A click runs saveNotifications,
 * which shows a dialog and posts submitSettings; that reads all nine switches into a new
 * NotificationModel and observes the save call, whose result passes through handleSaveResult to
 * handleUpdateResponse for a toast or a dialog.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.datetime.BaseTimeFragment;
import app.util.CommonUtils;
import app.util.Resource;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import dialog.LoadingDialog;

import dagger.android.support.AndroidSupportInjection;

import app.viewmodel.NotificationsViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.NotificationModel;

import app.binding.SettingsToggleListBinding;

import javax.inject.Inject;

/**
 * Fields are filled in lifecycle order: the view model in onAttach, binding and context in
 * onCreateView, and navController in onViewCreated. Every handler below runs later, from a
 * listener or from posted work, so it can rely on all of them being set.
 */
public class NotificationsFragment extends BaseTimeFragment {

    private String tag = getClass().getSimpleName();
    private NavController navController;

    private SettingsToggleListBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Shared by the fetch and save flows. Each result handler dismisses whatever dialog the field
     * holds at that moment.
     */
    private LoadingDialog loadingDialog;
    private Context context;
    private NotificationsViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before initViewModel, which builds the ViewModelProvider from the
        // injected factory. In the reverse order the factory would still be null.
        injectDependencies();
        initViewModel();
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        // Use the injected factory
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        // Scoped to this fragment through ViewModelProvider(this, ...), so the same
        // NotificationsViewModel instance is returned while the fragment lives, even when its view
        // is recreated.
        viewModel = viewModelProvider.get(NotificationsViewModel.class);
    }



    private void observeViewModel() {
        // The observer follows the lifecycle of the fragment's view, so it is removed when the
        // view is destroyed.
        viewModel.getNotificationResult().observe(getViewLifecycleOwner(), resource -> handleNotificationResult(resource));
    }

    /**
     * Called for each emission of the fetch LiveData. The dialog is dismissed first, so it closes
     * whatever the status. ERROR reports the throwable and FAILURE the message CommonUtils
     * extracts from the error. Any other status only dismisses the dialog.
     */
    private void handleNotificationResult(Resource<GetNotificationModel> resource) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        {
            // The status switch runs for every result. SUCCESS only binds when data is non-null.
            GetNotificationModel response = resource.getData();
            switch (resource.getStatus()) {
                case SUCCESS:
                    // Handle success
                   if(response!=null){

                       bindNotificationSettings(response);
                   }

                    break;
                case ERROR:
                    // Handle error
                    CommonUtils.showErrorDialog(resource.getThrowable(), context);
                    break;
                case FAILURE:
                    CommonUtils.showMessageDialog(context, getString(R.string.alert_alert_title), CommonUtils.extractErrorMessage(resource.getError()), "dashboard_failed");

                    break;
            }
        }
    }

    /**
     * Handles each emission of one save call. Unlike the fetch handler, it checks the data before
     * the status, so a result with null data only dismisses the dialog, whatever its status. With
     * data, SUCCESS hands the response to handleUpdateResponse.
     */
    private void handleSaveResult(Resource<CommonResponseModel> resource) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (resource.getData() != null) {
            CommonResponseModel response = resource.getData();
            switch (resource.getStatus()) {
                case SUCCESS:
                    // Handle success
                    if(response!=null){

                        handleUpdateResponse(response);


                    }else{

                      if( response.getError().equals(getString(R.string.session_expired_msg))){
                          CommonUtils.showSimpleDialog(context, null, "Session expired!", "session_expired");

                      }else{

                          CommonUtils.showMessageDialog(context, getString(R.string.alert_alert_title), response.getError(), "CreateAccFailed");

                      }
                    }

                    break;
                case ERROR:
                    // Handle error
                    CommonUtils.showErrorDialog(resource.getThrowable(), context);
                    break;
                case FAILURE:
                    String message;

                    message = CommonUtils.extractErrorMessage(resource.getError());
                    CommonUtils.showMessageDialog(context, getString(R.string.alert_alert_title), message, "addelectricvehicleFragment");
                    break;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsToggleListBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        context = getContext();
        setupListeners();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found from this view rather than from the activity, so navigateUp acts on the
        // NavController that hosts this fragment.
        navController = Navigation.findNavController(view);
        binding.iconImage.setOnClickListener(this::onNavigateUpClick);
    }

    private void setupListeners() {
        setKeepScreenOn(true);
        applyFonts();

        // Posting defers startLoading until after the current main-thread message, so onCreateView
        // has returned the view before getViewLifecycleOwner() is used to observe.
        new Handler().post(this::startLoading);

        // Every switch routes to the same save, so toggling one sends the whole set of nine flags,
        // not just the one that changed.
        binding.rowSwitch3.setOnClickListener(this::onChargeCompleteClick);
        binding.rowSwitch5.setOnClickListener(this::onEvFullyChargedClick);
        binding.rowSwitch4.setOnClickListener(this::onStartsSoonClick);
        binding.rowSwitch9.setOnClickListener(this::onTimeToPlugInClick);
        binding.rowSwitch7.setOnClickListener(this::onPortAvailableClick);
        binding.rowSwitch8.setOnClickListener(this::onReservationEndsSoonClick);
        binding.rowSwitch1.setOnClickListener(this::onChargeTimeEndsSoonClick);
        binding.rowSwitch6.setOnClickListener(this::onNextInWaitlistClick);
        binding.rowSwitch2.setOnClickListener(this::onChangeWaitlistClick);
    }

    private void startLoading() {
        loadingDialog = LoadingDialog.show(context, true, false);
        observeViewModel();
    }

    /**
     * The clicked view is ignored. submitSettings runs from a later posted message, after the
     * click has finished, so it reads the current state of every switch.
     */
    private void onChargeCompleteClick(View view) {
        saveNotifications();
    }

    private void onEvFullyChargedClick(View view) {
        saveNotifications();
    }

    private void onStartsSoonClick(View view) {
        saveNotifications();
    }
    private void onTimeToPlugInClick(View view) {
        saveNotifications();
    }
    private void onPortAvailableClick(View view) {
       saveNotifications();
    }
    private void onReservationEndsSoonClick(View view) {
        saveNotifications();
    }
    private void onChargeTimeEndsSoonClick(View view) {
        saveNotifications();
    }
    private void onNextInWaitlistClick(View view) {
        saveNotifications();
    }
    private void onChangeWaitlistClick(View view) {
        saveNotifications();
    }

    private void onNavigateUpClick(View view) { navController.navigateUp(); }

    /**
     * Each switch maps to a fixed field, and bindNotificationSettings must keep the same pairing.
     * The row numbers do not follow field order: rowSwitch1 carries charge_time_ends_soon and
     * rowSwitch3 charge_reservation_complete. A checked switch becomes 1 and an unchecked one 0.
     */
    private void submitSettings(NotificationModel notif) {
        notif.setCharge_reservation_complete(binding.rowSwitch3.isChecked() ? 1 : 0);
        notif.setIs_ev_fully_charged(binding.rowSwitch5.isChecked() ? 1 : 0);
        notif.setCharge_reservation_starts_soon(binding.rowSwitch4.isChecked() ? 1 : 0);
        notif.setIs_time_to_plugin(binding.rowSwitch9.isChecked() ? 1 : 0);
        notif.setCharge_port_available(binding.rowSwitch7.isChecked() ? 1 : 0);
        notif.setReservation_ends_soon(binding.rowSwitch8.isChecked() ? 1 : 0);
        notif.setCharge_time_ends_soon(binding.rowSwitch1.isChecked() ? 1 : 0);
        notif.setNext_in_waitlist(binding.rowSwitch6.isChecked() ? 1 : 0);
        notif.setChange_in_waitlist(binding.rowSwitch2.isChecked() ? 1 : 0);

        // Observe the result
        viewModel.saveSettings(notif).observe(getViewLifecycleOwner(), resource -> handleSaveResult(resource));
    }

    private void applyFonts() {

        CommonUtils.applyProximaNovaLight(context, new TextView[]{binding.footerText});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.rowLabel3,binding.rowLabel5,binding.rowLabel4,
        binding.rowLabel9,binding.rowLabel7,binding.rowLabel8,binding.rowLabel1,binding.rowLabel6,binding.rowLabel2});
    }

    private void saveNotifications() {
        // A dialog still open, for example from an earlier click whose save has not returned, is
        // dismissed so that repeated clicks do not stack dialogs. The field then holds only the
        // newest one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog.show(context, true, false);
       NotificationModel notif = new NotificationModel();

        // submitSettings is posted rather than called, which delays the read of the switches and
        // the save call to a later main-thread message. Each click starts its own save and adds
        // its own observer, tied to the view lifecycle.
        new Handler().post(() -> { submitSettings(notif); });

    }

    private void bindNotificationSettings(GetNotificationModel notifications) {
        // The switches are updated only when the status string equals "1". Any other status leaves
        // them as they were and shows no message.
        if (notifications.getStatus().equals("1")) {

            GetNotificationModel.Notification_detail detail = notifications.getNotification_detail();

            // Retrieve values from response
            int chargeCompleteValue = detail.getCharge_reservation_complete();
            int evFullyChargedValue = detail.getIs_ev_fully_charged();
            int startsSoonValue = detail.getCharge_reservation_starts_soon();
            int timeToPlugInValue = detail.getIs_time_to_plugin();
            int portAvailableValue = detail.getCharge_port_available();
            int reservationEndsSoonValue = detail.getReservation_ends_soon();
            int chargeTimeEndsSoonValue = detail.getCharge_time_ends_soon();
            int nextInWaitlistValue = detail.getNext_in_waitlist();
            int changeWaitlistValue = detail.getChange_in_waitlist();

            // 1 → ON, 0 → OFF
            binding.rowSwitch3.setChecked(chargeCompleteValue != 0);
            // Any nonzero value turns a switch on. A stored 2 therefore shows as on and is saved
            // back as 1 by submitSettings.
            binding.rowSwitch5.setChecked(evFullyChargedValue != 0);
            binding.rowSwitch4.setChecked(startsSoonValue != 0);
            binding.rowSwitch9.setChecked(timeToPlugInValue != 0);
            binding.rowSwitch7.setChecked(portAvailableValue != 0);
            binding.rowSwitch8.setChecked(reservationEndsSoonValue != 0);
            binding.rowSwitch1.setChecked(chargeTimeEndsSoonValue != 0);
            binding.rowSwitch6.setChecked(nextInWaitlistValue != 0);
            binding.rowSwitch2.setChecked(changeWaitlistValue != 0);
        }
    }

    private void handleUpdateResponse(CommonResponseModel updateResponse) {
        // Status "1" shows the server message as a toast. Any other status shows the same message
        // in an alert tagged update_notify_fail.
        if (updateResponse.getStatus().equals("1")) {
            showToast(updateResponse.getMessage());

        } else {
            // Failure dialog

            CommonUtils.showMessageDialog(context, getString(R.string.alert_alert_title), updateResponse.getMessage(), "update_notify_fail");
        }
    }
}
