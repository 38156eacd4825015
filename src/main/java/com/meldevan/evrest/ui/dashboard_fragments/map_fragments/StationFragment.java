/*
 * Shows one charging reservation on a single screen and swaps panels by state: waiting in a queue,
 * pre-charging, charging, paused and finished. The launch arguments and the session store supply
 * the reservation id and the starting status. Each state loads its details through a view model in
 * the same way: show a loading dialog, post the call to the main handler, observe the returned
 * LiveData, then dismiss the dialog in the result handler before drawing panels and starting
 * countdowns. Three realtime channels keep the screen current. Reservation messages send their
 * type through handleChargingStatus, which reloads a state; status messages update the connector
 * text; metrics messages redraw the charging figures. Each reaches the views through a small
 * Runnable on the UI thread that reads the fragment's package-private fields. A finished
 * reservation asks the history repository for its summary, which comes back through onSuccess and
 * also places the station on the map.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import retrofit2.Response;

import app.datetime.BaseActivity;
import app.datetime.BaseTimeFragment;

import app.binding.PanelBinding;

import dialog.LoadingDialog;

import app.repository.HistoryRepository;

import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.viewmodel.ReservationViewModel;
import app.viewmodel.ChargingViewModel;
import app.viewmodel.VehicleViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PreChargingResponseModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.meldevan.evrest.data.response.VehiclesListModel;
import com.meldevan.evrest.support.CustomNumberPicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.support.AndroidSupportInjection;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.Message;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActionCallback so the history repository can hand the finished-reservation summary
 * back to onSuccess. Implements OnMapReadyCallback so the station marker can be drawn once the map
 * has loaded.
 */
public class StationFragment extends BaseTimeFragment implements OnMapReadyCallback, ActionCallback {

    /**
     * Shared by every request on this screen: each load replaces it, and the matching result
     * handler dismisses it if it is still showing.
     */
    private LoadingDialog loadingDialog;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private Context context;
    /**
     * Parallel arrays rebuilt from each vehicle list response, where index i in each array refers
     * to the same vehicle.
     */
    private String[] vehicleNames, driverVehicleIds, vehicleYears;
    private ArrayList<VehiclesListModel> vehicles;
    /**
     * Filled by the picker's wheel listener and read when Done is pressed. selectedVehicle is
     * reset to an empty string after each Done.
     */
    private String selectedVehicle, selectedVehicleId, selectedVehicleYear;
    private int vehicleIndex = 0;
    private String reservationStatus;
    /**
     * Kept as a string but parsed with Integer.parseInt for the vehicle change, continue, finish
     * and report calls, so those paths need a numeric id.
     */
    private String reservationId;

    /**
     * Countdowns that fill indicator2 for the plug-out window and indicator1 for the reservation.
     * Each is cancelled before it is replaced, when its state is redrawn.
     */
    PauseTimer pauseTimer;
    ChargingTimer chargingTimer;

    /**
     * Shown as the port type when a charging update carries a null or empty one.
     */
    private String defaultPlugType = "J1772";

    private String stationLatitude, stationLongitude;
    private GoogleMap googleMap;
    /**
     * Holds a station position that arrived while googleMap was still null, until onMapReady draws
     * it.
     */
    private LatLng pendingStationPosition;
    private SupportMapFragment mapFragment;

    @Inject
    SessionStore sessionStore;

    /**
     * Obtained from the view in onViewCreated. Used to leave the screen after cancel, a successful
     * queue exit and a successful delete.
     */
    private NavController vehicleController;

    /**
     * Tag passed to the message dialogs for queue and report failures.
     */
    private String failureTag = "cp_failed";

    PanelBinding binding;

    private VehicleViewModel vehicleViewModel;

    private ChargingViewModel chargingViewModel;
    private ReservationViewModel reservationViewModel;
    private boolean reservationStarted = false;
    private boolean queueStarted = false;
    private int groupId, queueId;
    private boolean pauseStarted = false;
    private boolean finishStarted = false;
    /**
     * Drives the pause countdown text in text64. The charging and finished states cancel it.
     */
    private CountDownTimer reservationTimer;
    /**
     * pollTimer holds whichever of the pre-charging or queue countdowns started last, and
     * remainingTimer holds the charging time-left countdown. Both are package-private so the
     * realtime tasks can cancel them.
     */
    CountDownTimer pollTimer, remainingTimer;
    /**
     * Holds the reservation length from updateChargingDisplay, as returned by durationMillis. The
     * chronometer compares its shown whole seconds times 1000 against this value.
     */
    private int totalSeconds;
    private String userId;
    /**
     * These fields and the ones below are written on the realtime callback thread.
     * ConnectorStatusTask, MeterValuesTask and ReservationStatusTask read them when they run on
     * the UI thread.
     */
    String messageConnectorStatus, portId, portMeterValues, portMeterValuesTs, connectorStatus, subscribeType;
    double evBattery, evMileage, powerMileage, activePower,
            activeEnergy;

    boolean chargeNearingEnd, limitedByEvse, evMaxDraw;

    /**
     * portNumber starts from the port_id argument and stationId starts at 0. Both are replaced
     * from the pre-charging or active charging response, and together they form the station
     * channel names.
     */
    int portNumber, stationId;
    @Inject
    HistoryRepository portStatusSubscriber;

    private static void noOp() {
    }

