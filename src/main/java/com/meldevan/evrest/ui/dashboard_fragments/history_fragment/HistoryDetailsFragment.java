/*
 * Loads one charging-history record by the id from the fragment arguments and fills a detail card
 * with it. onAttach injects dependencies and builds the two view models. onCreateView starts the
 * load through historyRepository, which answers through onSuccess, onFailure or onError. onSuccess
 * stores stationNumber, the coordinates and isFavorite, then enables the favorite toggle. The
 * station marker is drawn by whichever of onSuccess and onMapReady runs second, since each checks
 * for the other's state. Favorite changes and problem reports go through view-model results
 * observed on the view lifecycle, and progressDialog is shared by the load and report paths.
 */
package com.meldevan.evrest.ui.dashboard_fragments.history_fragment;

import app.datetime.BaseTimeFragment;

import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FavoriteViewModel;
import app.viewmodel.ChargingViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binding.DetailLayoutBinding;

import retrofit2.Response;

import org.json.JSONObject;

import app.repository.HistoryRepository;

import dialog.LoadingDialog;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shows the details of one charging session for the id passed in the arguments, with a map
 * marker, a favorite toggle and a report dialog. Results of historyRepository requests come back
 * through the ActionCallback methods below.
 */
public class HistoryDetailsFragment extends BaseTimeFragment implements ActionCallback, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener {
    private final String logTag = "HISTORY_DETAILS_FRAGMENT";
    private Context context;
    Double defaultLatitude = 35.335008;
    Double defaultLongitude = -96.920016;
    LoadingDialog progressDialog;
    /**
     * Decides what a toggle tap does: true sends a remove request and false sends an add request.
     * It is set from the loaded record and flipped on each tap.
     */
    boolean isFavorite = false;
    private GoogleMap googleMap;
    private FavoriteViewModel favoriteViewModel;
    private ChargingViewModel chargingViewModel;

    @Inject
    HistoryRepository historyRepository;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DetailLayoutBinding binding;
    private View rootView;
    NavController navigator;
    private SupportMapFragment mapFragment;

