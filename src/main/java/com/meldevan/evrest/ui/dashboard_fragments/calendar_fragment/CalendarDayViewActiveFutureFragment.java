/*
 * Shows one reservation from string arguments: station, port, vehicle, time range, charging speed
 * and score, with either a station image or a map marker. onAttach injects the factory and builds
 * three view models, and onCreateView parses the arguments into fields, picks a map fragment and
 * calls bindViews, which sets row visibility by status and wires every listener. onViewCreated
 * then sets navController, which the back, cancel and favorite paths need. Cancel, favorite toggle
 * and feedback each show a loading dialog, post a request through a Handler, and observe a view
 * model result whose handler dismisses that dialog and shows a message.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;

import androidx.navigation.NavController;

import app.binding.ScreenContentBinding;

import app.viewmodel.ReservationViewModel;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.ChargingViewModel;

import dialog.LoadingDialog;
import dagger.android.support.AndroidSupportInjection;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.MySupportMapFragment;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Objects;

import javax.inject.Inject;

public class CalendarDayViewActiveFutureFragment extends BaseTimeFragment implements OnMapReadyCallback {
    /**
     * Most of these are filled from the arguments bundle in onCreateView; successType and
     * failureType are only passed to CommonUtils.showMessageDialog as the dialog type.
     */
    private String avgChargingSpeed, chargingSpeedUnit, chargeboxScbId,
            startTime, endTime, selectedDate, notUtilizedMessage, portName, vehicleName,
            distanceUnit, successType = "success",
            failureType = "dashboard_failed", stationName, stationAddress, stationType, reservationId, reservationStatus, reservationEndReason, screenStatus;

    private double behaviorScore;
    /**
     * Held as Object so it can go straight to Glide's load call; only the bundle string is ever
     * stored in it.
     */
    private Object stationImage;
    /**
     * Shared by all request paths: each one opens a dialog here and its result handler dismisses
     * whichever dialog is current.
     */
    private LoadingDialog loadingDialog;
    private ChargingViewModel chargingViewModel;
    private ScreenContentBinding binding;
    private View root;
    private Context context;
    /**
     * isFavorite is the starting state from the arguments; isFavoriteToggled tracks the state as
     * the toggle flips and decides whether the next tap adds or removes.
     */
    private boolean isFavorite, isFavoriteToggled = false;
    /**
     * Parsed from the arguments twice, in onCreateView and again in onMapReady just before the
     * marker is placed.
     */
    Double latitude, longitude;
    private int stationId;
    private ReservationViewModel reservationViewModel;
    private FavoriteViewModel favoriteViewModel;
    NavController navController;
    /**
     * Filled by AndroidSupportInjection in onAttach, and initViewModels reads it, so injection has
     * to run first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModels() {
        // Each provider is scoped to this fragment, so the view models are shared by all methods
        // here and survive while the fragment does.
        reservationViewModel = new ViewModelProvider(this, viewModelFactory).get(ReservationViewModel.class);
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
    }

    private void cancelReservation(String reserve_id) {
        Log.i("finalReserve_id", reserve_id);
        loadingDialog = LoadingDialog.show(context, true, false);
        // Posting defers cancelRequest to a later pass of the current thread's looper, after the
        // loading dialog above has been shown.
        new Handler().post(() -> cancelRequest(reserve_id));
    }

    /**
     * The loading dialog is dismissed before the response is read. A status of "1" shows a toast
     * and calls navController.popBackStack(); any other status shows a failure dialog. Exceptions, such as
     * null data, are printed, and a FAILURE or ERROR result then shows its error.
     */
    private void handleCancelResult(Resource resource) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        try {
            CommonResponseModel commonResponseModel = (CommonResponseModel) resource.getData();
            if (commonResponseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), commonResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                navController.popBackStack();
            } else {
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), commonResponseModel.getMessage(), failureType);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A SUCCESS result whose data could not be read matches neither case, so only the
            // stack trace is printed.
            switch (resource.getStatus()) {
                case FAILURE:
                    CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), failureType);
                    break;
                case ERROR:
                    CommonUtils.showErrorDialog(resource.getThrowable(), context);
                    break;
            }
        }
    }

    /**
     * Casts the data before looking at the status. Only SUCCESS with status "1" shows a message,
     * so a SUCCESS with any other status just closes the loading dialog; the repeated dismiss
     * checks in each case find the dialog already closed.
     */
    private void handleFavoriteResult(Resource resource) {
        FavoriteResponseModel commonModel = (FavoriteResponseModel) resource.getData();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        switch (resource.getStatus()) {
            case SUCCESS:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                if (commonModel.getStatus().equals("1")) {
                    try {
                        CommonUtils.showMessageDialog(context, getString(R.string.app_name), commonModel.getMessage(), successType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case FAILURE:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), failureType);
                break;

            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The factory comes from injection, so injectDependencies must run before initViewModels;
        // the context kept here is replaced in onCreateView.
        super.onAttach(context);
        injectDependencies();
        initViewModels();
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment attaches the returned
        // root itself.
        binding = ScreenContentBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Every key is parsed in one try, so the first failure skips the rest: a missing
            // "station_latitude" makes Double.valueOf(null) throw, and speed, times, score and
            // statuses stay at their defaults.
            try {
                reservationId = bundle.getString("id");
                // Arguments are all strings, so numbers are parsed here, for example "12" becomes
                // stationId 12.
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
                behaviorScore = Double.parseDouble(bundle.getString("behavior_score"));
                notUtilizedMessage = bundle.getString("not_utilized_message");
                // Boolean.parseBoolean gives true only for "true" in any case; null or any other
                // text gives false.
                isFavorite = Boolean.parseBoolean(bundle.getString("is_favorite"));
                reservationStatus = bundle.getString("reservation_status");
                reservationEndReason = bundle.getString("reservation_end_reason");
                screenStatus = bundle.getString("screen_status");

                Log.e("reservation_status_1", reservationStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An image counts only when it is non-null, not the text "null" and not empty. With one,
        // the map inside R.id.map_view is used, otherwise the one in R.id.my_map; in both branches
        // getMapAsync leads to onMapReady once the map is ready.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()) {
            binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.drawable_radius_16dp));
            mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view));
            mapFragment.getMapAsync(this);
        } else {
            binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.drawable_radius_16dp));
            mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.my_map));
            mapFragment.getMapAsync(this);
        }

        bindViews();

        // The map_view fragment's touch listener stops the scroll container from taking the touch,
        // so the map can be dragged inside the scrolling content; bindViews registers the same
        // listener again.
        MySupportMapFragment mySupportMapFragment = (MySupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
        if (mySupportMapFragment != null) {
            mySupportMapFragment.setTouchListener(() -> {
                binding.scrollContent.requestDisallowInterceptTouchEvent(true);
            });
        }
        return root;
    }

    /**
     * Reads the fields parsed in onCreateView, so it must run after them; it fills the text, picks
     * visible rows and attaches all click, toggle and back-press handlers.
     */
    private void bindViews() {
        applyFonts();
        setKeepScreenOn(true);

        // An abnormal end reason shows compatRow and extraRow and hides infoLayout, leaving
        // actionRow as it is. Because && binds tighter than ||, the second test is a non-null
        // status equal to completed, or a status equal to cancelled_1, where Objects.equals also
        // accepts null; both show only extraRow. Any other status shows only infoLayout.
        if (reservationEndReason != null && reservationEndReason.equals(getString(R.string.abnormal))) {
            binding.compatRow.setVisibility(View.VISIBLE);
            binding.extraRow.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);
        } else if (reservationStatus != null && reservationStatus.equals(getString(R.string.completed)) || Objects.equals(reservationStatus, getString(R.string.cancelled_1))) {
            binding.actionRow.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.compatRow.setVisibility(View.GONE);
            binding.extraRow.setVisibility(View.VISIBLE);
        } else {
            binding.actionRow.setVisibility(View.GONE);
            binding.compatRow.setVisibility(View.GONE);
            binding.extraRow.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.VISIBLE);
        }

        // Same image test as in onCreateView: with an image it is loaded into toolbarIcon and
        // cardBody is shown; without one, bottomFragment is shown in their place.
        if (stationImage != null && !"null".equals(stationImage) && !stationImage.toString().isEmpty()) {
            binding.bottomFragment.setVisibility(View.GONE);
            binding.toolbarIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(stationImage)
                    .into(binding.toolbarIcon);
            binding.cardBody.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarIcon.setVisibility(View.GONE);
            binding.cardBody.setVisibility(View.GONE);
            binding.bottomFragment.setVisibility(View.VISIBLE);
        }

        // The displayed score is the base constant plus the parsed score, so when behavior_score
        // is missing or unparsable only the base is shown.
        binding.progressText.setText(String.valueOf(AppConstants.BEHAVIOR_SCORE_BASE + behaviorScore));
        binding.dateText.setText(stationName);
        binding.captionText.setText(chargeboxScbId);
        binding.badgeText.setText(stationAddress);
        binding.valueText.setText(selectedDate);
        binding.priceText.setText(vehicleName);
        binding.extraText.setText(portName);
        binding.hintSubText.setText(stationType);
        // Speeds longer than five characters are cut to their first five before the unit is added,
        // for example "22.3456" becomes "22.34 " followed by the unit.
        if (avgChargingSpeed.length() > 5) {
            String avgChargingSpeedText = String.valueOf(avgChargingSpeed);
            String dynamicValue = avgChargingSpeedText.substring(0, 5);
            binding.subtitleText.setText(dynamicValue + " " + chargingSpeedUnit);
        } else {
            binding.subtitleText.setText(avgChargingSpeed + " " + chargingSpeedUnit);
        }

        // Both times are converted from UTC to local time by CommonUtils and then passed through
        // isoToTime, and the two results are joined as "start - end".
        String updatedStartTime = CommonUtils.formatUtcToLocalDateTime(startTime), updatedEndTime = CommonUtils.formatUtcToLocalDateTime(endTime);
        String finalTime = isoToTime(updatedStartTime) + " - " + isoToTime(updatedEndTime);
        binding.timeText.setText(finalTime);

        // The starting icon follows isFavorite, and the toggle flag is seeded from it so the first
        // tap goes the other way.
        if (isFavorite) {
            isFavoriteToggled = true;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.favourite_selected));
        } else {
            isFavoriteToggled = false;
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.favorite_unchecked));
        }

        MySupportMapFragment mySupportMapFragment = (MySupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
        if (mySupportMapFragment != null) {
            mySupportMapFragment.setTouchListener(() -> {
                binding.scrollContent.requestDisallowInterceptTouchEvent(true);
            });
        }

        // Each tap flips the flag and icon at once, before the server answers, then posts an add
        // or a remove for the station id; handleFavoriteResult only shows messages and does not
        // touch the flag or icon.
        binding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadingDialog = LoadingDialog.show(getActivity(), true, false);
                if (isFavoriteToggled) {
                    removeFavorite(String.valueOf(stationId));
                    isFavoriteToggled = false;
                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.favourite_unselected));
                } else {
                    isFavoriteToggled = true;
                    addFavorite(String.valueOf(stationId));
                    binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.favourite_selected));
                }
            }
        });

        // The toolbar icon makes the same choice as the back-press callback below: pop back for
        // the history status, otherwise go to the station list.
        binding.iconImage.setOnClickListener(this::onBackClick);
        // The callback is registered against the view lifecycle, so it is removed when this view
        // is destroyed. The "history" screen status returns via navController.popBackStack(); any other
        // status goes to the station list.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (screenStatus != null && screenStatus.equals(getString(R.string.history))) {
                    navController.popBackStack();
                } else {
                    navController.navigate(R.id.stationListFragment);
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        binding.toolbarRow.setOnClickListener(this::onDirectionsClick);
        // The cancel row asks for confirmation first, while the report and support rows both open
        // the same feedback dialog.
        binding.detailsRow.setOnClickListener(this::onCancelClick);
        binding.quaternaryRow.setOnClickListener(this::onReportClick);
        binding.quinaryRow.setOnClickListener(this::onSupportClick);
    }

    private void addFavoriteRequest(ParamModel model) {
        // The observer is tied to this fragment's lifecycle, and every call adds one more observer.
        favoriteViewModel.addFavorite(model).observe(this, this::handleFavoriteResult);
    }

    private void cancelRequest(String reserve_id) {
        // Observed with the fragment as owner; handleCancelResult pops the back stack when the
        // status is "1".
        reservationViewModel.cancelReservation(reserve_id).observe(this, this::handleCancelResult);
    }

    /**
     * Compares against the literal "history", while the back-press callback compares against the
     * R.string.history resource.
     */
    private void onBackClick(View view) {
        if (screenStatus != null && screenStatus.equals("history")) {
            navController.popBackStack();
        } else {
            navController.navigate(R.id.stationListFragment);
        }
    }

    private void removeFavoriteRequest(ParamModel model) {
        favoriteViewModel.removeFavorite(model).observe(this, this::handleFavoriteResult);
    }

    private void removeFavorite(String stationId) {
        ParamModel model = new ParamModel();
        // The caller already passes a String, so String.valueOf returns the same text; the request
        // is posted so the loading dialog from the toggle listener shows first.
        model.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> removeFavoriteRequest(model));
    }

    private void onDirectionsClick(View view) {
        // latitude and longitude are boxed Doubles, so if both parses failed they are null and
        // unboxing here throws a NullPointerException.
        CommonUtils.openMapsDirections(context, Double.toString(latitude), Double.toString(longitude));
    }

    private void submitFeedback(String issueTitle, String feedback, int id) {
        // The loading dialog opens before the request is posted, and handleReportResult closes it
        // when the result arrives.
        loadingDialog = LoadingDialog.show(context, true, false);
        ParamModel model = new ParamModel();
        model.setSubject(issueTitle);
        model.setDescription(feedback);
        model.setReservation_id(id);
        new Handler().post(() -> submitReport(model));
    }

    private void submitReport(ParamModel model) {
        chargingViewModel.submitReport(model).observe(this, this::handleReportResult);
    }

    private void onCancelClick(View view) {
        // Disabled while the confirmation is open so further taps cannot open another one; both
        // buttons of that dialog enable the row again.
        binding.detailsRow.setEnabled(false);
        showCancelConfirmation(reservationId);
    }

    private void onReportClick(View view) {
        showFeedbackDialog(context);
    }

    private void onSupportClick(View view) {
        showFeedbackDialog(context);
    }

    private void addFavorite(String stationId) {
        ParamModel model = new ParamModel();
        // Mirrors removeFavorite, but its result goes through addFavoriteRequest, which adds
        // another observer on every tap.
        model.setStation_id(String.valueOf(stationId));

        new Handler().post(() -> addFavoriteRequest(model));
    }

    /**
     * SUCCESS reads the message from the response data, FAILURE from the error response. ERROR
     * shows the error instead.
     */
    private void handleReportResult(Resource resource) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Read before the switch, but only the SUCCESS case uses it; FAILURE takes its text from
        // the error and ERROR from the throwable.
        EnterQueueResponseModel enterQueueResponseModel = (EnterQueueResponseModel) resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), enterQueueResponseModel.getMessage(), "");
                break;

            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), "");
                break;

            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    private void applyFonts() {
        // The first group of views gets the bold face and the second the regular one, through
        // CommonUtils.
        CommonUtils.applyProximaNovaBold(context, binding.dateText, binding.valueText, binding.timeText
                , binding.priceText, binding.extraText, binding.hintSubText, binding.subtitleText);
        CommonUtils.applyProximaNovaRegular(context, binding.badgeText, binding.captionText,
                binding.labelText, binding.errorSubText, binding.countText, binding.secondaryText,
                binding.statusSubText, binding.titleText);
    }


    private void showStationOnMap(double latitude, double longitude) {
        LatLng stationLocation = new LatLng(latitude, longitude);

        // Requires googleMap, so it is called only from onMapReady once the map has been
        // delivered.
        googleMap.addMarker(new MarkerOptions()
                .position(stationLocation)
                .icon(CommonUtils.drawableToBitmapDescriptor(getActivity(), R.drawable.ic_ev_station_active))
        );

        // The second move centres on the same point and also sets the zoom to MAP_ZOOM_LEVEL, so
        // it replaces the effect of the first.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(stationLocation));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(stationLocation, AppConstants.MAP_ZOOM_LEVEL));
    }

    public void showFeedbackDialog(Context context) {
        // Not cancelable, so only the cross icon or a valid submit closes it.
        Dialog dialog = new Dialog(context, R.style.Theme_EVREST_Dialog_WithTopAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.feedback_dialog);
        dialog.setCancelable(false);

        TextView text = (TextView) dialog.findViewById(R.id.issue_title);
        TextView text1 = (TextView) dialog.findViewById(R.id.feedback_text);
        TextView textView = (TextView) dialog.findViewById(R.id.submit_button);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.cross_icon);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the title and the feedback must be non-empty by isNullOrEmpty; otherwise a
                // toast asks for details and the dialog stays open.
                if (isNullOrEmpty(text.getText().toString()) || (isNullOrEmpty(text1.getText().toString()))) {
                    Toast.makeText(CalendarDayViewActiveFutureFragment.this.context, "Please enter the details!", Toast.LENGTH_SHORT).show();
                } else {
                    // The reservation id from the arguments is parsed to the int the report needs,
                    // for example "42" becomes 42; a missing or non-numeric id throws
                    // NumberFormatException here and the dialog stays open.
                    submitFeedback(text.getText().toString(), text1.getText().toString(), Integer.parseInt(reservationId));
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrieve the NavController hosting this view
        navController = androidx.navigation.Navigation.findNavController(view);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Re-reads the coordinates; if parsing fails here, the values from onCreateView are kept,
        // and showStationOnMap takes primitives, so null values would throw on unboxing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                latitude = Double.valueOf(bundle.getString("station_latitude"));
                longitude = Double.valueOf(bundle.getString("station_longitude"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showStationOnMap(latitude, longitude);
    }

    private void showCancelConfirmation(String id) {
        // A non-cancelable confirmation: yes starts the cancellation and closes, the other button
        // only closes, and both enable detailsRow again after onCancelClick disabled it.
        Dialog dialog = new Dialog(getContext(), R.style.Theme_EVREST_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.alertTitle);
        TextView message = (TextView) dialog.findViewById(R.id.messageText);
        TextView yesButton = (TextView) dialog.findViewById(R.id.yesButton);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancelButton);
        yesButton.setText(getString(R.string.yes));
        LinearLayout linearButtonLayout = (LinearLayout) dialog.findViewById(R.id.layout_button);
        dialog.findViewById(R.id.comment_edittext);
        CommonUtils.applyProximaNovaBold(requireContext(), yesButton, cancelButton);
        CommonUtils.applyProximaNovaBold(requireContext(), title, message);
        title.setText(getString(R.string.cancel_reservation));
        cancelButton.setVisibility(View.VISIBLE);
        message.setText(getString(R.string.are_you_sure_you_want_to_cancel_reservation));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelReservation opens the loading dialog before this confirmation closes, and
                // posts the request for later.
                cancelReservation(id);
                dialog.cancel();
                dialog.dismiss();
                binding.detailsRow.setEnabled(true);

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                binding.detailsRow.setEnabled(true);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