    /**
     * Must run after injection, because viewModelFactory is null until AndroidSupportInjection
     * fills it. The three view models are scoped to this fragment.
     */
    private void initViewModels() {
        vehicleViewModel = new ViewModelProvider(this, viewModelFactory).get(VehicleViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
        reservationViewModel = new ViewModelProvider(this, viewModelFactory).get(ReservationViewModel.class);
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * Reads the launch arguments, remembers the reservation id in the session store, subscribes to
     * the reservation channel and shows the panel for the given status. It writes to binding, so
     * it runs from onCreateView after inflation.
     */
    private void initScreen() {
        setKeepScreenOn(true);
        bindTextViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            reservationStatus = bundle.getString("status");
            reservationId = bundle.getString("reservation_id");
            if (bundle.getString("port_id") != null) {
                // Only a numeric port_id parses. A missing one leaves portNumber at 0 until a
                // response sets it.
                portNumber = Integer.parseInt(Objects.requireNonNull(bundle.getString("port_id")));
            } else {
                portNumber = 0;
            }
            // A group passed in is kept in the session store for a later visit from the map's
            // panel, which has none; a missing queue id defaults to 0.
            groupId = bundle.getInt("group_id", sessionStore.getInt("group_id"));
            sessionStore.putInt("group_id", groupId);
            queueId = bundle.getInt("reservation_queue_id");
            try {
                Log.i("floating_reservation_status", reservationStatus + "  -->reservation_id  " + reservationId + "  -->reservation_status  " + reservationStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An id in the arguments wins and is saved. Otherwise the last saved id is used, so
            // reopening the screen without an id still points at the same reservation.
            if (reservationId == null) {
                if (sessionStore.getReservationId("reservation_id") != null) {
                    reservationId = sessionStore.getReservationId("reservation_id");
                }
            } else {
                sessionStore.setReservationId("reservation_id", reservationId);
            }
            // A queue place comes with its id as reservation_id too, so its changes arrive here.
            // With no id in the arguments or the store, the channel name becomes
            // "reservation/null".
            try {
                subscribeReservationChannel("reservation/" + reservationId);
            } catch (AblyException e) {
                e.printStackTrace();
            }

            // Each status shows its own panels and starts its own load. A status matching none of
            // these leaves the inflated layout unchanged.
            if (reservationStatus.equals("charging_queue")) {
                showChargingQueueUi();
            } else if (reservationStatus.equals("precharging")) {
                showPreChargingUi();
            } else if (reservationStatus.equals("charging")) {
                showChargingLayout();
            } else if (reservationStatus.equals("paused")) {
                loadPausedState();
            } else if (reservationStatus.equals("finished")) {
                binding.row23.setVisibility(View.GONE);
                resetToFinished();
            }
        }
        // This also fills reservationId when the fragment has no arguments at all. When the
        // arguments carried an id, it was saved above, so the value read back is the same one.
        if (sessionStore.getReservationId("reservation_id") != null) {
            reservationId = sessionStore.getReservationId("reservation_id");
        }
        // The vehicle row opens the vehicle picker. Both labels open the report form.
        binding.text42.setOnClickListener(this::onVehicleListClick);
        binding.label4.setOnClickListener(this::onEnterDetailsClick);
        binding.label5.setOnClickListener(this::onEnterDetailsClick2);
    }

    /**
     * Applies the three ProximaNova weights to the screen's text views and buttons through
     * CommonUtils.
     */
    private void bindTextViews() {
        CommonUtils.applyProximaNovaBold(context, binding.text61, binding.text26, binding.text57, binding.text17, binding.text43, binding.text4,
                binding.button5, binding.text64, binding.button2, binding.text50, binding.text7, binding.text3, binding.text38,
                binding.text5, binding.text40, binding.text24, binding.text12, binding.text59, binding.text49,
                binding.text56, binding.text16, binding.text66, binding.text21, binding.text9, binding.text63,
                binding.text11, binding.text68);

        CommonUtils.applyProximaNovaSemiBold(context,
                binding.text70, binding.text22, binding.text31, binding.text52);

        CommonUtils.applyProximaNovaRegular(context, binding.label3,
                binding.text34, binding.text1, binding.text45, binding.text25,
                binding.text14, binding.text44, binding.text42, binding.label1, binding.label5,
                binding.text29, binding.text53, binding.text32, binding.text51, binding.text30,
                binding.text35, binding.text6, binding.text2, binding.text37, binding.text23,
                binding.text39, binding.label8, binding.text36, binding.text41, binding.text18,
                binding.text27, binding.text33, binding.text19, binding.text13, binding.label6,
                binding.label7, binding.text58, binding.text48, binding.text55, binding.text15,
                binding.text65, binding.text20, binding.text8, binding.text62, binding.text10,
                binding.label4, binding.text46, binding.text47, binding.button4,
                binding.label2);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before initViewModels, which builds its models from
        // viewModelFactory.
        injectDependencies();
        initViewModels();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates first because initScreen writes to binding.
        binding = PanelBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        context = getContext();
        initScreen();

        MySupportMapFragment mapFragment = (MySupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // While the map is touched, scroll1 is asked not to intercept the touch stream, so
            // drags pan the map instead of scrolling the page.
            mapFragment.setTouchListener(new MySupportMapFragment.TouchListener() {
                @Override
                public void onTouch() {
                    binding.scroll1.requestDisallowInterceptTouchEvent(true);
                }
            });
        }
        return root;
    }

    /**
     * Shows the loading dialog, then posts the request, so the dialog is on screen before the
     * observe call runs.
     */
    private void onVehicleListClick(View view) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(this::observeVehicleList);
    }

    private void observeVehicleList() {
        // Observes with this fragment as lifecycle owner, and each click adds another observer
        // that lives as long as the fragment.
        vehicleViewModel.getVehicleList().observe(this, response -> handleVehicleListResponse(response));
    }

    /**
     * Dismisses the loading dialog first in every outcome. Server status "1" opens the picker; any
     * other server status, a failed call or an exception shows a dialog.
     */
    private void handleVehicleListResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        VehicleListItemsResponseModel vehicleListItemsResponseModel = (VehicleListItemsResponseModel) response.getData();
        switch (response.getStatus()) {
            case SUCCESS:
                if (vehicleListItemsResponseModel.getStatus().equals("1")) {
                    showVehicleList(vehicleListItemsResponseModel);
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), vehicleListItemsResponseModel.getMessage(), "dashboard_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), "dashboard_failed");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Rebuilds vehicles and the three parallel arrays from the response each time, then opens the
     * picker. An empty list returns before any array is touched.
     */
    private void showVehicleList(VehicleListItemsResponseModel vehicleListItemsResponseModel) {
        if (!vehicleListItemsResponseModel.getStatus().equals("1")) {
            return;
        }

        if (vehicleListItemsResponseModel.getVehicleList().size() <= 0) {
            return;
        }

        vehicles = new ArrayList<>();

        for (int i = 0; i < vehicleListItemsResponseModel.getVehicleList().size(); i++) {
            VehiclesListModel vehicleModel = new VehiclesListModel();

            vehicleModel.setId(vehicleListItemsResponseModel.getVehicleList().get(i).getId());
            vehicleModel.setYear(vehicleListItemsResponseModel.getVehicleList().get(i).getYear());
            vehicleModel.setMake(vehicleListItemsResponseModel.getVehicleList().get(i).getMake());
            vehicleModel.setModel(vehicleListItemsResponseModel.getVehicleList().get(i).getModel());
            vehicleModel.setRange(vehicleListItemsResponseModel.getVehicleList().get(i).getRange());
            vehicleModel.setRangeA(vehicleListItemsResponseModel.getVehicleList().get(i).getRangeA());
            vehicleModel.setDriver_vehicle_id(vehicleListItemsResponseModel.getVehicleList().get(i).getDriverVehicleId() + "");

            vehicles.add(vehicleModel);
        }

        if (vehicles != null && vehicles.size() > 0) {
            vehicleNames = new String[vehicles.size()];
            driverVehicleIds = new String[vehicles.size()];
            vehicleYears = new String[vehicles.size()];

            for (int i = 0; i < vehicles.size(); i++) {
                // The display name has the form "make model, year", e.g. "Alpha Beta, 2020". The
                // Done handler cuts it back to "Alpha Beta" at the first comma.
                vehicleNames[i] = vehicles.get(i).getMake() + " " + vehicles.get(i).getModel() + ", " + vehicles.get(i).getYear();
                driverVehicleIds[i] = String.valueOf(vehicles.get(i).getDriver_vehicle_id());
                vehicleYears[i] = String.valueOf(vehicles.get(i).getYear());
            }
        }

        if (vehicleNames.length > 0) {
            showVehiclePicker(
                    context,
                    vehicleNames,
                    driverVehicleIds,
                    vehicleYears,
                    vehicleIndex - 2,
                    binding.text43,
                    null,
                    binding.text44
            );
        }
    }

    /**
     * Opens a non-cancelable wheel dialog. The wheel listener stores the choice in fields. Done
     * shows the choice, saves it to the session store and sends it to the server for this
     * reservation. Cancel only closes the dialog.
     */
    private void showVehiclePicker(Context context, String[] vehicleNames, String[] driverVehicleIds,
                                   String[] vehicleYears, int defaultVehicleIndex, TextView vehicleNameTextView,
                                   String selectedVehicle, TextView vehicleYearTextView) {
        Dialog dialog = new Dialog(context, R.style.RoundedDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.vehicle_picker_select);

        CustomNumberPicker commonNumberPicker = dialog.findViewById(R.id.picker_vehicle1);
        TextView doneTextView = dialog.findViewById(R.id.text_positive);
        TextView cancelTextView = dialog.findViewById(R.id.text_negative);
        TextView selectVehicleLabel = dialog.findViewById(R.id.label_5);

        CommonUtils.applyProximaNovaBold(context, doneTextView, cancelTextView, selectVehicleLabel);

        commonNumberPicker.setItems(Arrays.asList(vehicleNames));

        commonNumberPicker.setSeletion(defaultVehicleIndex);

        commonNumberPicker.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {
            @Override
            public void onChanged(int selectedPosition, String item) {
                StationFragment.this.selectedVehicle = item;
                // Wheel positions are treated as one-based here, so position 1 maps to index 0 of
                // the parallel arrays.
                selectedVehicleId = driverVehicleIds[selectedPosition - 1];
                selectedVehicleYear = vehicleYears[selectedPosition - 1];
            }
        });

        if (selectedVehicle != null && !TextUtils.isEmpty(selectedVehicle)) {
            for (int i = 0; i < vehicleNames.length; i++) {
                if (vehicleNames[i].equals(selectedVehicle)) {
                    commonNumberPicker.setSeletion(i);
                }
            }
        }

        // If the wheel has not moved since the last Done, selectedVehicle is empty and the first
        // vehicle is used instead.
        doneTextView.setOnClickListener(view -> {
            if (this.selectedVehicle != null && !TextUtils.isEmpty(this.selectedVehicle)) {
                String vehicleName = this.selectedVehicle.split(",")[0].toString();
                vehicleNameTextView.setText(vehicleName);
                vehicleYearTextView.setText(selectedVehicleYear);
                // Saved in the form "name, year:driverVehicleId", e.g. "Alpha Beta, 2020:57".
                String vehicle = vehicleName + ", " + selectedVehicleYear + ":" + this.selectedVehicleId;
                sessionStore.putString(AppConstants.vehicleSessionKey, vehicle);
            } else {
                this.selectedVehicle = vehicleNames[0];
                selectedVehicleId = driverVehicleIds[0];
                selectedVehicleYear = vehicleYears[0];
                vehicleYearTextView.setText(selectedVehicleYear);
                String vehicleName = this.selectedVehicle.split(",")[0].toString();
                vehicleNameTextView.setText(vehicleName);
                String vehicle = vehicleName + ", " + selectedVehicleYear + ":" + this.selectedVehicleId;
                sessionStore.putString(AppConstants.vehicleSessionKey, vehicle);
            }

            vehicleNameTextView.setError(null);

            if (!TextUtils.isEmpty(this.selectedVehicle)) {
                new Handler().post(StationFragment::noOp);
            }

            // Needs a numeric reservationId. The selection is sent even when it fell back to the
            // first vehicle.
            applyVehicleSelectionById(Integer.parseInt(reservationId), selectedVehicleId);
            // Cleared so that the next Done without a wheel change takes the fallback branch.
            this.selectedVehicle = "";
            dialog.cancel();
            dialog.dismiss();
        });

        cancelTextView.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Follows the same pattern as the other calls here: the loading dialog appears now, the
     * request runs on the next turn of the main loop, and the result goes to the handler.
     */
    private void applyVehicleSelectionById(int reservationId, String driverVehicleId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitVehicleSelection(reservationId, driverVehicleId));
    }

    private void submitVehicleSelection(int reservationId, String driverVehicleId) {
        chargingViewModel.changeVehicleStatus(reservationId, driverVehicleId).observe(this, response -> handleVehicleSelectionResponse(response));
    }

    /**
     * On success with status "1" the server message is shown as a toast. Any other status, a
     * failed call or an exception shows a dialog instead.
     */
    private void handleVehicleSelectionResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonResponseModel commonResponseModel = (CommonResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (commonResponseModel.getStatus().equals("1")) {
                    Toast.makeText(context, commonResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), commonResponseModel.getMessage(), "");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), getString(R.string.failure));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Stops the pause and poll countdowns, then leaves the screen through the navigation
     * controller.
     */
    private void onCancelTimersClick(View view) {
        if (reservationTimer != null) {
            reservationTimer.onFinish();
            reservationTimer.cancel();
        }

        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.onFinish();
        }
        vehicleController.popBackStack();
    }

    private void onEnterDetailsClick(View view) {
        showEnterDetailsDialog(context);
    }

    private void onEnterDetailsClick2(View view) {
        showEnterDetailsDialog(context);
    }

    /**
     * Bound in onSuccess, so it opens directions to the coordinates from the history response.
     */
    private void onDirectionsClick(View view) {
        CommonUtils.openMapsDirections(context, stationLatitude, stationLongitude);
    }

