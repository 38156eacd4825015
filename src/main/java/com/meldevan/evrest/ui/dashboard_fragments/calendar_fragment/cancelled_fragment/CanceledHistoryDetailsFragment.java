/*
 * Shows one cancelled charging history entry built from string arguments, with either a map or a
 * station photo, and lets the user toggle the station as a favorite or report an issue. onAttach
 * injects the factory and builds the favorite and charging view models. onCreateView parses the
 * arguments into fields, picks a map fragment and calls populateViews, which fills the texts and
 * wires the click handlers. The favorite and report actions show the loading dialog, post a
 * request through a Handler and observe the returned data; handleFavoriteResult or
 * handleReportResult then dismisses the loader and shows a message. onMapReady places the station
 * marker once a requested map is delivered.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import app.binding.LayoutBinding;

import dialog.LoadingDialog;
import com.google.android.gms.maps.model.MarkerOptions;
import dagger.android.support.AndroidSupportInjection;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FavoriteViewModel;
import app.viewmodel.ChargingViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Displays detailed information for a cancelled charging history entry and
 * allows favorite or report actions.
 */
public class CanceledHistoryDetailsFragment extends BaseTimeFragment implements OnMapReadyCallback {

    /**
     * Passed as the last argument to showMessageDialog when a favorite change succeeds;
     * failureStatus below is passed when it fails.
     */
    private String successStatus = "success";
    private String failureStatus = "dashboard_failed";
    private Context context;
    private LayoutBinding binding;
    private View rootView;
    /**
     * Boxed, and null until onCreateView parses the station coordinates; onMapReady and
     * onNavigateClicked unbox them, so both throw if that parse never set them.
     */
    Double latitude;
    Double longitude;
    private int stationId;
    private GoogleMap map;
    /**
     * Held as an Object although only a String argument is stored in it; it counts as absent when
     * null, empty or the literal text "null".
     */
    private Object stationImage;
    private String stationName;
    private String chargeboxScbId;
    private String stationAddress;
    private String stationType;
    private String portName;
    private String vehicleName;
    /**
     * Tracks the favorite state the toggle currently shows. The checked-change listener reads this
     * flag, not isChecked, to choose between add and remove.
     */
    private boolean favoriteToggled = false;
    private String startTime;
    private String notUtilizedMessage;
    private String endTime;
    private String avgChargingSpeed;
    private String chargingSpeedUnit;
    private String selectedDate;
    private String distanceUnit;
    private double behaviorScore;
    private boolean isFavorite;
    private String reservationEndReason;
    private FavoriteViewModel favoriteViewModel;
    private ChargingViewModel chargingViewModel;
    private SupportMapFragment mapFragment;
    NavController navController;
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Shared by the favorite and report flows: it is set when a request starts and dismissed by
     * whichever result handler runs.
     */
    LoadingDialog progressDialog;
    SessionStore reservationStore;

