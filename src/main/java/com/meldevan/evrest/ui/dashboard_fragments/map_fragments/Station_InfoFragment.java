/*
 * Shows one charging station's details, a map marker and live port status, and lets the user
 * reserve a port, join a queue, pick a vehicle or toggle the favourite. Building the view requests
 * the station detail; onSuccess fills the screen, branches on the reservation type (Reservation,
 * Waitlist or Default) and subscribes to Ably channels for each port and for the user's actions.
 * Port messages update the shared port status fields and post PortStatusUpdater, and user action
 * messages post UserActionUpdater; both call back into this fragment's package-private fields and
 * update methods. Other actions go through view models whose LiveData results close the shared
 * loadingDialog and report errors. Injection happens in onAttach, before the view is built, and
 * onDestroyView removes the channel listeners.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import dialog.LoadingDialog;

import app.datetime.BaseActivity;
import app.datetime.BaseTimeFragment;
import databinding.DetailLayoutBinding;
import dagger.android.support.AndroidSupportInjection;
import retrofit2.Response;
import app.repository.ChargingRepository;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.ChargingViewModel;
import app.viewmodel.VehicleViewModel;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.StationsDetailsResponseModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.meldevan.evrest.data.response.VehiclesListModel;
import com.meldevan.evrest.support.CustomNumberPicker;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.ably.lib.realtime.Channel;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ActionCallback is how chargingRepository.getStationDetail reports back, through onSuccess,
 * onFailure and onError; the map callbacks attach to whichever map fragment setupStation picks.
 */