    /**
     * Both stay null until a successful load, so openDirections and onMapReady check them before
     * use.
     */
    Double latitude;
    Double longitude;
    /**
     * Comes from the argument key "id" and stays null when there are no arguments. It is sent to
     * the details request and parsed as the report's reservation id.
     */
    private String stationId;
    private final String stationIdKey = "id";
    private final String messageKey = "message";
    /**
     * These three strings are passed unchanged as the last argument of
     * CommonUtils.showMessageDialog.
     */
    private final String fbFailedType = "fb_failed";
    private final String successType = "success";
    private final String dashboardFailedType = "dashboard_failed";
    /**
     * Station id taken from the loaded transaction, which is different from stationId. It is 0
     * until onSuccess, and the toggle stays disabled until then, so favorite requests only carry a
     * loaded value.
     */
    private int stationNumber;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DetailLayoutBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        context = getContext();
        // With no arguments, stationId stays null and is passed as-is to loadHistoryDetails.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            stationId = bundle.getString(stationIdKey);
        }

        // Needs the binding from the line above and historyRepository, which onAttach has already
        // injected.
        setupViews();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the created view, which is why it is here and not in onCreateView. onBackClick
        // uses it.
        navigator = Navigation.findNavController(view);
        binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.rounded_corner));

        // The map fragment is looked up by id in this fragment's child manager. getMapAsync calls
        // onMapReady later, possibly after onSuccess has already stored coordinates.
        mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map_mView);
        mapFragment.getMapAsync(this);
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * Must run after injectDependencies, because viewModelFactory is only set by injection. Both
     * models are scoped to this fragment.
     */
    private void initViewModels() {
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        chargingViewModel = new ViewModelProvider(this, viewModelFactory).get(ChargingViewModel.class);
    }

    private void setupViews() {
        applyFonts();
        this.setKeepScreenOn(true);
        try {
            if (CommonUtils.checkInternetConnection(requireActivity())) {
                Log.e("HISTORY_DETAILS_FRAGMENT", "Transaction ID<---->1");
                // Created before the request so onSuccess, onFailure and onError have a
                // dialog to dismiss. Without a connection nothing is requested and the fields stay
                // empty.
                progressDialog = LoadingDialog.show(getActivity(), true,false);

                historyRepository.loadHistoryDetails(stationId,this);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HISTORY_DETAILS_FRAGMENT", "Api<---->" + e);
        }

        // The toggle starts unchecked and disabled, and only onSuccess enables it. The listener is
        // attached after setChecked, so this initial state does not trigger a request.
        binding.enableToggle.setChecked(isFavorite);
        binding.enableToggle.setEnabled(false);
        binding.enableToggle.setBackgroundDrawable(ContextCompat.getDrawable(binding.enableToggle.getContext(), R.drawable.ic_toggle_off));

        binding.enableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The branch depends on isFavorite, not isChecked. For example, a record loaded
                // with is_favorite true sends a remove request on the first tap. The flag and the
                // drawable change at once, before the request result arrives.
                if (isFavorite) {
                    // Already a favorite, remove it
                    removeFavoriteStation(String.valueOf(stationNumber));
                    isFavorite = false;
                    binding.enableToggle.setBackgroundDrawable(ContextCompat.getDrawable(binding.enableToggle.getContext(), R.drawable.ic_toggle_off));
                } else {
                    isFavorite = true;
                    // Otherwise, add it
                    addFavoriteStation(String.valueOf(stationNumber));

                    binding.enableToggle.setBackgroundDrawable(ContextCompat.getDrawable(binding.enableToggle.getContext(), R.drawable.ic_toggle_on));
                }
            }
        });

        binding.iconImage.setOnClickListener(this::onShowReportClick);

        binding.rowLayoutC.setOnClickListener(this::onBackClick);

        binding.sectionLayoutB.setOnClickListener(this::openDirections);
    }

    private void addFavoriteStation(String stationIdValue) {
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(stationIdValue));
        // A Handler created here uses the main looper, so the request runs after this listener
        // returns, not inside it.
        Handler handler = new Handler();
        handler.post(() -> addFavorite(paramModel));
    }

    private void addFavorite(ParamModel paramModel) {
        // The observer lives with this fragment's view lifecycle and is removed when the view is
        // destroyed.
        favoriteViewModel.addFavorite(paramModel).observe(getViewLifecycleOwner(), result -> {
            handleFavoriteResult((Resource<FavoriteResponseModel>) result);
        });
    }

    private void requestReport(ParamModel paramModel) {
        chargingViewModel.submitReport(paramModel).observe(getViewLifecycleOwner(), result -> {
            handleReportResult((Resource<EnterQueueResponseModel>) result);
        });
    }

    private void onShowReportClick(View view) {
        showReportDialog(context);

    }

    private void onBackClick(View view) {
        navigator.popBackStack();
    }

    /**
     * Does nothing until a load has stored both coordinates.
     */
    private void openDirections(View view) {
        if (latitude == null || longitude == null) {
            return;
        }
        CommonUtils.openMapsDirections(context, Double.toString(latitude), Double.toString(longitude));
    }

    private void removeFavoriteStation(String stationIdValue) {
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(stationIdValue));
        Handler handler = new Handler();
        handler.post(() -> removeFavorite(paramModel));
    }

    private void removeFavorite(ParamModel paramModel) {
        favoriteViewModel.removeFavorite(paramModel).observe(getViewLifecycleOwner(), result -> {
            handleFavoriteResult((Resource<FavoriteResponseModel>) result);
        });
    }

    /**
     * No progress dialog is shown for favorite requests, so none is dismissed here. On SUCCESS, a
     * message appears only when the server status is "1". Any other status shows nothing.
     */
    private void handleFavoriteResult(Resource<FavoriteResponseModel> responseResource) {
        FavoriteResponseModel responseModel = responseResource.getData();
        switch (responseResource.getStatus()) {
            case SUCCESS:
                if (responseModel.getStatus().equals("1")) {
                    try {
                        CommonUtils.showMessageDialog(context, getString(R.string.app_name), responseModel.getMessage(), successType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(responseResource.getError()), dashboardFailedType);
                break;
            case ERROR:
                CommonUtils.showErrorDialog(responseResource.getThrowable(), context);
                break;

        }
    }

    /**
     * Needs googleMap, which only onMapReady sets. Every call adds another marker; the camera
     * jumps to the point first, then animates to MAP_ZOOM_LEVEL.
     */
    private void showStationOnMap(double latitude_value, double longitude_value) {
        // Add a marker at the station and move the camera to it
        LatLng oklahoma = new LatLng(latitude_value, longitude_value);

        googleMap.addMarker(new MarkerOptions()
                .position(oklahoma)
                .icon(CommonUtils.drawableToBitmapDescriptor(getActivity(), R.drawable.ic_station_marker)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(oklahoma));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(oklahoma, AppConstants.MAP_ZOOM_LEVEL));

    }


    private void handleReportResult(Resource<EnterQueueResponseModel> responseResource) {
        // Dismisses the loading dialog that submitReport opened, whatever the status is.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EnterQueueResponseModel responseModel = responseResource.getData();
        switch (responseResource.getStatus()) {
            case SUCCESS:
                // Both SUCCESS and FAILURE pass an empty type string, unlike the favorite and load
                // paths.
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), responseModel.getMessage(), "");
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(responseResource.getError()), "");
                break;
            case ERROR:
                CommonUtils.showErrorDialog(responseResource.getThrowable(), context);
                break;

        }
    }


    private void applyFonts() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.stationNameText, binding.sectionLabelText, binding.rowTitleText, binding.sectionValueText, binding.secondaryText, binding.toggleDetailText, binding.hintText, binding.subtitleText, binding.toggleValueText, binding.valueText});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.statusText, binding.sectionDetailText, binding.rowValueText, binding.sectionTitleText, binding.primaryText, binding.toggleHintText, binding.captionText, binding.titleText, binding.toggleLabelText, binding.labelText, binding.rowBadgeText});

    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Only the close button or a submit
     * with both fields filled dismisses it.
     */
    public void showReportDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_message);
        dialog.setCancelable(false);

        TextView subjectInput = dialog.findViewById(R.id.subject_input);
        TextView descriptionInput = dialog.findViewById(R.id.description_input);
        TextView submitButton = dialog.findViewById(R.id.submit_button);

        ImageView close = dialog.findViewById(R.id.close_btn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // Dismissing the dialog when the user click on the close button.
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must pass isNullOrEmpty. Otherwise a toast is shown and the dialog
                // stays open.
                if (!isNullOrEmpty(subjectInput.getText().toString()) && !isNullOrEmpty(descriptionInput.getText().toString())) {
                    // stationId must hold a decimal integer here. For example, "42" is sent as
                    // reservation_id 42.
                    submitReport(subjectInput.getText().toString(), descriptionInput.getText().toString(), Integer.parseInt(stationId));

                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Please enter the details!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    private void submitReport(String subject, String description, int reservationId) {
        // Replaces any earlier dialog reference; handleReportResult dismisses this one.
        progressDialog = LoadingDialog.show(context, true,false);
        ParamModel paramModel = new ParamModel();
        paramModel.setSubject(subject);
        paramModel.setDescription(description);
        paramModel.setReservation_id(reservationId);
        Handler handler = new Handler();
        // The request runs on a later main-looper turn, after the loading dialog above is already
        // showing.
        handler.post(() -> requestReport(paramModel));

    }

    @Override
    public void onCameraMoveStarted(int state) {
        // Keep the scroll view from taking the touch while the map camera moves
        if (state == 1) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (state == 2) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);

        } else if (state == 3) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Registers this fragment so onCameraMoveStarted is called for camera moves on this map.
        this.googleMap.setOnCameraMoveStartedListener(this);
        defaultLatitude.doubleValue();
        defaultLongitude.doubleValue();
        // Draws the marker only if onSuccess ran first. Otherwise onSuccess draws it when it finds
        // googleMap set.
        if (latitude != null && longitude != null) {
            showStationOnMap(latitude, longitude);
        }
    }

    @Override
    public void onFailure(Response apiError) {
        // Closes the loading dialog from setupViews before any message appears.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        try {
            // Expects a JSON error body with a "message" key. For example, {"message":"Not found"}
            // shows "Not found" in the dialog.
            JSONObject jOBJ = new JSONObject(apiError.errorBody().string());

            CommonUtils.showMessageDialog(context, getString(R.string.app_name), jOBJ.getString(messageKey), fbFailedType);

        } catch (Exception e) {
            // Covers a missing body, a body that is not JSON or a missing key, and shows the
            // exception text as a toast.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before initViewModels because the factory must be set first. Both run
        // before super.onAttach.
        injectDependencies();
        initViewModels();
        // onCreateView later replaces this with getContext().
        this.context = context;
        super.onAttach(context);

    }


    @Override
    public void onError(Throwable e) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The throwable goes to CommonUtils.showErrorDialog after the loading dialog is closed.
        CommonUtils.showErrorDialog(e, context);
    }

    @Override
    public void onSuccess(Object responseModel) {
        Log.e("1", "onSuccess_value");
        // The dialog is dismissed for any response type, even ones that are then ignored.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Only this response type is handled. Anything else only closes the dialog.
        if (responseModel instanceof HistoryDetailsResponseModel) {
            try {
                HistoryDetailsResponseModel response = (HistoryDetailsResponseModel) responseModel;
                // A status other than "1" leaves every field empty and the toggle disabled.
                if (response.getStatus().equals("1")) {
                    stationNumber = response.getTransaction_detail().getStation_id();
                    binding.stationNameText.setText(response.getTransaction_detail().getStation_name());
                    binding.footerText.setText(String.valueOf(response.getTransaction_detail().getChargebox_scb_id()));
                    binding.statusText.setText(response.getTransaction_detail().getStation_address());
                    binding.sectionLabelText.setText(response.getTransaction_detail().getStation_type());
                    binding.rowTitleText.setText(response.getTransaction_detail().getPort_name());
                    binding.sectionValueText.setText(String.valueOf(response.getTransaction_detail().getSession_duration()));
                    binding.secondaryText.setText(String.valueOf(response.getTransaction_detail().getCharge_duration()));
                    binding.toggleDetailText.setText(response.getTransaction_detail().getVehicle_name());
                    // Units are added after the value is turned into a string. For example, a
                    // mileage of 120 shows as "120mi" and a total energy of 15.5 shows as
                    // "15.5kWh".
                    binding.hintText.setText(String.valueOf(response.getTransaction_detail().getEv_mileage()+"mi"));
                    binding.subtitleText.setText(String.valueOf(response.getTransaction_detail().getAvg_charging_speed()+"MPH"));
                    binding.toggleValueText.setText(String.valueOf(response.getTransaction_detail().getTotal_energy()+"kWh"));
                    binding.valueText.setText(String.valueOf(response.getTransaction_detail().getAvg_power()+"kW"));

                    // Converted with Double.valueOf. If this throws, the catch below keeps the
                    // text already set, leaves the toggle disabled and draws no marker.
                    latitude = Double.valueOf(response.getTransaction_detail().getStation_latitude());
                    longitude = Double.valueOf(response.getTransaction_detail().getStation_longitude());

                    // Only isFavorite and the background drawable follow the server value. The
                    // checked state set in setupViews is not changed.
                    if (response.getTransaction_detail().getIs_favorite()) {
                        isFavorite = true;
                        binding.enableToggle.setBackgroundDrawable(ContextCompat.getDrawable(binding.enableToggle.getContext(), R.drawable.ic_toggle_on));

                    }else {
                        isFavorite = false;
                        binding.enableToggle.setBackgroundDrawable(ContextCompat.getDrawable(binding.enableToggle.getContext(), R.drawable.ic_toggle_off));

                    }
                    // From this point stationNumber holds the loaded id, so favorite taps can send
                    // it.
                    binding.enableToggle.setEnabled(true);

                    // If the map is not ready yet, onMapReady draws the marker once it runs.
                    if (googleMap != null) {
                        showStationOnMap(latitude, longitude);
                    }
                }


            } catch (Exception e) {
                // This runs after the dismissal at the top of onSuccess, so the isShowing check
                // normally finds the dialog already closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();

            }
        }

    }


}