    /**
     * Builds a request body that holds only the station id and posts the request to a Handler on
     * the current thread, so the view model call and its observer are set up after the listener
     * returns.
     */
    private void addFavorite(String stationId) {
        ParamModel favoritePayload = new ParamModel();
        favoritePayload.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> requestAddFavorite(favoritePayload));
    }

    /**
     * Shows the loading dialog, then posts the report request; handleReportResult dismisses the
     * dialog when a result arrives. Example: subject "Broken plug", description "No power" and
     * reservation_id 42 all go into one ParamModel.
     */
    private void reportIssue(String subject, String description, int reservation_id) {
        progressDialog = LoadingDialog.show(context, true, false);

        ParamModel reportPayload = new ParamModel();
        reportPayload.setSubject(subject);
        reportPayload.setDescription(description);
        reportPayload.setReservation_id(reservation_id);

        new Handler().post(() -> requestReport(reportPayload));
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * viewModelFactory must already be injected. onAttach therefore calls injectDependencies before
     * this method.
     */
    private void initViewModels() {
        // Both view models are scoped to this fragment, so the provider returns the same instances
        // while the fragment exists.
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
    }

    /**
     * The data is cast before the status is checked. A SUCCESS result whose response status is not
     * "1" closes the loader and shows nothing. FAILURE shows the extracted error text, and ERROR
     * hands the throwable to showErrorDialog.
     */
    private void handleFavoriteResult(Resource favoriteResult) {
        FavoriteResponseModel favoriteResponse = (FavoriteResponseModel) favoriteResult.getData();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        switch (favoriteResult.getStatus()) {
            case SUCCESS:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On SUCCESS the response data must be non-null, because getStatus is called on it
                // directly.
                if (favoriteResponse.getStatus().equals("1")) {
                    try {
                        // Any exception thrown while building or showing the dialog is printed and
                        // otherwise ignored.
                        CommonUtils.showMessageDialog(context,
                                getString(R.string.app_name),
                                favoriteResponse.getMessage(),
                                successStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case FAILURE:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CommonUtils.showMessageDialog(context,
                        getString(R.string.app_name),
                        CommonUtils.extractErrorMessage(favoriteResult.getError()),
                        failureStatus);
                break;
            case ERROR:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CommonUtils.showErrorDialog(favoriteResult.getThrowable(), context);
                break;
        }
    }

    /**
     * Runs from onCreateView after the arguments are parsed, so every field it reads must already
     * be set. avgChargingSpeed in particular must be non-null, because length() is called on it.
     */
    private void populateViews() {
        applyTextStyles();
        setKeepScreenOn(true);
        // The toolbar is made visible only when the end reason equals one of these two string
        // resources; otherwise it keeps the visibility set in the layout.
        if (reservationEndReason != null && (reservationEndReason.equals(getString(R.string.cancel_enter_queue)) || reservationEndReason.equals(getString(R.string.abandoned)))) {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        }
        // With a station photo, the photo and footer are shown and the secondary container is
        // hidden; without one, the reverse.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()) {
            binding.secondaryFragment.setVisibility(View.GONE);
            binding.closeImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(stationImage).into(binding.closeImage);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.closeImage.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.secondaryFragment.setVisibility(View.VISIBLE);
        }

        binding.summaryText.setText(stationName);
        binding.thirdLabel.setText(chargeboxScbId);
        binding.captionText.setText(stationAddress);
        binding.secondLabel.setText(selectedDate);
        binding.extraText.setText(vehicleName);
        binding.valueText.setText(portName);
        binding.statusText.setText(stationType);

        // Speeds longer than five characters are cut to their first five. For example, "7.123456"
        // with unit "kW" shows "7.123 kW"; shorter values are shown whole.
        if (avgChargingSpeed.length() > 5) {
            String avg_charging_speed = String.valueOf(avgChargingSpeed).substring(0, 5);
            binding.subtitleText.setText(avg_charging_speed + " " + chargingSpeedUnit);
        } else {
            binding.subtitleText.setText(avgChargingSpeed + " " + chargingSpeedUnit);
        }

        // Both times are converted from UTC to local text first. Each is then passed through
        // isoToTime, and the two results are joined with " - ".
        String start = CommonUtils.formatUtcToLocalDateTime(startTime);
        String end = CommonUtils.formatUtcToLocalDateTime(endTime);
        String time = isoToTime(start) + " - " + isoToTime(end);
        binding.amountText.setText(time);

        // The icon and favoriteToggled start from the is_favorite argument.
        if (isFavorite) {
            favoriteToggled = true;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_favorite));
        } else {
            favoriteToggled = false;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_unfavorite));
        }

        binding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The loader is shown before the request and dismissed by handleFavoriteResult.
                // The flag and the icon switch right away, before the server answers.
                progressDialog = LoadingDialog.show(getActivity(), true, false);
                if (favoriteToggled) {
                    removeFavorite(String.valueOf(stationId));
                    favoriteToggled = false;
                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_unfavorite));
                } else {
                    favoriteToggled = true;
                    addFavorite(String.valueOf(stationId));
                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_favorite));
                }
            }
        });

        // Back pops the navigation stack, the navigate row opens map directions to the station,
        // and the report row opens the report dialog.
        binding.iconImage.setOnClickListener(v -> {
            onBackClicked(v);
        });

        binding.rowFourLayout.setOnClickListener(v -> {
            onNavigateClicked(v);
        });

        binding.rowOneLayout.setOnClickListener(v -> {
            onReportClicked(v);
        });
    }

    /**
     * The observer is tied to this fragment's lifecycle, so it stops once the fragment is
     * destroyed.
     */
    private void requestAddFavorite(ParamModel addFavoriteModel) {
        favoriteViewModel.addFavorite(addFavoriteModel).observe(this, favoriteResult -> handleFavoriteResult((Resource) favoriteResult));
    }

    private void requestReport(ParamModel reportModel) {
        // The result goes to handleReportResult, observed with the fragment as lifecycle owner.
        chargingViewModel.submitReport(reportModel).observe(this, reportResult -> handleReportResult((Resource) reportResult));
    }


    private void onBackClicked(View v) {
        // navController is assigned only in onViewCreated, so this relies on that having run
        // before the click.
        navController.popBackStack();
    }

    private void onNavigateClicked(View v) {
        // The coordinates are passed as decimal strings; for example, 12.97 and 77.59 become
        // "12.97" and "77.59".
        CommonUtils.openMapsDirections(context, Double.toString(latitude), Double.toString(longitude));
    }

    private void onReportClicked(View v) {
        showReportDialog(context);
    }

    /**
     * Shares handleFavoriteResult with the add request, so success and failure are reported the
     * same way.
     */
    private void requestRemoveFavorite(ParamModel removeFavoriteModel) {
        favoriteViewModel.removeFavorite(removeFavoriteModel).observe(this, favoriteResult -> handleFavoriteResult((Resource) favoriteResult));
    }

    /**
     * Same one-field payload and Handler posting as addFavorite, but the request goes to
     * removeFavorite.
     */
    private void removeFavorite(String stationId) {
        ParamModel favoritePayload = new ParamModel();
        favoritePayload.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> requestRemoveFavorite(favoritePayload));
    }

    /**
     * Dismisses the loader first for every status, then passes an empty status string to
     * showMessageDialog. On SUCCESS the response data must be non-null.
     */
    private void handleReportResult(Resource reportResult) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EnterQueueResponseModel reportResponse = (EnterQueueResponseModel) reportResult.getData();
        switch (reportResult.getStatus()) {
            case SUCCESS:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), reportResponse.getMessage(), "");
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(reportResult.getError()), "");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(reportResult.getThrowable(), context);
                break;
        }
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{
                binding.summaryText,
                binding.secondLabel,
                binding.amountText,
                binding.extraText,
                binding.valueText,
                binding.statusText,
                binding.subtitleText});

        CommonUtils.applyProximaNovaRegular(context, new TextView[]{
                binding.captionText,
                binding.thirdLabel,
                binding.firstLabel,
                binding.dateText,
                binding.fourthLabel,
                binding.detailLabel,
                binding.timeText,
                binding.titleText});
    }

    /**
     * A marker with the location icon is placed at the given point. Both camera updates target
     * that point, and the second also carries AppConstants.MAP_ZOOM_LEVEL.
     */
    private void showStationOnMap(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(CommonUtils.drawableToBitmapDescriptor(getActivity(), R.drawable.ic_location)));
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, AppConstants.MAP_ZOOM_LEVEL));
    }

    /**
     * The dialog is not cancelable, so the back button and outside taps do not close it; only the
     * close icon or a valid submit does.
     */
    public void showReportDialog(Context context) {
        final Dialog dialog = new Dialog(context, com.google.android.material.R.style.Theme_Material3_DayNight_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_report_dialog);
        dialog.setCancelable(false);

        TextView subjectInput = dialog.findViewById(R.id.editSubject);
        TextView descriptionInput = dialog.findViewById(R.id.editDescription);
        TextView submitButton = dialog.findViewById(R.id.submitText);
        ImageView closeImage = dialog.findViewById(R.id.closeDialog);

        closeImage.setOnClickListener(view -> {
            dialog.dismiss();
        });

        submitButton.setOnClickListener(view -> {
            // When either field is empty according to isNullOrEmpty, a toast asks for details and
            // the dialog stays open.
            if (isNullOrEmpty(subjectInput.getText().toString())
                    || isNullOrEmpty(descriptionInput.getText().toString())) {
                Toast.makeText(CanceledHistoryDetailsFragment.this.context, "Please enter the details!", Toast.LENGTH_SHORT).show();
            } else {
                // The reservation id is the "id" argument. Integer.parseInt throws if that value
                // is not a decimal integer.
                reportIssue(subjectInput.getText().toString(),
                        descriptionInput.getText().toString(),
                        Integer.parseInt(getArguments().getString("id")));
                // Closed as soon as the request is queued; the outcome is shown later by
                // handleReportResult.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first because showStationOnMap draws on this field. Each map requested
        // with getMapAsync(this) arrives here and gets the station marker.
        map = googleMap;
        showStationOnMap(latitude, longitude);
    }

    @Override
    public void onAttach(Context context) {
        injectDependencies();
        initViewModels();
        // Kept for the dialogs, the Glide loads and the toasts used by the handlers.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = LayoutBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        context = getContext();
        // All arguments arrive as strings and are parsed inside one try block. A failed parse ends
        // the block, so every later field keeps its default; for example, a non-numeric station_id
        // leaves the name, coordinates and speed null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                stationId = Integer.parseInt(bundle.getString("station_id"));
                stationName = bundle.getString("station_name");
                chargeboxScbId = bundle.getString("chargebox_scb_id");
                stationAddress = bundle.getString("station_address");
                stationImage = bundle.getString("station_image");
                stationType = bundle.getString("station_type");
                portName = bundle.getString("port_name");
                vehicleName = bundle.getString("vehicle_name");
                latitude = Double.valueOf(bundle.getString("station_latitude"));
                longitude = Double.valueOf(bundle.getString("station_longitude"));
                avgChargingSpeed = bundle.getString("avg_charging_speed");
                chargingSpeedUnit = bundle.getString("charging_speed_unit");
                startTime = bundle.getString("start_time");
                endTime = bundle.getString("end_time");
                selectedDate = bundle.getString("selected_date");
                distanceUnit = bundle.getString("distance_unit");
                // behavior_score must be numeric text; Double.parseDouble throws on null or other
                // text, which ends the try block.
                behaviorScore = Double.parseDouble(bundle.getString("behavior_score"));
                notUtilizedMessage = bundle.getString("not_utilized_message");
                // parseBoolean gives true only for "true" in any letter case; null or any other
                // text gives false.
                isFavorite = Boolean.parseBoolean(bundle.getString("is_favorite"));
                reservationEndReason = bundle.getString("reservation_end_reason");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With a photo, the card gets the bg_first background and the fragment with id map is
        // used; without one, static_map is used. In both cases this fragment is the map callback.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()) {
            binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.bg_first));
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        } else {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.static_map);
            mapFragment.getMapAsync(this);
        }
        // Runs after the arguments are parsed, because it reads the fields set above.
        populateViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController becomes available only here, after onCreateView has wired the click
        // listeners.
        navController = Navigation.findNavController(view);

        // Applies the bg_first background and requests the static_map map whatever the photo check
        // in onCreateView decided.
        binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.bg_first));
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.static_map);
        mapFragment.getMapAsync(this);

    }
}