public class Station_InfoFragment extends BaseTimeFragment implements ActionCallback, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Set in onCreateView; every view update below goes through it, so none of them can run before
     * the view exists.
     */
    private DetailLayoutBinding binding;

    /**
     * Holds the vehicle session string in the form "Make Model, year:driverVehicleId" and supplies
     * the user id for the actions channel.
     */
    @Inject
    SessionStore sessionStore;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ChargingRepository chargingRepository;

    private Context context;
    private ChargingViewModel chargingViewModel;
    private FavoriteViewModel favoriteViewModel;
    /**
     * Shared by every request: each show replaces the reference, and each result handler dismisses
     * whatever dialog it points to at that moment.
     */
    LoadingDialog loadingDialog;
    /**
     * Station reservation type from the last detail response; PortStatusUpdater reads it to choose
     * a redraw. Null until the first successful load.
     */
    String reservationType;
    /**
     * Null until handleDefaultStation takes the default vehicle or the chooser confirms one;
     * passed as-is to createReservation.
     */
    private String selectedVehicleId = null;
    /**
     * Chooser state: the picked display name, its driver vehicle id and its year. confirmSelection
     * resets the name to "" after use so the next opening reads the wheel again.
     */
    private String selectedSlot;
    private String selectedSlotValue;
    private String selectedSlotLabel;
    private String stationId;
    private String stationImage;
    private String port;
    /**
     * Port id of the current or last reservation request; the cancel-and-reserve dialog retries
     * it, and UserActionUpdater passes it to the charging screen.
     */
    int reservationPortId;
    /**
     * Live statuses of the first and second port, seeded by onSuccess and overwritten by
     * onPortStatusMessage; PortStatusUpdater reads them for dual-port redraws. The second pair
     * starts empty for single-port stations.
     */
    String port1Status;
    String connector1Status;
    String port2Status = "";
    /**
     * Empty unless the station has two ports; navigateToReservation prefers it to portId when it
     * is set.
     */
    private String secondPortId = "";
    String connector2Status = "";
    /**
     * isFavorite and favoriteInitialized are set together from the detail response and flipped in
     * onFavoriteClick before the server answers.
     */
    boolean isFavorite = false;
    private boolean accessControlEnabled = false;
    private VehicleViewModel vehicleViewModel;
    /**
     * Raw list of VehiclesListModel, rebuilt on each chooser load.
     */
    private ArrayList vehicles;
    private String[] vehicleNames;
    private String[] vehicleIds;
    /**
     * Type tags passed to CommonUtils.showMessageDialog; what each tag changes is decided there.
     */
    private final String statusKey = "status";
    private final String dashboardFailedType = "dashboard_failed";
    private final String successType = "success";
    private final String cpFailedType = "cp_failed";
    /**
     * Connector label shown when a port reports an empty port type.
     */
    private final String defaultPortType = "J1772";
    /**
     * Null until details load; onMapReady and onMapDirectionsClick check for that because the map
     * can be ready before or after the response.
     */
    Double latitude;
    Double longitude;
    private GoogleMap googleMap;
    NavController navController;
    /**
     * Id from the last successful createReservation on this screen, 0 otherwise; UserActionUpdater
     * compares incoming messages against it.
     */
    int reservationId;
    boolean favoriteInitialized = false;
    /**
     * Starting wheel position for the chooser; the chooser then moves to the entry matching the
     * vehicle already shown.
     */
    int selectedVehiclePosition = 0;

    /**
     * Lower-case "charging" is also a port status that the status switches below match exactly.
     */
    private final String chargingStatus = "charging";
    private final String chargingQueueStatus = "charging_queue";
    private String portId;
    HashMap cache;
    /**
     * Group id for entering a queue, set by Waitlist and Default stations and left at 0 for
     * Reservation stations.
     */
    int groupId;
    private String[] vehicleYears;
    private String stationStatus;
    /**
     * True only when the response lists exactly two ports; decides which redraw PortStatusUpdater
     * calls and whether a second port channel is joined.
     */
    boolean hasTwoPorts = false;
    private SupportMapFragment mapFragment;
    private final String infoLogTag = "STATION_INFO_FRAGMENT";
    /**
     * True while a detail response is being applied, so a "Reserved" port does not request the
     * same details again.
     */
    boolean applyingDetails = false;
    /**
     * Parallel lists: index i of channelListeners is the listener attached to channel i, which
     * unsubscribeChannels relies on to detach each listener from its own channel.
     */
    private final List<Channel> subscribedChannels = new ArrayList<>();
    private final List<Channel.MessageListener> channelListeners = new ArrayList<>();


    public Station_InfoFragment() {
        // Required empty public constructor
    }

    /**
     * Reads station_id, port and station_image from the arguments after inflating, then calls
     * setupStation, which needs binding already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailLayoutBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // onAttach also sets context; this keeps it current for the view that is being built.
        context = getContext();
        if (getArguments() != null) {
            stationId = getArguments().getString("station_id");
            port = getArguments().getString("port");
            stationImage = getArguments().getString("station_image");
        }
        setupStation(stationId, stationImage);
        return view;
    }

    /**
     * Picks a map container, starts the async map, requests the details when online, and wires the
     * favourite button and map touch handling.
     */
    private void setupStation(String stationId, String stationImage) {
        setKeepScreenOn(true);
        applyFonts();
        // The literal string "null" counts as no image. With an image the org_map container is
        // used behind a placeholder, otherwise view_map; in both cases onMapReady fires later.
        if (stationImage != null && !stationImage.equals("null")) {
            binding.mapFrame.setBackground(ContextCompat.getDrawable(binding.mapFrame.getContext(), R.drawable.image_placeholder));
            mapFragment = (SupportMapFragment) this.getChildFragmentManager()
                    .findFragmentById(R.id.org_map);
            mapFragment.getMapAsync(this);
        } else {
            mapFragment = (SupportMapFragment) this.getChildFragmentManager()
                    .findFragmentById(R.id.view_map);
            mapFragment.getMapAsync(this);
        }
        // An exception here, such as requireActivity failing when detached, is logged and the rest
        // of setup still runs.
        try {
            // Load the station details
            if (CommonUtils.checkInternetConnection(requireActivity())) {
                Log.e(infoLogTag, "Transaction ID<---->"+1);
                // Offline, no request is sent and no dialog shows. This dialog is closed by
                // onSuccess, onFailure or onError.
                loadingDialog = LoadingDialog.show(getActivity(), true, false);
                // Sends the map centre from AppConstants, not the station's position, alongside
                // the station id.
                chargingRepository.getStationDetail(String.valueOf(stationId), String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(infoLogTag, "Api<---->"+e);
        }
        // stationId is captured as it was at setup time for every later favourite tap.
        binding.btnFavorite.setOnClickListener(view -> onFavoriteClick(stationId, view));
        // Only when org_map exists: a touch on it stops the scroll view from taking the gesture,
        // so the map can be panned inside the scroll.
        MySupportMapFragment fragment = (MySupportMapFragment) getChildFragmentManager().findFragmentById(R.id.org_map);
        if (fragment != null) {
            fragment.setTouchListener(new MySupportMapFragment.TouchListener() {
                @Override
                public void onTouch() {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }
    }

    private void applyFonts() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.tvStationName, binding.tvPort1Status, binding.tvPort2Status, binding.btnPort1, binding.btnPort2, binding.tvStationPort, binding.tvMinTime, binding.tvMaxTime, binding.btnQueue});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.tvDistance, binding.tvAddress, binding.tvPort1StationType, binding.tvPort1Speed, binding.tvPort1Connector, binding.tvPort2StationType, binding.tvPort2Speed, binding.tvPort2Connector, binding.tvDescription, binding.tvStationPortLabel, binding.tvMinTimeLabel, binding.tvMaxTimeLabel});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every navigation and the back callback from onAttach use this controller.
        navController = Navigation.findNavController(view);
        cache = new HashMap();

        binding.btnBack.setOnClickListener(view1 -> onBackClick(view1));
        binding.btnDirections.setOnClickListener(view12 -> onMapDirectionsClick(view12));
        // btnPort and btnPort1 both request a reservation on the first
        // port and btnPort2 on the second. Each is sent with isForCancel false.
        binding.btnPort.setOnClickListener(view13 -> onReservePortClick(view13));
        binding.btnPort1.setOnClickListener(view14 -> onReservePort1Click(view14));
        binding.btnPort2.setOnClickListener(view15 -> onReservePort2Click(view15));
        binding.btnQueue.setOnClickListener(view16 -> onQueueClick(view16));
        // The reserve button opens the reservation screen instead of reserving here.
        binding.btnReserve.setOnClickListener( view17 -> navigateToReservation(view17));
        // Opens the vehicle chooser after fetching the vehicle list.
        binding.vehicleSelector.setOnClickListener(view18 -> onVehicleSelectClick(view18));
    }

    /**
     * On a two-port station the second port's id is sent, otherwise the first port's. Name and
     * address pass to the next screen through static AppConstants fields, read back from the text
     * views.
     */
    private void navigateToReservation(View view) {
        Bundle bundle = new Bundle();
        AppConstants.selectedStationName = binding.tvStationName.getText().toString();
        AppConstants.selectedStationAddress = binding.tvAddress.getText().toString();
        bundle.putString("station_id", stationId);
        if(secondPortId.equals("")) bundle.putString("port_id", portId);
        else bundle.putString("port_id", secondPortId);
        navController.navigate(R.id.action_station_Info_Fragment_to_station_Reserve_Fragment, bundle);
    }

    /**
     * Shows the dialog, then posts loadVehicles to run on a later pass of the current thread's
     * looper, after this click returns.
     */
    private void onVehicleSelectClick(View view) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(this::loadVehicles);
    }

    private void loadVehicles() {
        // Observes with this fragment as lifecycle owner.
        vehicleViewModel.getVehicleList().observe(this, result -> onVehicleListResult(result));
    }

    /**
     * getData is read before the switch; it is only used under SUCCESS, where status "1" opens the
     * chooser and any other status shows the server message.
     */
    private void onVehicleListResult(Resource result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        VehicleListItemsResponseModel data = (VehicleListItemsResponseModel) result.getData();
        switch (result.getStatus()) {
            case SUCCESS:
                if (data.getStatus().equals("1")) {
                    populateVehicles(data);
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.error), data.getMessage(), dashboardFailedType);
                }
                break;
            case FAILURE:
                String message = CommonUtils.extractErrorMessage(result.getError());
                CommonUtils.showMessageDialog(context, getString(R.string.error), message, dashboardFailedType);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
        }
    }

    /**
     * Copies each vehicle into a VehiclesListModel, then builds three arrays indexed alike:
     * display name, driver vehicle id and year. An empty list changes nothing and opens no
     * chooser.
     */
    private void populateVehicles(VehicleListItemsResponseModel data) {
        if (data.getStatus().equals("1")) {
            if (data.getVehicleList().size() > 0) {
                vehicles = new ArrayList<>();
                for (int i = 0; i < data.getVehicleList().size(); i++) {
                    VehiclesListModel vlm = new VehiclesListModel();
                    vlm.setId(data.getVehicleList().get(i).getId());
                    vlm.setYear(data.getVehicleList().get(i).getYear());
                    vlm.setMake(data.getVehicleList().get(i).getMake());
                    vlm.setModel(data.getVehicleList().get(i).getModel());
                    vlm.setRange(data.getVehicleList().get(i).getRange());
                    vlm.setRangeA(data.getVehicleList().get(i).getRangeA());
                    vlm.setDriver_vehicle_id(String.valueOf(data.getVehicleList().get(i).getDriverVehicleId()));
                    vehicles.add(vlm);
                }
                if (vehicles != null && vehicles.size() > 0) {
                    vehicleNames = new String[vehicles.size()];
                    vehicleIds = new String[vehicles.size()];
                    vehicleYears = new String[vehicles.size()];
                    for (int i = 0; i < vehicles.size(); i++) {
                        // Display name is "Make Model, Year", e.g. make "Make", model "Model",
                        // year 2021 gives "Make Model, 2021".
                        vehicleNames[i] = ((VehiclesListModel) vehicles.get(i)).getMake() + " " + ((VehiclesListModel) vehicles.get(i)).getModel() + ", " + ((VehiclesListModel) vehicles.get(i)).getYear();
                        vehicleIds[i] = String.valueOf(((VehiclesListModel) vehicles.get(i)).getDriver_vehicle_id());
                        vehicleYears[i] = String.valueOf(((VehiclesListModel) vehicles.get(i)).getYear());
                    }
                }
                if (vehicleNames.length > 0) {
                    showVehicleChooser(context, vehicleNames, vehicleIds, vehicleYears, selectedVehiclePosition, binding.tvVehicleName, null, binding.tvVehicleYear);
                }

            }
        }
    }

    /**
     * Shows a non-cancelable wheel of vehicle names that starts at the given position and then
     * moves to the entry matching the vehicle already shown.
     */
    private void showVehicleChooser(Context context, String[] vehicleNames, String[] vehicleIds,
                                    String[] vehicleYears, int selectedVehiclePosition, TextView vehicleNameView, String timeFormat, TextView vehicleYearView) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_slot_picker);
        CustomNumberPicker slotWheelView = (CustomNumberPicker) dialog.findViewById(R.id.slot_picker);
        TextView submit = (TextView) dialog.findViewById(R.id.tv_submit);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        CommonUtils.applyProximaNovaBold(context, new TextView[]{submit, cancel, (TextView) dialog.findViewById(R.id.dialog_title)});

        // Rebuilt in the same "Make Model, Year" form as vehicleNames, since the name view holds
        // "Make Model" and the year view the year, so the loop below can find the current vehicle.
        String vehicleText = vehicleNameView.getText().toString() + ", " + vehicleYearView.getText().toString();
        slotWheelView.setItems(Arrays.asList(vehicleNames));
        slotWheelView.setSeletion(selectedVehiclePosition);
        // Only fires when the wheel moves; if it never does, confirmSelection reads the wheel's
        // index itself.
        slotWheelView.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {
            @Override
            public void onChanged(int selectedIndex, String item) {
                selectedSlot = item;
                // The listener's index is treated as one past the array position: index 1 reads
                // vehicleIds[0] and vehicleYears[0].
                selectedSlotValue = vehicleIds[selectedIndex - 1];
                selectedSlotLabel = vehicleYears[selectedIndex - 1];
            }
        });

        if (vehicleText != null && !TextUtils.isEmpty(vehicleText)) {
            for (int i = 0; i < vehicleNames.length; i++) {
                if (vehicleNames[i].equals(vehicleText))
                    slotWheelView.setSeletion(i);
            }
        }

        submit.setOnClickListener(view -> confirmSelection(vehicleNameView, vehicleYearView, slotWheelView, vehicleNames, vehicleIds, vehicleYears, dialog, view));
        cancel.setOnClickListener(view -> cancelDialog(dialog, view));

        dialog.show();
    }

    /**
     * If the wheel moved, uses the values its listener stored; otherwise reads the wheel's current
     * index as an array position. Either way the name view gets the part before the first comma,
     * the year view the year, and the session "Make Model, year:id", e.g. "Make Model, 2021:57".
     * Then chooseVehicle is sent for that id, which also becomes selectedVehicleId.
     */
    private void confirmSelection(TextView vehicleNameView, TextView vehicleYearView, CustomNumberPicker slotWheelView, String[] vehicleNames, String[] vehicleIds,
                                  String[] vehicleYears, Dialog dialog, View view) {
        if (selectedSlot != null && !TextUtils.isEmpty(selectedSlot)) {
            // Splitting on "," drops the year: "Make Model, 2021" gives "Make Model".
            String vehicleMake = selectedSlot.split(",")[0].toString();
            vehicleNameView.setText(vehicleMake);
            vehicleYearView.setText(selectedSlotLabel);

            String session = vehicleMake + ", " + selectedSlotLabel + ":" + selectedSlotValue;
            sessionStore.putString(AppConstants.vehicleSessionKey, session);
        } else {
            int selectedIndex = slotWheelView.getSeletedIndex();
            selectedSlot = vehicleNames[selectedIndex];
            selectedSlotValue = vehicleIds[selectedIndex];
            selectedSlotLabel = vehicleYears[selectedIndex];

            vehicleYearView.setText(selectedSlotLabel);
            String vehicleMake = selectedSlot.split(",")[0].toString();
            vehicleNameView.setText(vehicleMake);

            String session = vehicleMake + ", " + selectedSlotLabel + ":" + selectedSlotValue;
            sessionStore.putString(AppConstants.vehicleSessionKey, session);
        }
        // Clears any error the name view may show once a vehicle is confirmed.
        vehicleNameView.setError(null);

        if (!TextUtils.isEmpty(selectedSlot)) {
            new Handler().post(Station_InfoFragment::noOp);
        }

        // The id sent here is also the one used by later reservations from this screen.
        scheduleChooseVehicle(selectedSlotValue);
        selectedVehicleId = selectedSlotValue;
        // Cleared so the next opening does not reuse a stale pick when the wheel is not moved.
        selectedSlot = "";
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * Closes without touching the selection or the session.
     */
    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
        dialog.dismiss();
    }

    private static void noOp() {

    }

    /**
     * Does nothing until station details load, because latitude and longitude are null before that.
     */
    private void onMapDirectionsClick(View view) {
        if (latitude == null || longitude == null) return;
        CommonUtils.openMapsDirections(context, Double.toString(latitude), Double.toString(longitude));
    }

    /**
     * Requires details to be loaded so portId holds a numeric id.
     */
    private void onReservePortClick(View view) {
        // Recorded before the request so the cancel-and-reserve dialog can retry the same port.
        reservationPortId = Integer.parseInt(portId);
        reserveStation(portId, selectedVehicleId, false);
    }

    private void onReservePort1Click(View view) {
        reservationPortId = Integer.parseInt(portId);
        reserveStation(portId, selectedVehicleId, false);
    }

    /**
     * Uses secondPortId, so it needs a two-port station whose details have loaded.
     */
    private void onReservePort2Click(View view) {
        reservationPortId = Integer.parseInt(secondPortId);
        reserveStation(secondPortId, selectedVehicleId, false);
    }

    private void onQueueClick(View view) {
        requestEnterQueue(groupId);
    }

    /**
     * groupId comes from the last detail load; the dialog is shown before the request is posted.
     */
    private void requestEnterQueue(int groupId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> callEnterQueue(groupId));
    }

    private void callEnterQueue(int groupId) {
        // Like the detail request, this sends the map centre from AppConstants rather than the
        // station's coordinates.
        chargingViewModel.enterQueue(groupId, String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude)).observe(this, result -> onEnterQueueResult(result));
    }

    /**
     * On success the charging screen opens in "charging_queue" mode, with the group and the queue
     * entry id from the response, which is also the reservation whose channel tells of the place.
     */
    private void onEnterQueueResult(Resource result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EnterQueueResponseModel data = (EnterQueueResponseModel) result.getData();
        switch (result.getStatus()) {
            case SUCCESS:
                if (data.getStatus().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(statusKey, chargingQueueStatus);
                    bundle.putInt("group_id", groupId);
                    // The same queue entry id goes out twice: as an int under reservation_queue_id
                    // and as a string under reservation_id.
                    bundle.putInt("reservation_queue_id", data.getData().getReservation_queue_id());
                    bundle.putString("reservation_id", String.valueOf(data.getData().getReservation_queue_id()));
                    navController.navigate(R.id.action_mapFragment_to_chargingFragment, bundle);
                } else {
                    // A non-"1" status shows the server's message and stays on this screen.
                    CommonUtils.showMessageDialog(context, getString(R.string.error), data.getMessage(), cpFailedType);
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(result.getError()), cpFailedType);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
        }
    }

    /**
     * Builds a request holding only the station id and posts the call, so it runs after
     * onFavoriteClick has set the star.
     */
    private void requestAddFavorite(String stationId) {
        ParamModel defaultRequestModel = new ParamModel();
        defaultRequestModel.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> addFavoriteStation(defaultRequestModel));
    }

    private void requestRemoveFavorite(String stationId) {
        ParamModel defaultRequestModel = new ParamModel();
        defaultRequestModel.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> removeFavoriteStation(defaultRequestModel));
    }

    private void removeFavoriteStation(ParamModel defaultParamModel) {
        favoriteViewModel.removeFavorite(defaultParamModel).observe(this, result -> {
            onFavoriteResult(result);
        });
    }

    private void addFavoriteStation(ParamModel defaultParamModel) {
        favoriteViewModel.addFavorite(defaultParamModel).observe(this, result -> {
            onFavoriteResult(result);
        });
    }

    /**
     * Re-enables the button and, on status "1", shows the server message and picks the star from
     * the message text: any message containing "Removed" gives the outline, anything else the
     * filled star. This replaces the star onFavoriteClick set before the request.
     */
    private void onFavoriteResult(Resource result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        binding.btnFavorite.setClickable(true);
        FavoriteResponseModel data = (FavoriteResponseModel) result.getData();
        switch (result.getStatus()) {
            case SUCCESS:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (data.getStatus().equals("1")) {
                    try {
                        CommonUtils.showMessageDialog(context, getString(R.string.error), data.getMessage(), successType);
                        if (data.getMessage().contains("Removed")) {
                            binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_outline));
                        } else {
                            binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_filled));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case FAILURE:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                String message = CommonUtils.extractErrorMessage(result.getError());
                CommonUtils.showMessageDialog(context, getString(R.string.error), message, dashboardFailedType);
                break;
            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
        }
    }

    /**
     * Flips the local state and star before the request and disables the button until
     * onFavoriteResult re-enables it. Only a known favourite (both flags true) sends a remove;
     * every other state sends an add. After a remove both flags are false, so the next tap adds
     * again.
     */
    private void onFavoriteClick(String stationId, View view) {
        if (favoriteInitialized) {
            binding.btnFavorite.setClickable(false);
            loadingDialog = LoadingDialog.show(getActivity(), true, false);
            if (isFavorite) {
                requestRemoveFavorite(stationId);
                favoriteInitialized = false;
                isFavorite = false;
                binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_filled));
            } else {
                favoriteInitialized = true;
                isFavorite = true;
                requestAddFavorite(stationId);
                binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_selected));
            }

        } else {
            binding.btnFavorite.setClickable(false);
            loadingDialog = LoadingDialog.show(getActivity(), true, false);
            favoriteInitialized = true;
            isFavorite = true;
            requestAddFavorite(stationId);
            binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_selected));
        }
    }

    /**
     * Same as the system back callback registered in onAttach.
     */
    private void onBackClick(View view) {
        navController.popBackStack();
    }

    /**
     * On status "1" records the reservation and port ids from the response, which
     * UserActionUpdater later matches; the screen does not change here. A non-"1" answer with
     * cancel_reservation set opens a confirmation that resends the request with isForCancel true;
     * otherwise the message is shown.
     */
    private void onDefaultReservationResult(Resource result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        DefaultReservationResponseModel data = (DefaultReservationResponseModel) result.getData();
        switch (result.getStatus()) {
            case SUCCESS:
                if (data.getStatus().equals("1")) {
                    reservationId = data.getReservation_details().getId();
                    reservationPortId = data.getReservation_details().getPort_id();
                } else {
                    if (data.getCancel_reservation()) {
                        showCancelReservationDialog(data.getMessage());
                    } else {
                        CommonUtils.showMessageDialog(context, getString(R.string.error), data.getMessage(), cpFailedType);
                    }
                }
                break;
            case FAILURE:
                String message = CommonUtils.extractErrorMessage(result.getError());
                CommonUtils.showMessageDialog(context, getString(R.string.error), message, getString(R.string.error));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
        }
    }

    /**
     * Non-cancelable confirmation with the server's message; its result comes back through
     * onDefaultReservationResult like any reservation.
     */
    private void showCancelReservationDialog(String message) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirmation);
        TextView title_text = (TextView) dialog.findViewById(R.id.title_text);
        TextView message_text = (TextView) dialog.findViewById(R.id.error_message);
        TextView submit = (TextView) dialog.findViewById(R.id.tv_submit);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        submit.setText(getString(R.string.do_reserve));
        cancel.setText(getString(R.string.cancel));
        LinearLayout dialogBackground = (LinearLayout) dialog.findViewById(R.id.dialog_bg);
        dialog.findViewById(R.id.imageButton_submit_close);

        CommonUtils.applyProximaNovaBold(requireContext(), new TextView[]{submit, cancel});
        CommonUtils.applyProximaNovaBold(requireContext(), new TextView[]{title_text, message_text});

        title_text.setText(getString(R.string.reserve_station));
        cancel.setVisibility(View.VISIBLE);

        message_text.setText(message);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the port from the last request, now with isForCancel true.
                reserveStation(String.valueOf(reservationPortId), selectedVehicleId, true);
                dialog.cancel();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * reservationPortId is not updated here, so callers that need it set it before calling.
     */
    private void reserveStation(String portId, String selectedVehicleId, boolean isForCancel) {

        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> callCreateReservation(portId, selectedVehicleId, isForCancel));
    }

    private void callCreateReservation(String portId, String selectedVehicleId, boolean isForCancel) {
        // The fragment is the lifecycle owner, so the result stops arriving once it is destroyed.
        chargingViewModel.createReservation(portId, selectedVehicleId, isForCancel).observe(this, result -> onDefaultReservationResult(result));
    }

    private void scheduleChooseVehicle(String selectedVehicleId) {
        loadingDialog = LoadingDialog.show(context, true, false);
        new Handler().post(() -> callChooseVehicle(selectedVehicleId));
    }

    private void callChooseVehicle(String selectedVehicleId) {
        // Its result only reports errors, through onCommonResult.
        chargingViewModel.chooseVehicle(selectedVehicleId).observe(this, result -> onCommonResult(result));
    }

    /**
     * Status "1" does nothing more; any other status shows the server message with an empty type
     * tag.
     */
    private void onCommonResult(Resource result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonResponseModel data = (CommonResponseModel) result.getData();
        switch (result.getStatus()) {
            case SUCCESS:
                if (data.getStatus().equals("1")) {

                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.error), data.getMessage(), "");
                }
                break;
            case FAILURE:
                String message = CommonUtils.extractErrorMessage(result.getError());
                CommonUtils.showMessageDialog(context, getString(R.string.error), message, getString(R.string.error));
                break;
            case ERROR:
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
        }
    }

    /**
     * Can arrive before or after the details. If the location is known the marker is placed now;
     * otherwise onSuccess places it, since it checks googleMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Removes any markers left from an earlier map before this one is used.
        googleMap.clear();
        this.googleMap.setOnCameraMoveStartedListener(this);
        if (latitude != null && longitude != null) updateMapLocation(latitude, longitude);
    }

    /**
     * The second camera move supersedes the first, leaving the view centred on the station at zoom
     * 15.
     */
    private void updateMapLocation(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions().position(latLng).icon(CommonUtils.drawableToBitmapDescriptor(getActivity(), R.drawable.station_logo_big)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }

    @Override
    public void onCameraMoveStarted(int i) {
        // Keep the scroll view from taking over map gestures
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (i == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (i == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModels() {
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
        vehicleViewModel = new ViewModelProvider(this, viewModelFactory).get(VehicleViewModel.class);
    }

    /**
     * Injection and view models are set up before super.onAttach and before any view exists, so
     * setupStation can use chargingRepository. The back callback is bound to this fragment's
     * lifecycle and pops the navigation stack, like the back button.
     */
    @Override
    public void onAttach(Context context) {
        injectDependencies();
        initViewModels();
        this.context = context;
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navController.popBackStack();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Handles only StationsDetailsResponseModel; anything else just closes the dialog. On status
     * "1" it records the port count and type, lets the type handler lay out the ports, then fills
     * the port fields, resubscribes to live channels and sets favourite, image, location, texts
     * and default vehicle. An unknown type shows "No Status" and returns before any of that.
     */
    @Override
    public void onSuccess(Object responseData) {
        Log.e("1",  "onSuccess_value");
        StationsDetailsResponseModel data;
        if(responseData instanceof StationsDetailsResponseModel) {
            try {
                data = (StationsDetailsResponseModel) responseData;
                if (data.getStatus().equals("1")) {
                    // Exactly two ports means dual; any other count is handled as single by the
                    // live redraws.
                    if (data.getData().getPorts().size() == 2) {
                        hasTwoPorts = true;
                    } else hasTwoPorts = false;
                    // Must be set before the channels are joined, since PortStatusUpdater reads it
                    // on every message.
                    reservationType = data.getData().getStation_reservation_type();
                    if (data.getData().getStation_reservation_type().equalsIgnoreCase("Reservation")) {
                        handleReservationStation(data);
                    } else if (data.getData().getStation_reservation_type().equalsIgnoreCase("Waitlist")) {
                        handleWaitlistStation(data);
                    } else if (data.getData().getStation_reservation_type().equalsIgnoreCase("Default")) {
                        handleDefaultStation(data);
                    } else {
                        binding.tvPort1Status.setText("No Status");
                        return;
                    }
                    // Assumes at least one port. Any exception in this try block is printed and
                    // closes the loading dialog, and fields set before it keep their values.
                    portId = String.valueOf(data.getData().getPorts().get(0).getPort_id());
                    // These seed the values dual-port redraws read until the first live message
                    // arrives.
                    port1Status =  data.getData().getPorts().get(0).getPort_status();
                    connector1Status = data.getData().getPorts().get(0).getConnector_status();

                    binding.tvPort1StationType.setText(data.getData().getPorts().get(0).getStation_type());
                    binding.tvPort1Speed.setText(data.getData().getPorts().get(0).getCharging_speed() + " " + data.getData().getPorts().get(0).getCharging_speed_unit());
                    binding.tvPort1Connector.setText(data.getData().getPorts().get(0).getPort_type());
                    // An empty port type falls back to the default connector label.
                    if (binding.tvPort1Connector.getText().length() == 0)
                        binding.tvPort1Connector.setText(defaultPortType);

                    if (hasTwoPorts) {
                        secondPortId = String.valueOf(data.getData().getPorts().get(1).getPort_id());
                        port2Status =  data.getData().getPorts().get(1).getPort_status();
                        connector2Status = data.getData().getPorts().get(1).getConnector_status();

                        binding.tvPort2StationType.setText(data.getData().getPorts().get(1).getStation_type());
                        binding.tvPort2Speed.setText(data.getData().getPorts().get(1).getCharging_speed() + " " + data.getData().getPorts().get(1).getCharging_speed_unit());
                        binding.tvPort2Connector.setText(data.getData().getPorts().get(1).getPort_type());
                        if (binding.tvPort2Connector.getText().length() == 0)
                            binding.tvPort2Connector.setText(defaultPortType);
                    }

                    // Topics follow "station/<stationId>/port/<portId>/status", for example
                    // "station/12/port/34/status". With the user action channel they replace the
                    // earlier subscriptions on each successful load.
                    try {
                        // Listen for live port status and user action updates
                        unsubscribeChannels();
                        String port1 = "station/" + stationId + "/port/" + portId + "/status";
                        subscribePortChannel(port1);
                        // The second channel needs both two ports and a non-empty second id.
                        if (hasTwoPorts && !secondPortId.equals("")) {
                            String port2= "station/" + stationId + "/port/" + secondPortId+ "/status";
                            subscribePortChannel(port2);
                        }
                        // Joined after the port channels; an AblyException at any step skips the
                        // rest, so a failure on the first port also leaves the second port and
                        // user actions unjoined.
                        subscribeUserActions();
                    } catch (AblyException e) {
                        e.printStackTrace();
                    }

                    // Sets both favourite flags together so the next tap in onFavoriteClick
                    // removes or adds as the server reported.
                    if (data.getData().getIs_favorite()) {
                        favoriteInitialized = true;
                        isFavorite = true;
                        binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_filled));
                    } else {
                        favoriteInitialized = false;
                        isFavorite = false;
                        binding.btnFavorite.setBackgroundDrawable(ContextCompat.getDrawable(binding.btnFavorite.getContext(), R.drawable.star_outline));
                    }
                    // A null URL hides the image and its overlay and shows the no-image view
                    // instead.
                    if (data.getData().getDownscaled_image_url() != null) {
                        binding.ivStation.setVisibility(View.VISIBLE);
                        Glide.with(context).load(data.getData().getDownscaled_image_url()).into(binding.ivStation);
                    } else {
                        binding.ivStation.setVisibility(View.GONE);
                        binding.ivStationOverlay.setVisibility(View.GONE);
                        binding.noImageView.setVisibility(View.VISIBLE);
                    }
                    latitude = Double.valueOf(data.getData().getLatitude());
                    longitude = Double.valueOf(data.getData().getLongitude());
                    // The reserve screens' directions read them from the static AppConstants fields.
                    AppConstants.selectedLatitude = Double.toString(latitude);
                    AppConstants.selectedLongitude = Double.toString(longitude);
                    // Places the marker now if the map is already ready; otherwise onMapReady does
                    // it.
                    if (googleMap != null) updateMapLocation(latitude, longitude);
                    binding.tvStationName.setText(data.getData().getName());
                    binding.tvChargeboxId.setText(data.getData().getChargebox_scb_id());

                    if (data.getData().getDistance() != null) {
                        // A null distance shows "0mi"; otherwise "mi" is appended, e.g. 2.4 gives
                        // "2.4mi".
                        binding.tvDistance.setText(data.getData().getDistance() + "mi");
                    } else binding.tvDistance.setText("0mi");
                    binding.tvAddress.setText(data.getData().getAddress());
                    binding.tvDescription.setText(data.getData().getDescription());
                    binding.tvStationPortLabel.setText(requireActivity().getString(R.string.reservation_cost));
                    binding.tvStationPort.setText(data.getData().getStation_port());
                    binding.tvMinTimeLabel.setText(requireActivity().getString(R.string.minimum_reservation_time));
                    // Both limits go through formatHoursMinutes before display.
                    String minimum_reservation_time = formatHoursMinutes(data.getData().getMinimum_reservation_time());
                    binding.tvMinTime.setText(minimum_reservation_time);
                    binding.tvMaxTimeLabel.setText(requireActivity().getString(R.string.maximum_reservation_time));
                    String maximum_reservation_time = formatHoursMinutes(data.getData().getMaximum_reservation_time());
                    binding.tvMaxTime.setText(maximum_reservation_time);
                    stationStatus = data.getData().getStation_status();

                    // Written in the same "Make Model, year:id" form confirmSelection uses, so the
                    // chooser can find this vehicle on its wheel.
                    binding.tvVehicleName.setText(data.getData().getDefault_vehicle().getMake()+ " "+data.getData().getDefault_vehicle().getModel());
                    String vehicle_details = data.getData().getDefault_vehicle().getMake()+ " "+data.getData().getDefault_vehicle().getModel()+", "+data.getData().getDefault_vehicle().getYear()+":"+data.getData().getDefault_vehicle().getDriver_vehicle_id();
                    sessionStore.putString(AppConstants.vehicleSessionKey, vehicle_details);
                    binding.tvVehicleYear.setText(data.getData().getDefault_vehicle().getYear());

                    // The single-port summary is always filled from the first port.
                    binding.tvStationType.setText(data.getData().getPorts().get(0).getStation_type());
                    binding.tvChargingSpeed.setText(data.getData().getPorts().get(0).getCharging_speed() + " " + data.getData().getPorts().get(0).getCharging_speed_unit());
                    binding.tvConnectorType.setText(data.getData().getPorts().get(0).getPort_type());
                    if (binding.tvConnectorType.getText().length() == 0)
                        binding.tvConnectorType.setText(defaultPortType);

                    if (data.getData().getPorts().size() > 0) {
                        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                            loadingDialog.dismiss();
                        }
                    } else {
                        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                            loadingDialog.dismiss();
                        }
                    }
                } else if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
            }

        } else {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Closes the dialog, then shows both an error dialog and a toast with the throwable's message.
     */
    @Override
    public void onError(Throwable t) {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
        CommonUtils.showErrorDialog(t, getActivity());
        Log.e("StationInfoFragment", "Error--->" + t.getMessage());
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Response apiError) {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
        // Shows the HTTP code and message, e.g. "404<--->Not Found".
        Toast.makeText(context, apiError.code() + "<--->" + apiError.message(), Toast.LENGTH_LONG).show();
    }

    /**
     * Expects formatDurationHoursMinutes to return "hours:minutes"; without a colon the [1] index
     * throws ArrayIndexOutOfBoundsException. An hour of 0 takes the first branch
     * and gains a leading "0", so hour "0" and minute "45" give "00:45h". Other hours go through
     * formatClockTime.
     */
    private String formatHoursMinutes(String miliseconds) {
        String formatted_time = "";
        String time = CommonUtils.formatDurationHoursMinutes(miliseconds);
        String hour = time.split(":")[0].toString();
        String minute = time.split(":")[1].toString();
        if (hour.equals("0"))
            formatted_time = "0" + hour + ":" + minute + "h";
        else
            formatted_time = CommonUtils.formatClockTime(hour, minute) + "h";

        return formatted_time;
    }

    /**
     * Sets each port's text, badge colours and button from its status. A button is clickable and
     * sky-coloured only when the port is Occupied or Available and its connector reports
     * "Preparing"; every other listed case shows it grey and not clickable. A status not listed,
     * such as "Reserved", changes only the text and leaves badge and button as they were.
     */
    final void updateDualPortDefault(String port1Status, String connector1Status, String port2Status, String connector2Status) {
        binding.tvPort1Status.setText(port1Status);
        binding.tvPort2Status.setText(port2Status);
        Log.i("ConnStatus", "Connector Statuses = ("+port1Status + ", "+connector1Status + ") (" + port2Status+ ", "+connector2Status);
        // Statuses are matched exactly, case included: "charging" is lower-case while the others
        // are capitalised.
        switch (port1Status) {
            case "Occupied":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));

                // E.g. port Occupied with connector "Preparing" gives a clickable sky button; with
                // connector "Charging" the button is grey.
                if ("Preparing".equals(connector1Status)) {
                    binding.btnPort1.setClickable(true);
                    binding.btnPort1.setVisibility(View.VISIBLE);
                    binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));
                } else {
                    binding.btnPort1.setClickable(false);
                    binding.btnPort1.setVisibility(View.VISIBLE);
                    binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }

                break;
            case "Unavailable":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.btnPort1.setClickable(false);
                binding.btnPort1.setVisibility(View.VISIBLE);
                binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "Available":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                if ("Preparing".equals(connector1Status)) {
                    binding.btnPort1.setClickable(true);
                    binding.btnPort1.setVisibility(View.VISIBLE);
                    binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));

                } else {
                    binding.btnPort1.setClickable(false);
                    binding.btnPort1.setVisibility(View.VISIBLE);
                    binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }
                break;
            case chargingStatus:
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.btnPort1.setClickable(false);
                binding.btnPort1.setVisibility(View.VISIBLE);
                binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "No Status":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.btnPort1.setClickable(false);
                binding.btnPort1.setVisibility(View.VISIBLE);
                binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
        }

        switch (port2Status) {
            case "Occupied":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                if ("Preparing".equals(connector2Status)) {
                    binding.btnPort2.setClickable(true);
                    binding.btnPort2.setVisibility(View.VISIBLE);
                    binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));
                } else {
                    binding.btnPort2.setClickable(false);
                    binding.btnPort2.setVisibility(View.VISIBLE);
                    binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }
                break;
            case "Unavailable":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.btnPort2.setClickable(false);
                binding.btnPort2.setVisibility(View.VISIBLE);
                binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "Available":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                if ("Preparing".equals(connector2Status)) {
                    binding.btnPort2.setClickable(true);
                    binding.btnPort2.setVisibility(View.VISIBLE);
                    binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));
                } else {
                    binding.btnPort2.setClickable(false);
                    binding.btnPort2.setVisibility(View.VISIBLE);
                    binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }
                break;
            case chargingStatus:
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.btnPort2.setClickable(false);
                binding.btnPort2.setVisibility(View.VISIBLE);
                binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "No Status":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.btnPort2.setClickable(false);
                binding.btnPort2.setVisibility(View.VISIBLE);
                binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
        }
    }

    /**
     * Same rules as updateDualPortDefault, applied to the single layout's text, badge and button.
     */
    final void updateSinglePortDefault(String port1Status, String connector1Status) {
        binding.tvStatus.setText(port1Status);
        Log.i("ConnStatus", "Connector Status = "+port1Status + ", "+connector1Status);
        switch (port1Status) {
            case "Occupied":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                if ("Preparing".equals(connector1Status)) {
                    binding.btnPort.setClickable(true);
                    binding.btnPort.setVisibility(View.VISIBLE);
                    binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));
                } else {
                    binding.btnPort.setClickable(false);
                    binding.btnPort.setVisibility(View.VISIBLE);
                    binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }

                break;
            case "Unavailable":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.btnPort.setClickable(false);
                binding.btnPort.setVisibility(View.VISIBLE);
                binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "Available":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                if ("Preparing".equals(connector1Status)) {
                    binding.btnPort.setClickable(true);
                    binding.btnPort.setVisibility(View.VISIBLE);
                    binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_sky));

                } else {
                    binding.btnPort.setClickable(false);
                    binding.btnPort.setVisibility(View.VISIBLE);
                    binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                }
                break;
            case chargingStatus:
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.btnPort.setClickable(false);
                binding.btnPort.setVisibility(View.VISIBLE);
                binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
            case "No Status":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.btnPort.setClickable(false);
                binding.btnPort.setVisibility(View.VISIBLE);
                binding.btnPort.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
                break;
        }
    }

    /**
     * The reserve button shows when at least one port is Available or Occupied. "Reserved" on
     * either port reloads the whole station detail instead of redrawing, except while a detail
     * response is being applied, and both ports reserved
     * send two requests. "charging" opens the charging screen with reservationId, which is 0
     * unless a reservation was made on this screen.
     */
    final void updateDualPortReservation(String port1Status, String port2Status) {
        // E.g. "Unavailable" and "Occupied" shows the button; "Unavailable" and "No Status" hides
        // it.
        if (port1Status.equals("Available") || port2Status.equals("Available") || port1Status.equals("Occupied") || port2Status.equals("Occupied")) {
            binding.btnReserve.setVisibility(View.VISIBLE);
        } else {
            binding.btnReserve.setVisibility(View.GONE);
        }
        switch (port1Status) {
            case "Reserved":
                if (applyingDetails) break;
                loadingDialog = LoadingDialog.show(getActivity(), true, false);
                // The reload's onSuccess redraws both ports from fresh data; the badge for this
                // port is left as it was until then.
                chargingRepository.getStationDetail(String.valueOf(stationId), String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), this);
                break;
            case "Occupied":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.tvPort1Status.setText("Occupied");
                break;
            case "Unavailable":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.tvPort1Status.setText("Unavailable");
                break;
            case "Available":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                binding.tvPort1Status.setText("Available");
                break;
            case chargingStatus:
                Bundle bundle = new Bundle();
                // The port's own status, "charging", is passed as the status key for the charging
                // screen.
                bundle.putString(statusKey, port1Status);
                bundle.putString("reservation_id", String.valueOf(reservationId));
                navController.navigate(R.id.action_mapFragment_to_chargingFragment, bundle);
                break;
            case "No Status":
                binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.tvPort1Status.setText("No Status");
                break;
        }

        switch (port2Status) {
            case "Reserved":
                if (applyingDetails) break;
                loadingDialog = LoadingDialog.show(getActivity(), true, false);
                chargingRepository.getStationDetail(String.valueOf(stationId), String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), this);
                break;
            case "Occupied":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.tvPort2Status.setText("Occupied");
                break;
            case "Unavailable":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.tvPort2Status.setText("Unavailable");
                break;
            case "Available":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                binding.tvPort2Status.setText("Available");
                break;
            case chargingStatus:
                Bundle bundle = new Bundle();
                bundle.putString(statusKey, port2Status);
                bundle.putString("reservation_id", String.valueOf(reservationId));
                navController.navigate(R.id.action_mapFragment_to_chargingFragment, bundle);
                break;
            case "No Status":
                binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.tvPort2Status.setText("No Status");
                break;
        }
    }

    /**
     * Unlike the dual version, "Reserved" and "charging" change nothing. The reserve button shows
     * for Occupied or Available and hides for Unavailable or No Status. It receives the
     * station-level status from handleReservationStation and the port's status from
     * PortStatusUpdater.
     */
    final void updateSinglePortReservation(String port1Status) {
        switch (port1Status) {
            case "Occupied":
                binding.btnReserve.setVisibility(View.VISIBLE);
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                binding.tvStatus.setText("Occupied");
                break;
            case "Unavailable":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                binding.tvStatus.setText("Unavailable");
                binding.btnReserve.setVisibility(View.GONE);
                break;
            case "Available":
                binding.btnReserve.setVisibility(View.VISIBLE);
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                binding.tvStatus.setText("Available");
                break;
            case "No Status":
                binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                binding.tvStatus.setText("No Status");
                binding.btnReserve.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Records the group id, the default vehicle as the reservation vehicle and the access-control
     * flag, then shows the layout matching station_port (compared with AppConstants' single and
     * dual types, ignoring case) and paints it from the ports list. A station_port matching
     * neither leaves the layouts as they were.
     */
    private void handleDefaultStation(StationsDetailsResponseModel data) {
        groupId = data.getData().getGroup_id();
        selectedVehicleId =  String.valueOf(data.getData().getDefault_vehicle().getDriver_vehicle_id());
        accessControlEnabled = data.getData().isIs_access_control_enabled();
        if(data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
            // onSuccess sets the image's visibility again from the image URL after this returns.
            binding.ivStation.setVisibility(View.VISIBLE);
            binding.dualPortLayout.setVisibility(View.GONE);
            binding.singlePortLayout.setVisibility(View.VISIBLE);
            binding.singlePortStatusLayout.setVisibility(View.VISIBLE);
            binding.port1Layout.setVisibility(View.GONE);
            binding.port2Layout.setVisibility(View.GONE);
            binding.queueLayout.setVisibility(View.GONE);
            StationsDetailsResponseModel.Ports port = data.getData().getPorts().get(0);
            updateSinglePortDefault(port.getPort_status(), port.getConnector_status());
        } else if(data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)){
            binding.dualPortLayout.setVisibility(View.VISIBLE);
            binding.singlePortLayout.setVisibility(View.GONE);
            binding.singlePortStatusLayout.setVisibility(View.GONE);
            binding.port1Layout.setVisibility(View.VISIBLE);
            binding.port2Layout.setVisibility(View.VISIBLE);
            binding.queueLayout.setVisibility(View.GONE);
            // Grey defaults first, so a status the redraw does not list still shows as unknown.
            binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
            binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
            List<StationsDetailsResponseModel.Ports> list = data.getData().getPorts();
            StationsDetailsResponseModel.Ports port1 = list.get(0);
            StationsDetailsResponseModel.Ports port2 = list.get(1);
            updateDualPortDefault(port1.getPort_status(), port1.getConnector_status(), port2.getPort_status(), port2.getConnector_status());
        }
    }

    /**
     * Hides the per-port buttons, since reservations go through the reserve button. A single-port
     * station is painted from the station-level status, a dual one from each port's own status.
     */
    private void handleReservationStation(StationsDetailsResponseModel data) {
        String stationLevelDataLimit = data.getData().getStation_status();
        binding.btnPort1.setVisibility(View.GONE);
        binding.btnPort2.setVisibility(View.GONE);
        if(data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
            binding.dualPortLayout.setVisibility(View.GONE);
            binding.singlePortLayout.setVisibility(View.VISIBLE);
            binding.singlePortStatusLayout.setVisibility(View.VISIBLE);
            binding.port1Layout.setVisibility(View.GONE);
            binding.port2Layout.setVisibility(View.GONE);
            binding.queueLayout.setVisibility(View.GONE);
            binding.tvStatus.setText(stationLevelDataLimit);
            updateSinglePortReservation(stationLevelDataLimit);
        } else if(data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)){
            binding.dualPortLayout.setVisibility(View.VISIBLE);
            binding.port1Layout.setVisibility(View.VISIBLE);
            binding.port2Layout.setVisibility(View.VISIBLE);
            binding.ivStationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ev_station_closed_large));
            binding.guideline.setGuidelinePercent(0.9f);
            binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
            binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
            List<StationsDetailsResponseModel.Ports> ports = data.getData().getPorts();
            binding.tvPort1Status.setText(ports.get(0).getPort_status());
            binding.tvPort2Status.setText(ports.get(1).getPort_status());
            applyingDetails = true;
            try {
                updateDualPortReservation(ports.get(0).getPort_status(), ports.get(1).getPort_status());
            } finally {
                // The finally clears the flag even if the redraw throws, so later live "Reserved"
                // messages still trigger a reload.
                applyingDetails = false;
            }
        }
    }

    /**
     * Lays out single or dual ports for a queue-based station and records the group id that
     * onQueueClick sends. For dual stations it shows the closed icon when no port is available,
     * paints each badge from its own port, and sets the buttons and queue from the pair of
     * statuses.
     */
    private void handleWaitlistStation(StationsDetailsResponseModel data) {
        if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
            binding.dualPortLayout.setVisibility(View.GONE);
            binding.singlePortLayout.setVisibility(View.VISIBLE);
            binding.singlePortStatusLayout.setVisibility(View.VISIBLE);
            binding.port1Layout.setVisibility(View.GONE);
            binding.port2Layout.setVisibility(View.GONE);
            groupId = data.getData().getGroup_id();
        } else if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)) {
            // True for all nine pairs in which each port is Occupied, Unavailable or No Status;
            // e.g. Occupied and No Status matches, Occupied and Available does not.
            if ((data.getData().getPorts().get(0).getPort_status().equals("Occupied") && data.getData().getPorts().get(1).getPort_status().equals("Occupied"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("Unavailable") && data.getData().getPorts().get(1).getPort_status().equals("Unavailable"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("No Status") && data.getData().getPorts().get(1).getPort_status().equals("No Status"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("Occupied") && data.getData().getPorts().get(1).getPort_status().equals("Unavailable"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("Occupied") && data.getData().getPorts().get(1).getPort_status().equals("No Status"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("Unavailable") && data.getData().getPorts().get(1).getPort_status().equals("Occupied"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("Unavailable") && data.getData().getPorts().get(1).getPort_status().equals("No Status"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("No Status") && data.getData().getPorts().get(1).getPort_status().equals("Occupied"))
                    || (data.getData().getPorts().get(0).getPort_status().equals("No Status") && data.getData().getPorts().get(1).getPort_status().equals("Unavailable"))
            ) {

                binding.ivStationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ev_station_closed_large));
                binding.guideline.setGuidelinePercent(0.9f);
            }

            // onSuccess repeats this image handling after the handler returns.
            if (data.getData().getDownscaled_image_url() != null) {
                binding.ivStation.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getData().getDownscaled_image_url()).into(binding.ivStation);
            } else {
                binding.ivStation.setVisibility(View.GONE);
                binding.ivStationOverlay.setVisibility(View.GONE);
                binding.noImageView.setVisibility(View.VISIBLE);
            }

            binding.dualPortLayout.setVisibility(View.VISIBLE);
            binding.singlePortLayout.setVisibility(View.GONE);
            binding.singlePortStatusLayout.setVisibility(View.GONE);
            binding.port1Layout.setVisibility(View.VISIBLE);
            binding.port2Layout.setVisibility(View.VISIBLE);
            binding.queueLayout.setVisibility(View.GONE);
            binding.port1StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort1Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
            binding.port2StatusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
            binding.tvPort2Status.setTextColor(ContextCompat.getColor(context, R.color.grey_100));

            groupId = data.getData().getGroup_id();
        }
        if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)) {
            String port1 = data.getData().getPorts().get(0).getPort_status();
            String port2 = data.getData().getPorts().get(1).getPort_status();
            binding.tvPort1Status.setText(port1);
            binding.tvPort2Status.setText(port2);
            paintPortStatus(binding.port1StatusBackground, binding.tvPort1Status, port1);
            paintPortStatus(binding.port2StatusBackground, binding.tvPort2Status, port2);
            // Buttons change only for these three pairs; e.g. Available and Available leaves both
            // buttons as the layout had them.
            if (data.getData().getPorts().get(0).getPort_status().equals("Available") && data.getData().getPorts().get(1).getPort_status().equals("Occupied")) {
                binding.btnPort1.setVisibility(View.VISIBLE);
                binding.btnPort2.setClickable(false);
                binding.btnPort2.setVisibility(View.VISIBLE);
                binding.btnPort2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
            } else if (data.getData().getPorts().get(0).getPort_status().equals("Occupied") && data.getData().getPorts().get(1).getPort_status().equals("Available")) {
                binding.btnPort2.setVisibility(View.VISIBLE);
                binding.btnPort1.setClickable(false);
                binding.btnPort1.setVisibility(View.VISIBLE);
                binding.btnPort1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_gray));
            } else if (data.getData().getPorts().get(0).getPort_status().equals("Occupied") && data.getData().getPorts().get(1).getPort_status().equals("Occupied")) {
                binding.btnPort1.setVisibility(View.GONE);
                binding.btnPort2.setVisibility(View.GONE);
                binding.queueLayout.setVisibility(View.VISIBLE);
            }
        } else if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
            // The single-port text is the station-level status, while its colours below follow the
            // first port's status.
            binding.tvStatus.setText(data.getData().getStation_status());
        }
        // In dual mode each badge takes its own port's colour (above), and the buttons follow the
        // first port's status. The single-port queue shows only when the port is Occupied.
        switch (data.getData().getPorts().get(0).getPort_status()) {
            case "Occupied":
                if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
                    binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_occupied));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_100));
                    binding.queueLayout.setVisibility(View.VISIBLE);
                    binding.btnPort.setVisibility(View.GONE);
                }
                break;
            case "Unavailable":
                if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
                    binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_warning));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_84));
                    binding.queueLayout.setVisibility(View.GONE);
                    binding.btnPort.setVisibility(View.GONE);
                } else if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)) {
                    binding.btnPort1.setVisibility(View.GONE);
                    binding.queueLayout.setVisibility(View.GONE);
                    binding.btnPort2.setVisibility(View.GONE);
                    binding.queueLayout.setVisibility(View.GONE);
                }
                break;
            case "Available":
                if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
                    binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.status_dialog_bg_success));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_88));
                    binding.queueLayout.setVisibility(View.GONE);
                    binding.btnPort.setVisibility(View.VISIBLE);
                }
                break;
            case "No Status":
                if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mSinglePortType)) {
                    binding.statusBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.unkown_status_bg));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_100));
                    binding.queueLayout.setVisibility(View.GONE);
                    binding.btnPort.setVisibility(View.GONE);
                } else if (data.getData().getStation_port().equalsIgnoreCase(AppConstants.mDualPortType)) {
                    binding.btnPort1.setVisibility(View.GONE);
                    binding.queueLayout.setVisibility(View.GONE);
                    binding.btnPort2.setVisibility(View.GONE);
                    binding.queueLayout.setVisibility(View.GONE);

                }
                break;
        }
    }

    /** A dual station's port badge in the colours of that port's own status. */
    private void paintPortStatus(View background, TextView label, String status) {
        // Statuses not listed, including "No Status", "Reserved" and "charging", keep the grey
        // defaults.
        int drawable = R.drawable.unkown_status_bg, color = R.color.grey_100;
        switch (status) {
            case "Occupied":
                drawable = R.drawable.status_dialog_bg_occupied;
                color = R.color.white_100;
                break;
            case "Unavailable":
                drawable = R.drawable.status_dialog_bg_warning;
                color = R.color.white_84;
                break;
            case "Available":
                drawable = R.drawable.status_dialog_bg_success;
                color = R.color.white_88;
                break;
        }
        background.setBackground(ContextCompat.getDrawable(context, drawable));
        label.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * Joins "user/<userid>/actions" on the shared Ably client held by BaseActivity, e.g.
     * "user/42/actions", and records channel and listener at the same index for
     * unsubscribeChannels.
     */
    private void subscribeUserActions() throws AblyException {
        String userActions = "user/" + sessionStore.getInt("userid") + "/actions";
        Log.e("StationInfoFragment","Subscribing to User Actions Channel: "+userActions );
        Channel userActionsChannel = BaseActivity.ablyClient.channels.get(userActions);
        userActionsChannel.attach();
        Channel.MessageListener listener = message -> onUserAction(message);
        userActionsChannel.subscribe(listener);
        subscribedChannels.add(userActionsChannel);
        channelListeners.add(listener);
    }

    /**
     * Parses the message data as JSON and posts UserActionUpdater to the UI thread, where the
     * navigation runs. Malformed JSON or a missing key is logged and the message dropped;
     * reservation_id must be a numeric string, since parseInt throws NumberFormatException, which
     * this catch does not take.
     */
    private void onUserAction(Message message) {
        JSONObject chargingUpdate;
        int reservationId;
        String type;
        try {
            chargingUpdate = new JSONObject(String.valueOf(message.data));
            // This local shadows the field; the comparison with the field happens in
            // UserActionUpdater.
            reservationId = Integer.parseInt(chargingUpdate.getString("reservation_id"));
            type = chargingUpdate.getString("type");
            requireActivity().runOnUiThread(new UserActionUpdater(this, chargingUpdate, reservationId, type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each listener is bound to its topic, which onPortStatusMessage logs with every message.
     */
    private void subscribePortChannel(String topic) throws AblyException {
        Channel channel = BaseActivity.ablyClient.channels.get(topic);
        Log.e("StationInfoFragment","port List"+ topic);
        channel.attach();
        Channel.MessageListener listener = message -> onPortStatusMessage(topic, message);
        channel.subscribe(listener);
        subscribedChannels.add(channel);
        channelListeners.add(listener);
    }

    /**
     * Removes only this fragment's listeners, each from its own channel, then empties both lists;
     * no detach is called here.
     */
    private void unsubscribeChannels() {
        for (int i = 0; i < subscribedChannels.size(); i++) {
            subscribedChannels.get(i).unsubscribe(channelListeners.get(i));
        }
        subscribedChannels.clear();
        channelListeners.clear();
    }

    @Override
    public void onDestroyView() {
        // Listeners go before the view does, so later messages no longer reach this fragment's
        // handlers.
        unsubscribeChannels();
        super.onDestroyView();
    }

    /**
     * Requires port_status, connector_status, timestamp and port_id; a missing key is logged and
     * the message dropped. A port_id equal to portId updates the first port's fields and any other
     * id the second's, before the redraw is posted, so dual redraws see both current values. E.g.
     * with portId "34", a message for port "35" changes only the second port's fields.
     */
    private void onPortStatusMessage(String topic, Message message) {
        JSONObject portJson;
        String channel = topic;
        String portName;
        String connectorStatus;
        String portStatus;
        try {
            portJson = new JSONObject(String.valueOf(message.data));
            Log.e("Update on station details:: ", "Channel [" + channel + "]: Details: " + portJson.toString());
            portStatus = portJson.getString("port_status");
            connectorStatus = portJson.getString("connector_status");
            // Read only to require the key; its value is not used.
            portJson.getString("timestamp");
            portName = portJson.getString("port_id");
            if(portName.equals(portId)) {
                port1Status = portStatus;
                connector1Status = connectorStatus;
            } else {
                port2Status = portStatus;
                connector2Status = connectorStatus;
            }
            requireActivity().runOnUiThread(new PortStatusUpdater(this, portStatus, portName, connectorStatus));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