    /**
     * Bound in the pre-charging handler, where stationLatitude and stationLongitude come from that
     * response.
     */
    private void onDirectionsClick2(View view) {
        CommonUtils.openMapsDirections(context, stationLatitude, stationLongitude);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Maps a reservation message type to the state to reload; ConnectorStatusTask calls it on the
     * UI thread. Pre-charging types reload the pre-charging details. Pause and waiting-to-continue
     * types reload the paused view. Start and continue successes, and waiting-to-pause, reload the
     * charging view. Finish types switch to the summary. Failure types show a toast first.
     * Matching is exact and case-sensitive, and an unknown type does nothing. The screen asks the
     * server again rather than drawing from the message, since only the type, user id and
     * connector status are read from the message.
     */
    final void handleChargingStatus(String type) {
        switch (type) {
            case "start_charging_failed":
                Toast.makeText(context, "There is some problem with start charging. Try again!", Toast.LENGTH_SHORT).show();
                loadPreChargingDetails(reservationId);
                break;
            case "Waiting_Start_Charging":
            case "precharging":
                loadPreChargingDetails(reservationId);
                break;
            case "finish_charging_failed":
                Toast.makeText(context, "There is some problem with finish charging. Try again!", Toast.LENGTH_SHORT).show();
                loadPausedState();
                break;
            case "charging_paused_vehicle_unplugged":
            case "pause_charging_success":
                loadPausedState();
                break;
            case "finish_charging_success":
                binding.row23.setVisibility(View.GONE);
                resetToFinished();
                // falls through to the finished handling
            case "charging_finished":
            case "charging_finished_success":
                binding.row23.setVisibility(View.GONE);
                resetToFinished();
                break;
            case "continue_charging_success":
                showChargingLayout();
                break;
            case "start_charging_success":
                showChargingLayout();
                break;
            case "Waiting_Continue_Charging":
                loadPausedState();
                break;
            case "continue_charging_failed":
                // A failed continue stays in the paused state, so the charging time-left countdown
                // is stopped before the paused view reloads.
                if (remainingTimer != null) {
                    remainingTimer.cancel();
                    remainingTimer.onFinish();
                }
                Toast.makeText(context, "There is some problem with continue charging. Try again!", Toast.LENGTH_SHORT).show();
                loadPausedState();
                break;
            case "Waiting_Pause_Charging":
                showChargingLayout();
                break;
            case "charging_paused":
                loadPausedState();
                break;
            case "pause_charging_failed":
                Toast.makeText(context, "There is some problem with pause charging. Try again!", Toast.LENGTH_SHORT).show();
                showChargingLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Charging path: the reservation status response goes to handleActiveCharging.
     */
    private void loadActiveReservation(String reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> fetchReservationStatus(reservationId));
    }

    private void fetchReservationStatus(String reservationId) {
        chargingViewModel.getReservationStatus(reservationId).observe(this, response -> handleActiveCharging(response));
    }

    /**
     * Saves the details to the session store before calling showPausedUi, which reads every value
     * back from there. A status other than "1" shows the server message. A missing detail draws
     * nothing.
     */
    private void handlePausedResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        ActiveChargingResponseModel activeChargingResponseModel = (ActiveChargingResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (activeChargingResponseModel.getStatus().equals("1")) {
                    if (activeChargingResponseModel.getReservation_detail() != null) {
                        saveReservationDetails(activeChargingResponseModel);
                        showPausedUi();
                        Log.e("active screen", "active screen" + activeChargingResponseModel);
                    }
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), activeChargingResponseModel.getMessage(), "dashboard_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), "dashboard_failed");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Switches to the paused panels, redraws the charging figures from the stored values and
     * starts the plug-out countdown. While the stored status says a continue or finish is awaiting
     * a reply, that button is greyed and made unclickable. Otherwise it is coloured and wired to
     * its handler.
     */
    private void showPausedUi() {
        binding.panel1.setVisibility(View.GONE);
        binding.row7.setVisibility(View.GONE);
        binding.panel8.setVisibility(View.GONE);
        binding.row21.setVisibility(View.GONE);
        binding.row18.setVisibility(View.GONE);
        binding.panel2.setVisibility(View.VISIBLE);
        binding.panel3.setVisibility(View.VISIBLE);
        binding.row6.setVisibility(View.VISIBLE);
        binding.container3.setVisibility(View.GONE);
        binding.container1.setVisibility(View.VISIBLE);
        binding.container2.setVisibility(View.VISIBLE);
        binding.row22.setVisibility(View.VISIBLE);

        // These are the values saveReservationDetails wrote from the last status response. Both
        // mileage values use getMileage, each under its own key.
        updateChargingDisplay(sessionStore.getStationName("charging_station_name"), sessionStore.getChargeboxId("charging_station_chargeboxid"),
                sessionStore.getStationAddress("charging_station_address"), sessionStore.getStationLatitude("charging_station_lat"),
                sessionStore.getStationLongitude("charging_station_lang"), sessionStore.getPlugOutGracePeriod("charging_station_plug_out_grace"),
                sessionStore.getPausedTime("charging_station_paused_time"), sessionStore.getStartTime("charging_station_start_time"),
                sessionStore.getEndTime("charging_station_end_time"), sessionStore.getEvBattery("charging_station_ev_battery"),
                sessionStore.getActivePower("charging_station_active_power"), sessionStore.getActiveEnergy("charging_station_active_energy"),
                sessionStore.getMileage("charging_station_ev_mileage"), sessionStore.getMileage("charging_station_power_mileage"),
                sessionStore.getEvseMaxAmperage("charging_station_evse_max_amperage"), sessionStore.getPortName("charging_station_port_name"),
                sessionStore.getEvMaxDraw("charging_station_ev_max"), sessionStore.getLimitedByEvse("charging_station_limited_by_evse"),
                sessionStore.getChargeNearingEnd("charging_station_charge_nearing_end"), sessionStore.getChargeType("charging_station_charge_type"),
                String.valueOf(sessionStore.getChargingSpeed("charging_station_charging_speed")), sessionStore.getPortType("charging_station_port_type"),
                sessionStore.getVehicleName("charging_station_vehicle_name"), sessionStore.getVehicleYear("charging_station_vehicle_year"),
                sessionStore.getConnectorStatus("charging_station_connector_status"));
        startPauseCountdown(sessionStore.getPlugOutGracePeriod("charging_station_plug_out_grace"), sessionStore.getPausedTime("charging_station_paused_time"),
                sessionStore.getEndTime("charging_station_end_time"));

        // Compared exactly with the stored status, including case.
        if (sessionStore.getReservationStatus("charging_station_reservation_status").equals("Waiting_Continue_Charging")) {
            binding.container1.setClickable(false);
            binding.container1.setFocusable(false);
            binding.button1.setText("Waiting for response");
            binding.container1.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
        } else {
            binding.button1.setText("Continue Charging");
            binding.container1.setClickable(true);
            binding.container1.setFocusable(true);
            binding.container1.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_green));
            binding.container1.setOnClickListener(this::onContinueChargingClick);
        }

        if (sessionStore.getReservationStatus("charging_station_reservation_status").equals("waiting_finish_charging")) {
            binding.container2.setClickable(false);
            binding.container2.setFocusable(false);
            binding.button2.setText("Waiting for response");
            binding.container2.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
        } else {
            binding.button2.setText("Finish Reservation");
            binding.container2.setClickable(true);
            binding.container2.setFocusable(true);
            binding.container2.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_red));
            binding.container2.setOnClickListener(this::onFinishReservationClick);
        }
    }

    /**
     * Shows the pre-charging panels and relabels the time texts before the details load.
     */
    private void showPreChargingUi() {
        binding.container3.setVisibility(View.GONE);
        binding.panel1.setVisibility(View.GONE);
        binding.row7.setVisibility(View.GONE);
        binding.panel8.setVisibility(View.VISIBLE);
        binding.row24.setVisibility(View.GONE);
        binding.row26.setVisibility(View.VISIBLE);
        binding.row21.setVisibility(View.VISIBLE);
        binding.row25.setVisibility(View.GONE);
        binding.panel7.setVisibility(View.VISIBLE);
        binding.text14.setVisibility(View.GONE);
        binding.text17.setText(getResources().getString(R.string.max_charging_time_simple));
        binding.label1.setText(getResources().getString(R.string.charging_time_left_simple));
        loadPreChargingDetails(reservationId);
    }

    private void loadPreChargingDetails(String reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> fetchPreChargingDetails(reservationId));
    }

    private void fetchPreChargingDetails(String reservationId) {
        chargingViewModel.preCharging(reservationId).observe(this, response -> handlePreChargingResponse(response));
    }

    /**
     * Fills the pre-charging panel from the response. It moves the status channel to this
     * response's station and port, starts the plug-in countdown and wires the directions, report,
     * delete and start controls. A status other than "1" shows the server message.
     */
    private void handlePreChargingResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        PreChargingResponseModel preChargingResponseModel = (PreChargingResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (preChargingResponseModel.getStatus().equals("1")) {
                    if (preChargingResponseModel.getDetails() != null) {
                        String reservationStatusText = preChargingResponseModel.getDetails().getReservation_status();

                        binding.text61.setText(preChargingResponseModel.getDetails().getStation_name());
                        binding.text28.setText(preChargingResponseModel.getDetails().getChargebox_id());
                        binding.label3.setText(preChargingResponseModel.getDetails().getStation_address());
                        binding.text57.setText(preChargingResponseModel.getDetails().getPort_name());
                        binding.text1.setText(preChargingResponseModel.getDetails().getCharge_type());
                        binding.text45.setText(preChargingResponseModel.getDetails().getMph() + " MPH");
                        binding.text43.setText(preChargingResponseModel.getDetails().getMake() + " " + preChargingResponseModel.getDetails().getModel());
                        binding.text44.setText(preChargingResponseModel.getDetails().getYear());

                        stationLatitude = preChargingResponseModel.getDetails().getStation_latitude();
                        stationLongitude = preChargingResponseModel.getDetails().getStation_longitude();

                        String startTime = preChargingResponseModel.getDetails().getStart_time();
                        String endTime = preChargingResponseModel.getDetails().getEnd_time();
                        String createdTime = preChargingResponseModel.getDetails().getCreated_time();

                        String localStartTime = CommonUtils.formatUtcToLocalTime(startTime);
                        String localEndTime = CommonUtils.formatUtcToLocalTime(endTime);
                        String localCreatedTime = CommonUtils.formatUtcToLocalTime(createdTime);

                        binding.row23.setVisibility(View.VISIBLE);
                        binding.text60.setText(preChargingResponseModel.getDetails().getConnector_status());

                        // stationId and portNumber come from this response, so the channel name
                        // matches the reserved port.
                        stationId = preChargingResponseModel.getDetails().getStation_id();
                        portNumber = preChargingResponseModel.getDetails().getPort_id();
                        try {
                            subscribeStatusChannel("station/" + stationId + "/port/" + portNumber + "/status");
                        } catch (AblyException e) {
                            e.printStackTrace();
                        }

                        // The grace period is treated as minutes here. For example, 15 adds 900
                        // seconds to the local start time and gives an indicator max of 900. The
                        // countdown length is whatever durationMillis returns for the gap between
                        // that time and now.
                        int plugInGracePeriod = preChargingResponseModel.getDetails().getPlug_in_grace_period();
                        String addedStartDate = addSeconds(localStartTime, plugInGracePeriod * 60);

                        Log.i("pre_charging_added_start_date", addedStartDate);
                        String currentTime = currentTime();
                        Log.i("pre_charging_current_time", currentTime);
                        // durationMillis returns a string, which is parsed as an int. The same
                        // value sets the progress in seconds and the countdown in milliseconds.
                        int diffInMillis = Integer.parseInt(durationMillis(addedStartDate, currentTime));
                        Log.i("pre_charging_duration", String.valueOf(diffInMillis));
                        int maxProgress = plugInGracePeriod * 60000;
                        binding.indicator1.setMax(maxProgress / 1000);
                        binding.indicator1.setProgress(diffInMillis / 1000);

                        startPreChargingTimer(diffInMillis);

                        binding.row14.setOnClickListener(this::onDirectionsClick2);

                        String hoursToCharge = preChargingResponseModel.getDetails().getHours_to_charge();
                        // The formatted duration must split on ":" into hours and minutes. Hours
                        // below 10 gain a leading zero, e.g. "5:30" gives "05" and a label ending
                        // in "05:30h".
                        String formattedDuration = CommonUtils.formatDurationHoursMinutes(hoursToCharge);
                        String[] durationParts = formattedDuration.split(":");
                        String hours = durationParts[0].toString();
                        String minutes = durationParts[1].toString();

                        if (Integer.parseInt(hours) < 10) {
                            hours = "0" + hours;
                        }
                        if (hours.contains("0")) {
                            binding.text17.setText(getString(R.string.max_charging_time_simple) + " " + hours + ":" + minutes + "h");
                        } else {
                            String ss = CommonUtils.formatClockTime(hours, minutes);
                            binding.text17.setText(getString(R.string.max_charging_time_simple) + ss + "h");
                        }

                        // The port type is written only when the response has one; otherwise the
                        // previous text stays.
                        if (preChargingResponseModel.getDetails().getPort_type() != null) {
                            binding.text25.setText(preChargingResponseModel.getDetails().getPort_type());
                        }

                        binding.row19.setOnClickListener(this::onPreChargingEnterDetailsClick);

                        binding.row2.setOnClickListener(this::onDeleteReservationClick);

                        // While the start request awaits a reply, the start button is grey and
                        // unclickable. Otherwise it is green and starts charging.
                        if (preChargingResponseModel.getDetails().getReservation_status().equals("Waiting_Start_Charging")) {
                            binding.container4.setClickable(false);
                            binding.container4.setFocusable(false);
                            binding.button5.setText("Waiting for response");
                            binding.container4.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
                        } else {
                            binding.button5.setText("Start Charging");
                            binding.container4.setClickable(true);
                            binding.container4.setFocusable(true);
                            binding.container4.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_green));
                            binding.container4.setOnClickListener(this::onStartChargingClick);
                        }

                    }
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), preChargingResponseModel.getMessage(), "dashboard_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), "dashboard_failed");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    private void onPreChargingEnterDetailsClick(View view) {
        showEnterDetailsDialog(context);
    }

    /**
     * Stored in pollTimer, so ConnectorStatusTask, MeterValuesTask and the state changes can
     * cancel it. Each tick shows the time left in text22 and sets indicator1 to the remaining
     * seconds, so the bar empties toward the end.
     */
    private void startPreChargingTimer(int remainingMillis) {
        pollTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.text22.setText(formatDuration(millisUntilFinished));
                binding.indicator1.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void onDeleteReservationClick(View view) {
        showDeleteDialog(reservationId);
    }

    /**
     * Asks for confirmation before cancelling the reservation. Because the dialog is not
     * cancelable, only its two buttons close it.
     */
    private void showDeleteDialog(String reservationId) {
        final Dialog dialog = new Dialog(getContext(), R.style.RoundedDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chooser);

        TextView titleTextView = dialog.findViewById(R.id.text_title);
        TextView messageTextView = dialog.findViewById(R.id.text_message);
        TextView okTextView = dialog.findViewById(R.id.text_positive);
        TextView cancelTextView = dialog.findViewById(R.id.text_negative);
        okTextView.setText("Delete");
        LinearLayout buttonParentView = dialog.findViewById(R.id.layout_buttons);
        View viewDivider = dialog.findViewById(R.id.divider);
        CommonUtils.applyProximaNovaBold(getContext(), okTextView, cancelTextView);
        CommonUtils.applyProximaNovaBold(getContext(), titleTextView, messageTextView);
        titleTextView.setText("Confirm Delete");
        cancelTextView.setVisibility(View.VISIBLE);
        messageTextView.setText("Are you sure you want to delete your reservation?");

        okTextView.setOnClickListener(v -> {
            cancelReservation(reservationId);
            dialog.cancel();
            dialog.dismiss();
        });

        cancelTextView.setOnClickListener(v -> {
            dialog.cancel();
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    private void cancelReservation(String reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitCancelReservation(reservationId));
    }

    private void submitCancelReservation(String reservationId) {
        reservationViewModel.cancelReservation(reservationId).observe(this, response -> handleCancelReservationResponse(response));
    }

    /**
     * Status "1" shows a toast and leaves the screen. Status "0" shows the server message. Any
     * other status or a null body does nothing, and exceptions are printed.
     */
    private void handleCancelReservationResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        try {
            CommonResponseModel commonResponseModel = (CommonResponseModel) response.getData();
            if (commonResponseModel != null) {
                if (commonResponseModel.getStatus().equals("1")) {
                    Toast.makeText(context, commonResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    vehicleController.popBackStack();
                } else if (commonResponseModel.getStatus().equals("0")) {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), commonResponseModel.getMessage(), "dashboard_failed");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStartChargingClick(View view) {
        startChargingForReservation();
    }

    private void startChargingForReservation() {
        startCharging(reservationId);
    }

    private void startCharging(String reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitStartCharging(reservationId));
    }

    private void submitStartCharging(String reservationId) {
        chargingViewModel.startChargingStatus(reservationId).observe(this, response -> handleStartResponse(response));
    }

    /**
     * Success only greys the start button and shows "Waiting for response". The layout changes
     * later, when a reservation message such as start_charging_success reaches
     * handleChargingStatus.
     */
    private void handleStartResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonResponseModel commonResponseModel = (CommonResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (commonResponseModel.getStatus().equals("1")) {
                    binding.container4.setClickable(false);
                    binding.button5.setClickable(false);
                    binding.button5.setText("Waiting for response");
                    binding.container4.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), commonResponseModel.getMessage(), "cp_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), getString(R.string.failure));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Reached from the queue panel's report button through the confirm dialog's positive button.
     * groupId comes from the arguments or the store, and queueId from the arguments.
     */
    private void requestExitQueue(int groupId, int queueId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitExitQueue(groupId, queueId));
    }

    /**
     * Paused path: the response goes through handlePausedResponse, not handleActiveCharging.
     */
    private void loadPausedState() {
        loadPausedReservation(reservationId);
    }

    private void loadPausedReservation(String reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> fetchPausedStatus(reservationId));
    }

    private void fetchPausedStatus(String reservationId) {
        chargingViewModel.getReservationStatus(reservationId).observe(this, response -> handlePausedResponse(response));
    }

    private void submitExitQueue(int groupId, int queueId) {
        chargingViewModel.exitQueue(groupId, queueId).observe(this, response -> handleExitQueueResponse(response));
    }

    /**
     * Success with status "1" hands off to the navigation controller.
     */
    private void handleExitQueueResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonResponseModel commonResponseModel = (CommonResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (commonResponseModel.getStatus().equals("1")) {
                    vehicleController.popBackStack();
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), commonResponseModel.getMessage(), "cp_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), "cp_failed");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Opens the confirm dialog whose positive button exits the queue.
     */
    private void onGenerateReportClick(View view) {
        showConfirmDialog(context, AppConstants.CONFIRM_TITLE, AppConstants.CONFIRM_MESSAGE);
    }

    /**
     * Packs the subject, description and numeric reservation id into a ParamModel. The send is
     * posted after the loading dialog appears.
     */
    private void submitReport(String subject, String description, int reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        ParamModel paramModel = new ParamModel();
        paramModel.setSubject(subject);
        paramModel.setDescription(description);
        paramModel.setReservation_id(reservationId);
        new Handler().post(() -> submitParamModel(paramModel));
    }

    private void submitParamModel(ParamModel paramModel) {
        chargingViewModel.submitReport(paramModel).observe(this, response -> handleReportResult(response));
    }

    /**
     * A successful call shows the server's message whatever its status field says. A failed call
     * shows the extracted error with failureTag.
     */
    private void handleReportResult(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        EnterQueueResponseModel enterQueueResponseModel = (EnterQueueResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), enterQueueResponseModel.getMessage(), "");
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), failureTag);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Report form shared by the details taps on each panel. Submit needs both fields non-empty; it
     * then sends the report with the numeric reservation id and closes, otherwise a toast asks for
     * the details. Close only dismisses the form.
     */
    public void showEnterDetailsDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.enter_queue_details);
        dialog.setCancelable(false);

        TextView subjectEditText, descriptionEditText;
        subjectEditText = dialog.findViewById(R.id.subject);
        descriptionEditText = dialog.findViewById(R.id.message);
        TextView submitBtn;

        ImageView closeImageBtn;
        closeImageBtn = dialog.findViewById(R.id.close_button);
        submitBtn = dialog.findViewById(R.id.queue_submit_button);

        closeImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isNullOrEmpty(subjectEditText.getText().toString()) && !isNullOrEmpty(descriptionEditText.getText().toString())) {
                    submitReport(subjectEditText.getText().toString(), descriptionEditText.getText().toString(), Integer.parseInt(reservationId));
                    dialog.dismiss();
                } else {
                    Toast.makeText(StationFragment.this.context, "Please enter the details!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Runs after onCreateView, so the navigation controller and the map can be looked up from the
     * inflated view. The map loads asynchronously and reports back to onMapReady.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vehicleController = Navigation.findNavController(view);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        View view1 = binding.card1;
        view1.setBackground(ContextCompat.getDrawable(view1.getContext(), R.drawable.rounded_drawable_green_05op));
        binding.image2.setOnClickListener(this::onCancelTimersClick);
        try {
            // stationId is still 0 here unless a response has already set it. The pre-charging and
            // active charging responses subscribe again with their own ids.
            subscribeStatusChannel("station/" + stationId + "/port/" + portNumber + "/status");
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from loadHistoryDetails in resetToFinished. Only a HistoryDetailsResponseModel with
     * status "1" fills the summary panel; other objects are ignored.
     */
    @Override
    public void onSuccess(Object message) {
        if (message instanceof HistoryDetailsResponseModel) {
            try {
                HistoryDetailsResponseModel model = (HistoryDetailsResponseModel) message;
                if (!model.getStatus().equals("1")) {
                    return;
                }

                // A full bar marks the finished state.
                binding.indicator1.setMax(100);
                binding.indicator1.setProgress(100);
                String missedReason = model.getTransaction_detail().getReservation_end_reason();
                // The end reason "Missed" shows compat1; any other reason hides it.
                if (missedReason.equals("Missed")) {
                    binding.compat1.setVisibility(View.VISIBLE);
                } else {
                    binding.compat1.setVisibility(View.GONE);
                }

                binding.text61.setText(model.getTransaction_detail().getStation_name());
                binding.text28.setText(model.getTransaction_detail().getChargebox_scb_id());
                binding.label3.setText(model.getTransaction_detail().getStation_address());
                binding.text59.setText(model.getTransaction_detail().getStation_type());
                binding.text49.setText(model.getTransaction_detail().getPort_name());
                String formatSessionDuration = CommonUtils.formatSecondsAsHms(String.valueOf(model.getTransaction_detail().getSession_duration()));
                binding.text56.setText(formatSessionDuration);
                String formatChargeDuration = CommonUtils.formatSecondsAsHms(String.valueOf(model.getTransaction_detail().getCharge_duration()));
                binding.text16.setText(formatChargeDuration);
                binding.text66.setText(model.getTransaction_detail().getVehicle_name());
                binding.text21.setText(String.valueOf(model.getTransaction_detail().getEv_mileage() + " mi"));
                String avgChargingSpeed = String.valueOf(model.getTransaction_detail().getAvg_charging_speed());
                binding.text9.setText(avgChargingSpeed + " MPH");
                String totalEnergyStr = String.valueOf(model.getTransaction_detail().getTotal_energy());
                // Long decimal strings are cut to seven characters, e.g. "12.3456789" is shown as
                // "12.3456 kWh".
                if (totalEnergyStr.length() > 7) {
                    String totalEnergy = totalEnergyStr.substring(0, 7);
                    binding.text63.setText(totalEnergy + " kWh");
                } else {
                    binding.text63.setText(totalEnergyStr + " kWh");
                }
                String avgPowerStr = String.valueOf(model.getTransaction_detail().getAvg_power());
                if (avgPowerStr.length() > 7) {
                    String avgPower = avgPowerStr.substring(0, 7);
                    binding.text11.setText(avgPower + " kW");
                } else {
                    binding.text11.setText(avgPowerStr + " kW");
                }
                stationLatitude = model.getTransaction_detail().getStation_latitude();
                stationLongitude = model.getTransaction_detail().getStation_longitude();
                // The coordinates must parse as doubles; before the map is ready the marker is
                // drawn from onMapReady. A failure here jumps to the catch, which skips the
                // directions listener.
                showStationOnMap(Double.parseDouble(stationLatitude), Double.parseDouble(stationLongitude));

                binding.row14.setOnClickListener(this::onDirectionsClick);
            } catch (Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    private void onEnterDetailsClick3(View view) {
        showEnterDetailsDialog(context);
    }

    /**
     * Yes/no dialog. Yes runs onCancelAction, which exits the queue; no only closes the dialog.
     * Neither a back press nor an outside touch can close it.
     */
    public void showConfirmDialog(Context context, String title, String message) {
        final Dialog dialog = new Dialog(context,
                R.style.RoundedDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chooser);
        TextView titleTextView = dialog.findViewById(R.id.text_title);
        TextView messageTextView = dialog.findViewById(R.id.text_message);
        TextView okTextView = dialog.findViewById(R.id.text_positive);
        TextView cancelTextView = dialog.findViewById(R.id.text_negative);
        View viewDivider = dialog.findViewById(R.id.divider);
        CommonUtils.applyProximaNovaBold(context, okTextView, cancelTextView);
        CommonUtils.applyProximaNovaRegular(context, titleTextView, messageTextView);
        titleTextView.setText(title);
        messageTextView.setText(message);
        cancelTextView.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        okTextView.setText(context.getString(R.string.generate_report_yes_button));
        cancelTextView.setText(context.getString(R.string.generate_report_no_button));

        okTextView.setOnClickListener(v -> {
            onCancelAction(dialog, v);
        });

        cancelTextView.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });

        dialog.setCancelable(false);
        dialog.show();

    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * Closes the dialog before starting the exit request, whose own loading dialog follows.
     */
    private void onCancelAction(Dialog dialog, View v) {
        dialog.cancel();
        dialog.dismiss();
        requestExitQueue(groupId, queueId);
    }

    /**
     * Bound to image10 in updateChargingDisplay. showCustomDialog comes from the base fragment.
     */
    private void onMapClick(View view) {
        showCustomDialog(getActivity());
    }

    /**
     * Adds a new marker on every call without removing earlier ones. Before onMapReady, the
     * position is kept and drawn once the map is ready.
     */
    private void showStationOnMap(double latitude, double longitude) {
        LatLng destination = new LatLng(latitude, longitude);
        if (googleMap == null) {
            pendingStationPosition = destination;
            return;
        }
        googleMap.addMarker(new MarkerOptions()
                .position(destination)
                .icon(CommonUtils.drawableToBitmapDescriptor(getActivity(), R.drawable.marker_pin)));
        // The plain camera move is followed by a zoomed move to the same point, so the final view
        // sits at MAP_ZOOM_LEVEL.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(destination));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, AppConstants.MAP_ZOOM_LEVEL));
    }

    /**
     * Draws a station position that arrived before the map was ready. The pending field is cleared
     * first, so a later call does not draw the same marker again.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (pendingStationPosition != null) {
            LatLng position = pendingStationPosition;
            pendingStationPosition = null;
            showStationOnMap(position.latitude, position.longitude);
        }
    }


    @Override
    public void onFailure(Response apiError) {
    }

    /**
     * Removes the listeners of the latest three channels, the same release onStop performs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (metricsChannel != null) {
            metricsChannel.unsubscribe();
        }
        if (statusChannel != null) {
            statusChannel.unsubscribe();
        }
        if (reservationChannel != null) {
            reservationChannel.unsubscribe();
        }
    }

    /**
     * Shows the queue panels and loads the queue status using the queue id from the arguments,
     * which defaults to 0.
     */
    private void showChargingQueueUi() {
        binding.container3.setVisibility(View.GONE);
        binding.panel1.setVisibility(View.VISIBLE);
        binding.row7.setVisibility(View.VISIBLE);
        binding.row24.setVisibility(View.VISIBLE);
        binding.text14.setVisibility(View.GONE);
        binding.row25.setVisibility(View.VISIBLE);
        binding.panel7.setVisibility(View.GONE);

        loadQueueStatus(queueId);
    }

    private void loadQueueStatus(int reservationQueueID) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> fetchQueueById(reservationQueueID));
    }

    private void fetchQueueById(int reservationQueueID) {
        chargingViewModel.getQueueStatus(reservationQueueID).observe(this, response -> handleQueueResponse(response));
    }

    /**
     * On status "1" this clears the station texts and starts the waiting countdown. It writes the
     * queue position labels with numbers from CommonUtils.ordinalSuffix, and wires the report
     * button to the exit confirmation.
     */
    private void handleQueueResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        EnterQueueResponseModel enterQueueResponseModel = (EnterQueueResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (enterQueueResponseModel.getStatus().equals("1")) {
                    binding.text61.setText("");
                    binding.text28.setText("");
                    binding.label3.setText("");
                    // waiting_time is passed straight to the countdown, which reads it as
                    // milliseconds.
                    startWaitingTimer(enterQueueResponseModel.getData().getWaiting_time());
                    binding.text26.setText(getString(R.string.queue_position_prefix) + " " + CommonUtils.ordinalSuffix(enterQueueResponseModel.getData().getReservation_queue_number()) + " "
                            + getString(R.string.queue_position_suffix));
                    binding.text46.setText(getString(R.string.queue_vehicle_prefix) + " " + CommonUtils.ordinalSuffix(enterQueueResponseModel.getData().getDriver_vehicle_current()) + " "
                            + getString(R.string.queue_vehicle_suffix));
                    binding.text47.setText(getString(R.string.queue_number_prefix) + " " + CommonUtils.ordinalSuffix(enterQueueResponseModel.getData().getReservation_queue_number()) + " "
                            + getString(R.string.queue_number_suffix));
                    binding.button6.setOnClickListener(this::onGenerateReportClick);
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), enterQueueResponseModel.getMessage(), failureTag);
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), failureTag);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Needs a numeric reservationId.
     */
    private void onContinueChargingClick(View view) {
        continueCharging(Integer.parseInt(reservationId));
    }

    private void continueCharging(int reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitContinueCharging(reservationId));
    }

    private void submitContinueCharging(int reservationId) {
        chargingViewModel.continueChargeStatus(reservationId).observe(this, response -> handleContinueChargingResponse(response));
    }

    /**
     * Success only greys the continue button. The paused view is left when a
     * continue_charging_success message reaches handleChargingStatus.
     */
    private void handleContinueChargingResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        CommonResponseModel chargingResponseModel = (CommonResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (chargingResponseModel.getStatus().equals("1")) {
                    binding.container1.setClickable(false);
                    binding.button1.setClickable(false);
                    binding.button1.setText("Waiting for response");
                    binding.container1.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), chargingResponseModel.getMessage(), "cp_failed");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), getString(R.string.failure));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Also stored in pollTimer. Each tick shows the time left in text70 and sets indicator1 to the
     * remaining seconds.
     */
    private void startWaitingTimer(int remainingMillis) {
        pollTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.text70.setText(formatDuration(millisUntilFinished));
                binding.indicator1.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Works out how long the plug-out window still runs and starts two countdowns of that length.
     * pauseTimer fills indicator2, and reservationTimer shows the time in text64. The window is
     * the paused time plus plugOutGracePeriod seconds, cut short at the reservation end. Any
     * earlier pause countdowns are cancelled first.
     */
    private void startPauseCountdown(int plugOutGracePeriod, String pausedTime, String endTime) {
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
        if (reservationTimer != null) {
            reservationTimer.cancel();
        }
        String finalPausedTime = pausedTime;
        // A missing or empty paused time is replaced with currentTime() before conversion.
        if (pausedTime == null || pausedTime.isEmpty()) {
            finalPausedTime = currentTime();
        }

        Log.i("plug_out_grace_period", String.valueOf(plugOutGracePeriod));
        String currentTime = currentTime();
        Log.i("current_time", currentTime);
        String addedPausedDate = addSeconds(CommonUtils.formatUtcToLocalTime(finalPausedTime), plugOutGracePeriod);
        Log.i("pause_charging_added_paused_date", addedPausedDate);
        // plugOutGracePeriod counts seconds here, so 300 gives an indicator2 max of 300.
        int maxProgress = plugOutGracePeriod * 1000;

        String plugOutEndTime = CommonUtils.formatUtcToLocalTime(endTime);

        int timeDiffInMillis = Integer.parseInt(durationMillis(addedPausedDate, currentTime));
        Log.i("pause_charging_duration_between_current_and_paused_time", String.valueOf(timeDiffInMillis));
        int durationTime = Integer.parseInt(durationMillis(plugOutEndTime, currentTime));
        Log.i("pause_charging_duration_between_end_time_and_current_time", String.valueOf(durationTime));
        // Takes the shorter of the two lengths. For example, 240000 ms left in the grace window
        // but 120000 ms to the reservation end gives a 120000 ms countdown.
        if (durationTime <= timeDiffInMillis) {
            timeDiffInMillis = durationTime;
        }
        Log.i("pause_charging_final_unplug_seconds", String.valueOf(timeDiffInMillis));
        binding.indicator2.setMax(maxProgress / 1000);
        // Both countdowns start with the same length, so the bar and the text stay in step.
        pauseTimer = new PauseTimer(timeDiffInMillis, 1000);
        pauseTimer.start();
        startPauseTimer(timeDiffInMillis);
    }

    private void startPauseTimer(int remainingMillis) {
        reservationTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.text64.setText(formatDuration(millisUntilFinished));

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void onFinishReservationClick(View view) {
        finishReservation();
    }

    /**
     * Needs a numeric reservationId.
     */
    private void finishReservation() {
        finishReservationById(Integer.parseInt(reservationId));
    }

    private void finishReservationById(int reservationId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> submitFinishReservation(reservationId));
    }

    private void submitFinishReservation(int reservationId) {
        chargingViewModel.finishReservationStatus(reservationId).observe(this, response -> handleFinishReservationResponse(response));
    }

    /**
     * Success only greys the finish button. The summary appears when a finish message reaches
     * handleChargingStatus.
     */
    private void handleFinishReservationResponse(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        CommonResponseModel chargingResponseModel = (CommonResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (chargingResponseModel.getStatus().equals("1")) {
                    binding.container2.setClickable(false);
                    binding.button2.setClickable(false);
                    binding.button2.setText("Waiting for response");
                    binding.container2.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), chargingResponseModel.getMessage(), "");
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), getString(R.string.failure));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Hides the pause buttons and the other states' panels, then loads the active reservation. Its
     * handler redraws the figures and restarts the timers.
     */
    private void showChargingLayout() {
        binding.panel1.setVisibility(View.GONE);
        binding.row7.setVisibility(View.GONE);
        binding.panel8.setVisibility(View.GONE);
        binding.row21.setVisibility(View.GONE);
        binding.row18.setVisibility(View.GONE);
        binding.row22.setVisibility(View.GONE);
        binding.container1.setVisibility(View.GONE);
        binding.container2.setVisibility(View.GONE);
        binding.panel2.setVisibility(View.VISIBLE);
        binding.panel3.setVisibility(View.VISIBLE);
        binding.row6.setVisibility(View.VISIBLE);
        loadActiveReservation(reservationId);
    }

    /**
     * Stops every countdown field, fills the bar and asks the history repository for the summary,
     * which arrives in onSuccess. It then hides the other states' panels and shows the two summary
     * panels.
     */
    private void resetToFinished() {
        if (reservationTimer != null) {
            reservationTimer.onFinish();
            reservationTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.onFinish();
        }
        if (chargingTimer != null) {
            chargingTimer.cancel();
            chargingTimer.onFinish();
        }
        if (remainingTimer != null) {
            remainingTimer.cancel();
            remainingTimer.onFinish();
        }
        if (pauseTimer != null) {
            pauseTimer.cancel();
            pauseTimer.onFinish();
        }
        binding.indicator1.setMax(100);
        binding.indicator1.setProgress(100);
        // Asynchronous: this fragment is the callback, so the summary fields fill only when
        // onSuccess runs.
        portStatusSubscriber.loadHistoryDetails(String.valueOf(reservationId), this);
        binding.panel1.setVisibility(View.GONE);
        binding.row7.setVisibility(View.GONE);
        binding.panel8.setVisibility(View.GONE);
        binding.row21.setVisibility(View.GONE);
        binding.row18.setVisibility(View.GONE);
        binding.panel2.setVisibility(View.GONE);
        binding.panel3.setVisibility(View.GONE);
        binding.row6.setVisibility(View.GONE);
        binding.panel4.setVisibility(View.VISIBLE);
        binding.panel5.setVisibility(View.VISIBLE);
        binding.row23.setVisibility(View.GONE);
    }

    /**
     * Subscribes all three channels each time the screen resumes, undoing onStop. The names use
     * the ids current at that moment; before any response sets them, stationId is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            subscribeReservationChannel("reservation/" + reservationId);
            subscribeStatusChannel("station/" + stationId + "/port/" + portNumber + "/status");
            subscribeMetrics("station/" + stationId + "/port/" + portNumber + "/metrics");
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the channel listeners while the screen is stopped, so no realtime task is queued
     * against the views in the background. onResume subscribes again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (metricsChannel != null) {
            metricsChannel.unsubscribe();
        }
        if (statusChannel != null) {
            statusChannel.unsubscribe();
        }
        if (reservationChannel != null) {
            reservationChannel.unsubscribe();
        }
    }

    /**
     * Each field holds the most recent channel of its kind. Subscribing again releases the
     * previous one and replaces it, so onStop and onDestroy release the latest one.
     */
    Channel metricsChannel, statusChannel, reservationChannel;

    /**
     * Without a realtime client nothing is subscribed and no error is raised. The previous
     * channel's listeners are removed first, then every listener on the named channel, and one is
     * added. So repeated calls for the same name, as from initScreen and then onResume, leave a
     * single listener.
     */
    private void subscribeReservationChannel(String channelName) throws AblyException {
        AblyRealtime client = BaseActivity.ablyClient;
        if (client == null) {
            return;
        }
        if (reservationChannel != null) {
            reservationChannel.unsubscribe();
        }
        reservationChannel = client.channels.get(channelName);
        reservationChannel.unsubscribe();
        reservationChannel.subscribe(message -> onReservationMessage(channelName, message));
    }

    /**
     * Runs on the realtime client's thread. user_id, connector_status and type must all be
     * present, or the JSONException skips the update. The fields are written before
     * ConnectorStatusTask reads them on the UI thread, so two quick messages can both be handled
     * with the later values.
     */
    private void onReservationMessage(String channelName, Message message) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(message.data));
            userId = jsonObject.getString("user_id");
            connectorStatus = jsonObject.getString("connector_status");
            subscribeType = jsonObject.getString("type");
            Log.e("[StationFragment AblyReservation]: ", "[Channel " + channelName + "]: " + jsonObject.toString());
            // requireActivity throws if the fragment is no longer attached to an activity.
            requireActivity().runOnUiThread(new ConnectorStatusTask(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same replace-and-clear pattern as the reservation channel. The metrics channel is
     * subscribed once an active reservation has set the station and port, and again on each
     * resume.
     */
    private void subscribeMetrics(String channelName) throws AblyException {
        AblyRealtime client = BaseActivity.ablyClient;
        if (client == null) {
            return;
        }
        if (metricsChannel != null) {
            metricsChannel.unsubscribe();
        }
        metricsChannel = client.channels.get(channelName);
        metricsChannel.unsubscribe();
        metricsChannel.subscribe(this::onPortMeterValues);
    }

    /**
     * port_meter_values is itself a JSON string and is parsed a second time. All eight readings
     * must be present, or the exception skips the redraw. MeterValuesTask then redraws from these
     * fields on the UI thread.
     */
    private void onPortMeterValues(Message message) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(message.data));
            portId = jsonObject.getString("port_id");
            portMeterValues = jsonObject.getString("port_meter_values");
            Log.i("subscribe_port_meter_values", portMeterValues);
            portMeterValuesTs = jsonObject.getString("port_meter_values_ts");
            JSONObject metricsJsonObject = new JSONObject(portMeterValues);
            evBattery = metricsJsonObject.getDouble("ev_battery");
            evMileage = metricsJsonObject.getDouble("ev_mileage");
            powerMileage = metricsJsonObject.getDouble("power_mileage");
            activePower = metricsJsonObject.getDouble("active_power");
            activeEnergy = metricsJsonObject.getDouble("active_energy");
            chargeNearingEnd = metricsJsonObject.getBoolean("charge_nearing_end");
            limitedByEvse = metricsJsonObject.getBoolean("limited_by_evse");
            evMaxDraw = metricsJsonObject.getBoolean("ev_max_draw");

            requireActivity().runOnUiThread(new MeterValuesTask(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the charging panel and restarts its timers from the start and end times. It is
     * called from the active reservation response, from the paused view with stored values and
     * from each metrics message. Power, energy and mileage arrive as strings so they can be cut to
     * five characters.
     */
    final void updateChargingDisplay(String stationName, String chargeboxId, String stationAddress, String stationLatitude,
                                     String stationLongitude, int plugOutGracePeriod, String pausedTime, String startTime,
                                     String endTime, double evBattery, String activePower, String activeEnergy,
                                     String evMileage, String powerMileage, String evseMaxAmperage, String portName,
                                     boolean evMaxDraw, boolean limitedByEvse, boolean chargeNearingEnd, String chargeType,
                                     String chargingSpeed, String portType, String vehicleName, String vehicleYear, String connectorStatus) {

        binding.text61.setText(stationName);
        binding.text28.setText(chargeboxId);
        binding.label3.setText(stationAddress);

        String localStartTime = CommonUtils.formatUtcToLocalTime(startTime);
        String localEndTime = CommonUtils.formatUtcToLocalTime(endTime);
        Log.i("charging_converted_start_time", localStartTime);
        Log.i("charging_converted_end_time", localEndTime);

        // An end time of exactly midnight is rewritten with hour 24 before the differences below
        // are taken.
        if (localEndTime.equals("00:00:00 am")) {
            localEndTime = "24:00:00 am";
        }

        String currentTime = currentTime();
        Log.i("current_time", currentTime);

        // Three durations come back as strings and are parsed as int. The time since the start
        // sets the chronometer, the time to the end plus one second sets the countdowns, and the
        // end minus the start sets the bar's range.
        int elapsedTime = Integer.parseInt(durationMillis(currentTime, localStartTime));
        Log.i("elapsedSecs", String.valueOf(elapsedTime));

        // For example, 30 minutes to the end gives 1800000 + 1000 = 1801000 ms.
        int remainingTime = Integer.parseInt(durationMillis(localEndTime, currentTime)) + 1000;
        Log.i("remainingSecs", String.valueOf(remainingTime));

        int totalTime = Integer.parseInt(durationMillis(localEndTime, localStartTime));
        Log.i("total_Secs", String.valueOf(totalTime));

        // The old countdowns are cancelled before new ones replace them, so only one of each
        // ticks.
        if (chargingTimer != null) {
            chargingTimer.cancel();
        }
        if (remainingTimer != null) {
            remainingTimer.cancel();
        }
        startElapsedTimer(elapsedTime);
        startRemainingTimer(remainingTime);
        totalSeconds = totalTime;
        // For example, a 2-hour reservation gives 7200000 ms and an indicator max of 7200.
        binding.indicator1.setMax(totalTime / 1000);

        chargingTimer = new ChargingTimer(remainingTime, 1000);
        chargingTimer.start();

        binding.text60.setText(sessionStore.getConnectorStatus("charging_station_connector_status"));

        // The battery row shows only for a positive reading. Its first appearance animates from 0
        // over three seconds; later updates set the value directly. For example, 76.5 shows
        // "76.5%" and progress 76.
        if (evBattery > 0) {
            binding.text50.setText(String.valueOf(evBattery) + "%");
            int batteryProgress = (int) evBattery;

            if (binding.row1.getVisibility() == View.GONE) {
                ProgressAnimation progressAnimation = new ProgressAnimation(binding.progress1, 0, batteryProgress);
                progressAnimation.setDuration(3000);
                binding.row1.setVisibility(View.VISIBLE);
                binding.progress1.startAnimation(progressAnimation);
            } else {
                binding.progress1.setProgress(batteryProgress);
            }
        } else {
            binding.row1.setVisibility(View.GONE);
        }

        // Values longer than five characters are cut, e.g. "12.3456" is shown as "12.34 kW".
        if (activePower.length() > 5) {
            String truncatedPower = activePower.substring(0, 5);
            binding.text7.setText(truncatedPower + " kW");
        } else {
            binding.text7.setText(activePower + " kW");
        }

        if (activeEnergy.length() > 5) {
            String truncatedEnergy = activeEnergy.substring(0, 5);
            binding.text3.setText(truncatedEnergy + " kWh");
        } else {
            binding.text3.setText(activeEnergy + " kWh");
        }

        if (evMileage.length() > 5) {
            String truncatedMileage = evMileage.substring(0, 5);
            binding.text38.setText(truncatedMileage + " mi");
        } else {
            binding.text38.setText(evMileage + " mi");
        }

        if (powerMileage.length() > 5) {
            String truncatedPowerMileage = powerMileage.substring(0, 5);
            binding.text5.setText(truncatedPowerMileage + " MPH");
        } else {
            binding.text5.setText(powerMileage + " MPH");
        }

        binding.text40.setText(evseMaxAmperage + " Arms");
        binding.text24.setText("Charging at " + portName);

        // All three notice rows are hidden, then at most one is shown. Charge nearing end takes
        // priority over max draw, and max draw over the EVSE limit.
        binding.row13.setVisibility(View.GONE);
        binding.row4.setVisibility(View.GONE);
        binding.row10.setVisibility(View.GONE);

        binding.row13.setVisibility(View.GONE);
        binding.row4.setVisibility(View.GONE);
        binding.row10.setVisibility(View.GONE);

        if (chargeNearingEnd) {
            binding.row13.setVisibility(View.GONE);
            binding.row4.setVisibility(View.VISIBLE);
            binding.row10.setVisibility(View.GONE);
            binding.row4.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable));
        } else if (evMaxDraw) {
            binding.row10.setVisibility(View.VISIBLE);
            binding.spacer1.setVisibility(View.GONE);
            binding.row13.setVisibility(View.GONE);
            binding.row4.setVisibility(View.GONE);
            binding.text36.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_yellow));
            binding.image6.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_battery_charging_full_24dp));
        } else if (limitedByEvse) {
            binding.row13.setVisibility(View.VISIBLE);
            binding.row4.setVisibility(View.GONE);
            binding.row10.setVisibility(View.GONE);
            binding.row13.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable));
        }

        binding.image10.setOnClickListener(this::onMapClick);

        binding.text27.setText(chargeType);
        binding.text33.setText(chargingSpeed + "MPH");

        if (portType != null && !portType.isEmpty()) {
            binding.text19.setText(portType);
        } else {
            binding.text19.setText(defaultPlugType);
        }

        binding.text12.setText(vehicleName);
        binding.text13.setText(vehicleYear);

        // Directions use the coordinates passed to this call, not the fields set by other
        // responses.
        binding.row14.setOnClickListener(view -> onDirectionsClick3(stationLatitude, stationLongitude, view));
        binding.row20.setOnClickListener(this::onEnterDetailsClick3);
    }


    private void onDirectionsClick3(String stationLatitude, String stationLongitude, View view) {
        CommonUtils.openMapsDirections(context, stationLatitude, stationLongitude);
    }

    /**
     * Writes the active reservation's details under fixed keys that showPausedUi and
     * MeterValuesTask read back, so a key changed here must change there too. Both mileages go
     * through setMileage, each under its own key.
     */
    private void saveReservationDetails(ActiveChargingResponseModel activeChargingResponseModel) {
        sessionStore.setStationName("charging_station_name", activeChargingResponseModel.getReservation_detail().getStation_name());
        sessionStore.setChargeboxId("charging_station_chargeboxid", activeChargingResponseModel.getReservation_detail().getChargebox_scb_id());
        sessionStore.setStationAddress("charging_station_address", activeChargingResponseModel.getReservation_detail().getStation_address());
        sessionStore.setStationLatitude("charging_station_lat", activeChargingResponseModel.getReservation_detail().getStation_latitude());
        sessionStore.setStationLongitude("charging_station_lang", activeChargingResponseModel.getReservation_detail().getStation_longitude());
        sessionStore.setStartTime("charging_station_start_time", activeChargingResponseModel.getReservation_detail().getStart_time());
        sessionStore.setEndTime("charging_station_end_time", activeChargingResponseModel.getReservation_detail().getEnd_time());
        sessionStore.setPlugOutGracePeriod("charging_station_plug_out_grace", activeChargingResponseModel.getReservation_detail().getPlug_out_grace_period());
        sessionStore.setPausedTime("charging_station_paused_time", activeChargingResponseModel.getReservation_detail().getPaused_timestamp());
        sessionStore.setEvBattery("charging_station_ev_battery", activeChargingResponseModel.getReservation_detail().getEv_battery());
        sessionStore.setActivePower("charging_station_active_power", String.valueOf(activeChargingResponseModel.getReservation_detail().getActive_power()));
        sessionStore.setActiveEnergy("charging_station_active_energy", String.valueOf(activeChargingResponseModel.getReservation_detail().getActive_energy()));
        sessionStore.setMileage("charging_station_ev_mileage", String.valueOf(activeChargingResponseModel.getReservation_detail().getEv_mileage()));
        sessionStore.setMileage("charging_station_power_mileage", String.valueOf(activeChargingResponseModel.getReservation_detail().getPower_mileage()));
        sessionStore.setEvseMaxAmperage("charging_station_evse_max_amperage", activeChargingResponseModel.getReservation_detail().getEvse_max_amperage());
        sessionStore.setPortName("charging_station_port_name", activeChargingResponseModel.getReservation_detail().getPort_name());
        sessionStore.setEvMaxDraw("charging_station_ev_max", activeChargingResponseModel.getReservation_detail().getEv_max_draw());
        sessionStore.setLimitedByEvse("charging_station_limited_by_evse", activeChargingResponseModel.getReservation_detail().getLimited_by_evse());
        sessionStore.setChargeNearingEnd("charging_station_charge_nearing_end", activeChargingResponseModel.getReservation_detail().getCharge_nearing_end());
        sessionStore.setChargeType("charging_station_charge_type", activeChargingResponseModel.getReservation_detail().getCharge_type());
        sessionStore.setChargingSpeed("charging_station_charging_speed", String.valueOf(activeChargingResponseModel.getReservation_detail().getCharging_speed()));
        sessionStore.setPortType("charging_station_port_type", activeChargingResponseModel.getReservation_detail().getPort_type());
        sessionStore.setVehicleName("charging_station_vehicle_name", activeChargingResponseModel.getReservation_detail().getMake() + " " + activeChargingResponseModel.getReservation_detail().getModel());
        sessionStore.setVehicleYear("charging_station_vehicle_year", activeChargingResponseModel.getReservation_detail().getVehicle_year());
        sessionStore.setReservationStatus("charging_station_reservation_status", activeChargingResponseModel.getReservation_detail().getReservation_status());
        sessionStore.setConnectorStatus("charging_station_connector_status", activeChargingResponseModel.getReservation_detail().getConnector_status());
    }

    /**
     * A status other than "1" shows the server message, but a detail that is present is still
     * drawn. The order matters: details are stored, the station and port ids are set, the old
     * countdowns are cancelled, the status channel moves to this port, the panel is redrawn, and
     * only then is the metrics channel subscribed.
     */
    private void handleActiveCharging(Resource response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        ActiveChargingResponseModel activeChargingResponseModel = (ActiveChargingResponseModel) response.getData();

        switch (response.getStatus()) {
            case SUCCESS:
                if (!activeChargingResponseModel.getStatus().equals("1")) {
                    CommonUtils.showMessageDialog(context, getString(R.string.failure), activeChargingResponseModel.getMessage(), "dashboard_failed");
                }
                if (activeChargingResponseModel.getReservation_detail() == null) {
                    break;
                }
                ActiveChargingResponseModel.Reservation_detail reservationDetail = activeChargingResponseModel.getReservation_detail();
                saveReservationDetails(activeChargingResponseModel);

                // port_id arrives as a string here and must be numeric.
                portNumber = Integer.parseInt(activeChargingResponseModel.getReservation_detail().getPort_id());
                stationId = activeChargingResponseModel.getReservation_detail().getStation_id();
                binding.row23.setVisibility(View.VISIBLE);

                if (reservationTimer != null) {
                    reservationTimer.cancel();
                }

                if (pollTimer != null) {
                    pollTimer.cancel();
                    pollTimer.onFinish();
                }

                if (remainingTimer != null) {
                    remainingTimer.cancel();
                    remainingTimer.onFinish();
                }
                try {
                    subscribeStatusChannel("station/" + stationId + "/port/" + portNumber + "/status");
                } catch (AblyException e) {
                    e.printStackTrace();
                }

                updateChargingDisplay(
                        reservationDetail.getStation_name(),
                        reservationDetail.getChargebox_scb_id(),
                        reservationDetail.getStation_address(),
                        reservationDetail.getStation_latitude(),
                        reservationDetail.getStation_longitude(),
                        reservationDetail.getPlug_out_grace_period(),
                        reservationDetail.getPaused_timestamp(),
                        reservationDetail.getStart_time(),
                        reservationDetail.getEnd_time(),
                        reservationDetail.getEv_battery(),
                        String.valueOf(reservationDetail.getActive_power()),
                        String.valueOf(reservationDetail.getActive_energy()),
                        String.valueOf(reservationDetail.getEv_mileage()),
                        String.valueOf(reservationDetail.getPower_mileage()),
                        reservationDetail.getEvse_max_amperage(),
                        reservationDetail.getPort_name(),
                        reservationDetail.getEv_max_draw(),
                        reservationDetail.getLimited_by_evse(),
                        reservationDetail.getCharge_nearing_end(),
                        reservationDetail.getCharge_type(),
                        String.valueOf(reservationDetail.getCharging_speed()),
                        reservationDetail.getPort_type(),
                        reservationDetail.getMake() + " " + reservationDetail.getModel(),
                        reservationDetail.getVehicle_year(),
                        reservationDetail.getConnector_status()
                );

                try {
                    subscribeMetrics("station/" + stationId + "/port/" + portNumber + "/metrics");
                } catch (AblyException e) {
                    e.printStackTrace();
                }
                if (activeChargingResponseModel.getReservation_detail().getReservation_status().equals("Waiting_Pause_Charging")) {
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.failure), CommonUtils.extractErrorMessage(response.getError()), "dashboard_failed");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(response.getThrowable(), context);
                break;
        }
    }

    /**
     * Moves a ProgressBar linearly from one value to another over the animation's duration. For
     * example, at interpolated time 0.5 a run from 0 to 80 sets 40; fractions are truncated when
     * set.
     */
    public static class ProgressAnimation extends Animation {
        private final ProgressBar progressBar;
        private final float from;
        private final float to;

        public ProgressAnimation(ProgressBar progressBar, float from, float to) {
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }
    }

    /**
     * Status channel messages must carry connector_status. The value is kept in
     * messageConnectorStatus and shown by ReservationStatusTask on the UI thread.
     */
    private void onConnectorStatusMessage(Message message) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(message.data));
            messageConnectorStatus = jsonObject.getString("connector_status");
            requireActivity().runOnUiThread(new ReservationStatusTask(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the chronometer base back by the elapsed time, so it reads the time since the start.
     * Each tick formats the reading itself as hh:mm:ss, e.g. 3723000 ms gives "01:02:03".
     */
    private void startElapsedTimer(int remainingMillis) {
        binding.timer1.setBase(SystemClock.elapsedRealtime() - remainingMillis);
        binding.timer1.start();
        binding.timer1.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer cArg) {
                long time = SystemClock.elapsedRealtime() - cArg.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String t = (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
                cArg.setText(t);

                // java.time needs API 26, so the end-of-reservation check only runs on Android O
                // and newer, and only while the elapsed time lies within one day.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && time >= 0 && time < 86400000L) {
                    String date3 = t;
                    LocalTime localTime = LocalTime.parse(date3);
                    int secondsSinceMidnight = localTime.toSecondOfDay();
                    int milliseconds = secondsSinceMidnight * 1000;
                    // Fires only when the shown whole seconds times 1000 equal totalSeconds
                    // exactly. The clock then stops and the container3 button greys out.
                    if (milliseconds == totalSeconds) {
                        binding.timer1.stop();
                        binding.container3.setClickable(false);
                        binding.button3.setClickable(false);
                        binding.button3.setText("Waiting for response");
                        binding.container3.setBackground(requireActivity().getDrawable(R.drawable.rounded_drawable_gray));
                    }
                }
            }
        });
    }

    /**
     * Shows the time left in text52. It is kept in remainingTimer so the realtime tasks and the
     * state changes can cancel it.
     */
    private void startRemainingTimer(int remainingMillis) {
        remainingTimer = new CountDownTimer(remainingMillis, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.text52.setText(formatDuration(millisUntilFinished));
            }

            public void onFinish() {
                cancel();
            }
        }.start();
    }

    /**
     * Fills indicator1 as the reservation runs. For example, with a max of 7200 and 1800 seconds
     * left, progress is set to 5400.
     */
    public class ChargingTimer extends CountDownTimer {
        public ChargingTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int progress = (int) (millisUntilFinished / 1000);
            binding.indicator1.setProgress(binding.indicator1.getMax() - progress);
        }

        @Override
        public void onFinish() {
        }
    }


    /**
     * Fills indicator2 over the plug-out window in the same way. For example, with a max of 300
     * and 120 seconds left, progress is set to 180.
     */
    public class PauseTimer extends CountDownTimer {
        public PauseTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int progress = (int) (millisUntilFinished / 1000);
            binding.indicator2.setProgress(binding.indicator2.getMax() - progress);
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Uses the same replace-and-clear pattern as the reservation channel. It is called from
     * onViewCreated, onResume and both detail responses, and the last call decides which port's
     * status is shown.
     */
    private void subscribeStatusChannel(String channelName) throws AblyException {
        AblyRealtime client = BaseActivity.ablyClient;
        if (client == null) {
            return;
        }
        if (statusChannel != null) {
            statusChannel.unsubscribe();
        }
        statusChannel = client.channels.get(channelName);
        Log.e("[StationFragment AblyChannel]", "Channel Name: " + channelName);
        statusChannel.unsubscribe();
        try {
            statusChannel.subscribe(message -> onConnectorStatusMessage(message));
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }
}
