/*
 * Shows the details of one finished charging reservation. onAttach injects dependencies and builds
 * two ViewModels from viewModelFactory, onCreateView reads every value from the navigation
 * argument Bundle as strings, and bindViewData writes those values into the binding. onViewCreated
 * then fetches the NavController that the back handlers use. A map child fragment, chosen by
 * whether a station image is present, gets a location marker once onMapReady fires. The favorite
 * toggle and the report dialog each show progressDialog, post a ViewModel request through a
 * Handler, and observe the returned LiveData in handleFavoriteResult or handleReportResult, which
 * dismiss that dialog and show the outcome.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment;

import app.datetime.BaseTimeFragment;

import app.util.CommonUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dialog.LoadingDialog;

import app.viewmodel.FavoriteViewModel;
import app.viewmodel.ChargingViewModel;

import app.util.Resource;
import app.util.AppConstants;

import app.binding.DetailItemBinding2;

import dagger.android.support.AndroidSupportInjection;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.MySupportMapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

public class CalendarDayViewFinishedFragment extends BaseTimeFragment implements OnMapReadyCallback {

    private View rootView;
    /**
     * Set only in onMapReady; setMapLocation draws on it, so it is called from there alone.
     */
    private GoogleMap googleMap;
    NavController navController;
    private SupportMapFragment mapFragment;
    private LoadingDialog progressDialog;
    /**
     * Passed as the last argument of CommonUtils.showMessageDialog, successStatus for favorite
     * successes and failureStatus for favorite failures.
     */
    private String successStatus = "success";
    private String failureStatus = "dashboard_failed";
    /**
     * Favorite state as shown by the heart icon; bindViewData seeds it from favorite and each
     * toggle flips it before the server answers.
     */
    private boolean favoriteToggled = false;

    /**
     * Boxed, so an unset value stays null; onDirectionsClick and onMapReady unbox them, so both
     * need the coordinates parsed from the arguments first.
     */
    Double latitude, longitude;
    private Context context;
    // Transaction attributes
    private String reservationId;
    /**
     * Parsed from the station_id argument and sent back as text in the favorite requests.
     */
    private int stationId;
    private String stationName;
    private String chargeboxScbId;
    private String stationAddress;
    /**
     * Holds the station_image string; a null, empty or literal "null" value selects the layout
     * without the avatar image.
     */
    private Object stationImage;
    private String stationType;
    private String portName;
    private String vehicleName;

    private String avgChargingSpeed;
    private String distanceUnit;
    private double behaviorScore;
    private String chargingSpeedUnit;
    private String totalEnergyUnit;
    private String avgPowerUnit;

    private String notUtilizedMessage;
    private String startTime;
    private String endTime;
    private String selectedDate;
    private String sessionDuration;
    private String chargeDuration;
    private String evMileage;
    private String totalEnergy;
    private String avgPower;
    /**
     * Initial favorite flag; Boolean.parseBoolean gives true only for "true" in any letter case,
     * so a missing argument means false.
     */
    private boolean favorite;
    private String reservationStatus;
    /**
     * The value "history" makes back navigation pop the stack; any other non-null value navigates
     * to calendarDayViewFragment.
     */
    private String screenStatus;

    private DetailItemBinding2 binding;
    private final String logTag = getClass().getSimpleName();

    // ViewModels
    ViewModelProvider.Factory viewModelFactory;
    private FavoriteViewModel favoriteViewModel;
    private ChargingViewModel chargingViewModel;

    // Inject dependencies
    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    // Initialize ViewModels
    private void initViewModels() {
        // Both ViewModels are scoped to this fragment's ViewModelStore and are built by the same
        // factory.
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
    }

    // Handle favorite operation result
    private void handleFavoriteResult(Resource resource) {
        // The cast runs before the status check, so the data must be a FavoriteResponseModel or
        // null for every status.
        FavoriteResponseModel responseModel = (FavoriteResponseModel) resource.getData();

        // Dismissing here first closes the loading dialog for every status, including any the
        // switch does not handle.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        switch (resource.getStatus()) {
            case SUCCESS:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                String message = responseModel.getStatus();

                // Only status "1" shows a dialog; any other status ends silently, with the icon
                // left as the toggle already set it.
                if (message.equals("1")) {
                    // Exceptions from showing the dialog are only printed, so they do not crash
                    // the fragment.
                    try {
                        CommonUtils.showMessageDialog(context, getString(R.string.app_name),
                                responseModel.getMessage(), successStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case FAILURE:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // extractErrorMessage turns the error body into display text, which is shown with
                // failureStatus.
                String failureMessage = CommonUtils.extractErrorMessage(resource.getError());
                CommonUtils.showMessageDialog(context, getString(R.string.app_name),
                        failureMessage, failureStatus);
                break;

            case ERROR:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // ERROR carries a Throwable rather than an error body, and showErrorDialog builds
                // the dialog from it.
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * Fills the views from the fields read in onCreateView and wires the listeners. It runs at the
     * end of onCreateView, before onViewCreated sets navController, which the handlers only read
     * later when they fire.
     */
    private void bindViewData() {
        // Apply Fonts
        applyTextFonts();

        setKeepScreenOn(true);


        // Treats the literal string "null" like a missing image. With an image, the avatar and
        // row1Container show and detailsFragment hides; otherwise it is the reverse.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()){

            binding.detailsFragment.setVisibility(View.GONE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(stationImage)
                    .into(binding.avatarImage);

            binding.row1Container.setVisibility(View.VISIBLE);
        }else {
            binding.avatarImage.setVisibility(View.GONE);
            binding.row1Container.setVisibility(View.GONE);
            binding.detailsFragment.setVisibility(View.VISIBLE);
        }

        // Any exception here, such as a null field left by a failed argument parse, skips the rest
        // of this block but not the time range and listener setup after it.
        try {

            // Shows behaviorScore after the currency symbol, e.g. 4.5 becomes the symbol followed
            // by "4.5".
            binding.extraText.setText(String.valueOf(AppConstants.CURRENCY_SYMBOL + behaviorScore));
            binding.cityText.setText(stationName);
            binding.timeText.setText(chargeboxScbId);
            binding.noteText.setText(stationAddress);
            binding.dateText.setText(selectedDate);
            binding.bottomText.setText(vehicleName);
            binding.hintText.setText(portName);
            binding.lastNameText.setText(stationType);

            // Strings longer than five characters are cut to their first five, e.g. "12.34567"
            // becomes "12.34", followed by a space and chargingSpeedUnit.
            if(avgChargingSpeed.length() > 5){
                String modifiedString = String.valueOf(avgChargingSpeed).substring(0, 5);
                binding.subtitleText.setText(modifiedString+ " " + chargingSpeedUnit);
            }else {
                binding.subtitleText.setText(avgChargingSpeed + " " + chargingSpeedUnit);
            }

            binding.quantityText.setText(String.valueOf(sessionDuration));
            binding.footerText.setText(String.valueOf(chargeDuration));

            // The same five-character cut with a fixed "mi" suffix and no space, so "123.456"
            // shows as "123.4mi".
            if(evMileage.length() > 5){
                String modifiedString = String.valueOf(evMileage).substring(0, 5);
                binding.summaryText.setText(modifiedString+ "mi" );
            }else {
                binding.summaryText.setText(evMileage + "mi" );
            }

            // Energy uses the fixed suffix "kWh", e.g. "45.6789" becomes "45.67kWh".
            if(totalEnergy.length() > 5){
                String modifiedString = String.valueOf(totalEnergy).substring(0, 5);
                binding.countryText.setText(modifiedString + "kWh" );
            }else {
                binding.countryText.setText(totalEnergy + "kWh" );
            }

            // Power uses the fixed suffix "kW"; "7.2" is short enough to show whole, as "7.2kW".
            if(avgPower.length() > 5){
                String modifiedString = String.valueOf(avgPower).substring(0, 5);
                binding.labelText.setText(modifiedString+ "kW");
            }else {
                binding.labelText.setText(avgPower + "kW");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each timestamp goes through formatUtcToLocalDateTime and then isoToTime, and the two
        // results are joined as "from - to".
        String utcStartDateTime = CommonUtils.formatUtcToLocalDateTime(startTime);
        String utcEndDateTime = CommonUtils.formatUtcToLocalDateTime(this.endTime);

        String fromTime =  isoToTime(utcStartDateTime);
        String toTime = isoToTime(utcEndDateTime);

        String timeRange = fromTime + " - " + toTime;
        binding.addressText.setText(timeRange);

        // Seeds favoriteToggled, so the first toggle removes an existing favorite or adds a new
        // one.
        if(favorite){
            favoriteToggled = true;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.fill_heart_icon));

        } else {
            favoriteToggled = false;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.heart));
        }

        // The checked flag b is ignored. favoriteToggled decides which request runs, and the icon
        // changes at once, before the server replies.
        binding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // handleFavoriteResult dismisses this loading dialog when the request's LiveData
                // emits.
                progressDialog = LoadingDialog.show(getActivity(), true, false);

                if(favoriteToggled) {
                    removeFavorite(String.valueOf(stationId));
                    favoriteToggled = false;

                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.heart_icon));

                }else {
                    favoriteToggled = true;
                    addFavorite(String.valueOf(stationId));

                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.fill_heart_icon));
                }
            }
        });

        binding.imageView.setOnClickListener(v -> onBackButtonClick(v));

        // Registered against the view lifecycle owner, so it is removed with the view; it follows
        // the same rule as onBackButtonClick.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (screenStatus.equals("history")) {
                    navController.popBackStack();

                } else {
                    navController.navigate(R.id.calendarDayViewFragment);
                }
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // Direction Click
        binding.row8Container.setOnClickListener(v -> onDirectionsClick(v));
        binding.row5Container.setOnClickListener(v -> onReportClick(v));
    }

    // Request to add favorite
    private void requestAddFavorite(ParamModel paramModel) {
        // The observer follows this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Each request adds its own observer.
        favoriteViewModel.addFavorite(paramModel).observe(this, this::handleFavoriteResult);
    }

    // Request to submit issue report
    private void requestIssueSubmission(ParamModel paramModel) {
        // Each submission adds a new observer tied to this fragment's lifecycle, as the favorite
        // requests do.
        chargingViewModel.submitReport(paramModel).observe(this, this::handleReportResult);
    }

    // Back Button Click
    private void onBackButtonClick(View view) {
        // screenStatus must be non-null here; a missing screen_status argument makes equals throw.
        if(screenStatus.equals("history")){
            navController.popBackStack();
        }else {
            navController.navigate(R.id.calendarDayViewFragment);
        }
    }

    // Direction Click
    private void onDirectionsClick(View view) {

        // Unboxing latitude and longitude needs both to be parsed already; the coordinates are
        // passed on as decimal strings.
        CommonUtils.openMapsDirections(context, Double.toString(latitude), Double.toString(longitude));
    }

    // Report Click
    private void onReportClick(View view) {

        showReportDialog(context);
    }

    // Request to remove favorite
    private void requestRemoveFavorite(ParamModel paramModel) {
        favoriteViewModel.removeFavorite(paramModel).observe(this, this::handleFavoriteResult);
    }

    // Handle issue report submission result
    private void handleReportResult(Resource resource) {

        // Dismisses the loading dialog from submitIssueReport before any status is handled.
        if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
        }

        EnterQueueResponseModel responseModel = (EnterQueueResponseModel) resource.getData();

        switch (resource.getStatus()) {
            case SUCCESS:
                // Report results pass an empty status string, unlike the favorite results.
                CommonUtils.showMessageDialog(context, getString(R.string.app_name),
                        responseModel.getMessage(), "");
                break;

            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name),
                        CommonUtils.extractErrorMessage(resource.getError()), "");
                break;

            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    // Add favorite
    private void addFavorite(String id) {
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(id));

        // Posting to a Handler delays the request until the current click handling returns; new
        // Handler() binds to the calling thread's Looper, which is the main thread for a click
        // listener.
        new Handler().post(() -> requestAddFavorite(paramModel));
    }

    // Apply fonts to the text views
    private void applyTextFonts() {
        // The first array gets the bold face and the second the regular face.
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.cityText, binding.dateText,
                binding.addressText, binding.bottomText, binding.hintText, binding.quantityText,
                binding.footerText, binding.lastNameText, binding.subtitleText, binding.countryText, binding.labelText});

        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.noteText, binding.timeText,
                binding.statusText, binding.phoneText, binding.bottomHintText, binding.priceText,
                binding.captionText, binding.valueLabelText, binding.emailText, binding.titleText, binding.zipText, binding.valueText});
    }

    // Map location setup
    private void setMapLocation(double latitude, double longitude) {

        LatLng latLng = new LatLng(latitude, longitude);
        // Adds a marker on every call, so each onMapReady adds one to the map it receives.
        googleMap.addMarker(new MarkerOptions().position(latLng).icon(CommonUtils.drawableToBitmapDescriptor(getActivity(),  R.drawable.location_marker)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The second camera move repeats the position with AppConstants.MAP_ZOOM_LEVEL, so the
        // final camera state comes from it alone.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, AppConstants.MAP_ZOOM_LEVEL));
    }

    // Show report dialog
    public void showReportDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.report_dialog);
        // Not cancelable, so only the close button or a valid submit dismisses the dialog.
        dialog.setCancelable(false);

        TextView subjectField = dialog.findViewById(R.id.subjectField);
        TextView descriptionField = dialog.findViewById(R.id.descField);
        TextView submit = dialog.findViewById(R.id.submit_button);
        ImageView closeButton = dialog.findViewById(R.id.close_button);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must pass isNullOrEmpty as non-empty; otherwise a toast appears and
                // the dialog stays open.
                if(isNullOrEmpty(subjectField.getText().toString()) || isNullOrEmpty(descriptionField.getText().toString())){
                    Toast.makeText(CalendarDayViewFinishedFragment.this.context, "Please enter the details!", Toast.LENGTH_SHORT).show();
                }else {
                    // reservationId must be numeric text, because Integer.parseInt throws
                    // NumberFormatException otherwise; the dialog is dismissed only after
                    // submitIssueReport returns.
                    submitIssueReport(subjectField.getText().toString(), descriptionField.getText().toString(),  Integer.parseInt(reservationId));
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    // Submit report
    private void submitIssueReport(String issueSubject, String description, int reservationId) {

        // handleReportResult dismisses the loading dialog shown here.
        progressDialog = LoadingDialog.show(context, true, false);
        ParamModel paramModel = new ParamModel();
        paramModel.setSubject(issueSubject);
        paramModel.setDescription(description);
        paramModel.setReservation_id(reservationId);

        // Posted like the favorite requests, so the ViewModel call runs after the dialog's click
        // handler returns.
        new Handler().post(() -> requestIssueSubmission(paramModel));
    }

    // Remove favorite
    private void removeFavorite(String id) {
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(id));

        new Handler().post(() -> requestRemoveFavorite(paramModel));
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        // Stores the map before setMapLocation draws on googleMap; this can run once for each
        // getMapAsync call.
        googleMap = map;
        setMapLocation(latitude, longitude);
    }

    /**
     * Called when the fragment is being associated with the context of the activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs before initViewModels because the ViewModelProvider is built from
        // viewModelFactory, which must already be non-null here.
        injectDependencies();
        initViewModels();

        // onCreateView replaces this value again with getContext().
        this.context = context;
    }

    /**
     * Inflates the layout, reads the navigation arguments and binds them to the views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds rootView to container.
        binding = DetailItemBinding2.inflate(inflater, container, false);
        rootView = binding.getRoot();

        context = getContext();

        Bundle arguments = getArguments();

        if (arguments != null) {
            try {
                // Logs the whole Bundle at error level for tracing.
                Log.e(logTag, "Transaction Details<---->" + arguments);
                // Initialize and retrieve arguments from the Bundle
                reservationId = arguments.getString("id");
                // Integer.parseInt and the Double parsers below throw on missing or malformed
                // text; the catch then leaves this field and every later field at its default.
                stationId = Integer.parseInt(arguments.getString("station_id"));
                stationName = arguments.getString("station_name");
                chargeboxScbId = arguments.getString("chargebox_scb_id");
                stationAddress = arguments.getString("station_address");
                stationImage = arguments.getString("station_image");
                stationType = arguments.getString("station_type");
                portName = arguments.getString("port_name");
                vehicleName = arguments.getString("vehicle_name");

                latitude = Double.valueOf(arguments.getString("station_latitude"));
                longitude = Double.valueOf(arguments.getString("station_longitude"));

                avgChargingSpeed = arguments.getString("avg_charging_speed");
                chargingSpeedUnit = arguments.getString("charging_speed_unit");
                startTime = arguments.getString("start_time");
                endTime =  arguments.getString("end_time");
                selectedDate =  arguments.getString("selected_date");
                distanceUnit = arguments.getString("distance_unit");
                behaviorScore = Double.parseDouble(arguments.getString("behavior_score"));

                notUtilizedMessage = arguments.getString("not_utilized_message");
                favorite = Boolean.parseBoolean(arguments.getString("is_favorite"));
                reservationStatus =  arguments.getString("reservation_status");

                sessionDuration =  arguments.getString("session_duration");
                chargeDuration =  arguments.getString("charge_duration");

                evMileage =  arguments.getString("ev_mileage");
                totalEnergy =  arguments.getString("total_energy");
                totalEnergyUnit = arguments.getString("total_energy_unit");

                avgPower =  arguments.getString("avg_power");
                avgPowerUnit = arguments.getString("avg_power_unit");

                screenStatus =  arguments.getString("screen_status");

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The same image test as in bindViewData picks the map: map_fragment when an image exists,
        // detailsMap otherwise. The chosen fragment must exist in the layout, or the getMapAsync
        // call throws.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()){

            binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.card_view_box));

            // Initialize the SupportMapFragment from the layout
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
            mapFragment.getMapAsync(this);

        }else {

            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.detailsMap);
            mapFragment.getMapAsync(this);
        }

        // Runs after the fields are read, so the views get the parsed values.
        bindViewData();

        // A local cast to MySupportMapFragment, which is null when no map_fragment exists; in that
        // case no touch listener is set.
        MySupportMapFragment mapFragment = (MySupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);

        if(mapFragment != null) {
            mapFragment.setTouchListener(new MySupportMapFragment.TouchListener() {
                @Override
                public void onTouch() {

                    // Stops the scroll container from taking touch events while the map is
                    // touched, so map gestures reach the map.
                    binding.scrollContainer.requestDisallowInterceptTouchEvent(true);
                }
            });
        }

        return rootView;
    }

    /**
     * Called after the view has been created. Initializes the NavController and sets up the map.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up from the view that onCreateView returned, once it is created.
        navController = Navigation.findNavController(view);

        binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.card_view_box));

        // Initialize the SupportMapFragment from the layout
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // Requests map_fragment's map again whatever the image check chose, so onMapReady may run
        // for it a second time and add another marker.
        mapFragment.getMapAsync(this);

    }
}
