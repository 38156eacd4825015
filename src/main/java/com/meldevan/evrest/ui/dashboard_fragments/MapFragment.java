/*
 * Shows charging stations on a Google map around the device location, with a card for a tapped
 * station, a radius filter and a live charging panel. A location fix from the last known location,
 * fused updates or LocationProvider leads to fetchStationsNear, whose reply returns through
 * onSuccess and becomes clustered markers; each marker's snippet packs the station fields that
 * showStationCard splits back out. Ably channels push station status changes, which replace
 * markers and repaint the card, and user action messages, which drive updateChargingStatus and
 * startCountdown. onAttach must inject before the view models are built, onViewCreated creates
 * markerMap and onMapReady creates the clusterManager that markers need.
 */
package com.meldevan.evrest.ui.dashboard_fragments;

import app.datetime.BaseActivity;
import app.datetime.BaseTimeFragment;

import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;
import util.StationClusterRenderer;
import util.TouchGestureListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.viewmodel.FavoriteViewModel;
import app.viewmodel.MapViewModel;

import dialog.LoadingDialog;
import dagger.android.support.AndroidSupportInjection;
import io.ably.lib.realtime.Channel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.MapClusterItem;
import com.meldevan.evrest.data.response.MapListResponse;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.RealtimeResponseModel;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationFragment;
import com.meldevan.evrest.utils.location.LocationProvider;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.Slider;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.data.kml.KmlLayer;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.Message;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.binding.ContentViewBinding;

import app.repository.MapRepository;

/**
 * Acts as its own callback for repository results (ActionCallback), LocationProvider fixes, camera
 * move start, camera idle and map readiness. Most state lives in fields shared by these callbacks,
 * so each result acts on whatever station, location or radius was set last.
 */
public class MapFragment extends BaseTimeFragment implements ActionCallback, LocationProvider.LocationCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, OnMapReadyCallback {
    /**
     * Static, so the latest station list response stored by onSuccess outlives this instance and
     * is shared by every MapFragment.
     */
    static MapListResponse lastMapResponse;
    /**
     * Created in setupListeners and reused by both the location-not-found and GPS dialogs, which
     * swap its content view each time they are shown.
     */
    Dialog locationDialog;
    TextView refreshButton, dismissButton;
    /**
     * Text of the snippet most recently built by addStationMarker; each marker keeps its own copy,
     * so this holds only the last station's fields.
     */
    String snippet;
    /**
     * True while the bottom station card is open. handleStationStatusMessage repaints the card
     * only when this is set and the update is for selectedStationId; touching the card or divider,
     * and onPause, clear it.
     */
    boolean isStationCardShown = false;
    /**
     * RealtimeResponseModel entries holding station ids, appended once per station in every list
     * response and not cleared in onSuccess; subscribeToStationStatus loops over all of them.
     */
    List stations = new ArrayList();
    /**
     * Markers keyed by profile_id. It is created in onViewCreated and cleared on each list
     * response, and addStationMarker skips a station whose profile_id is already present.
     */
    HashMap markerMap;
    /**
     * Latest marker per int station id, so a status message can find the marker for its station
     * and replace it.
     */
    HashMap markerByStationId = new HashMap();
    MapClusterItem selectedMarker;
    /**
     * Station status text per station id as a String key, filled from each list response and
     * overwritten by status messages; showStationCard reads it to colour the card header.
     */
    Map statusByStationId = new HashMap();
    /**
     * Favorite state chosen on the card, stored as a two-element array of station id and true or
     * false text, keyed by station id; showStationCard prefers it over the snippet's favorite
     * field.
     */
    Map pendingStatusByStationId = new HashMap();
    boolean markersLoading = false;
    /**
     * isFavorite is boxed and stays null until toggleFavorite sets it. handleFavoriteResult
     * unboxes it, and it is already set by then because only toggleFavorite sends a favorite
     * request.
     */
    private Boolean gpsDisabled = false, isFavorite;
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Set once fused updates have been requested, so onResume requests them again after onPause
     * removed them.
     */
    private boolean locationUpdatesActive = false;
    /**
     * Milliseconds: requestLocationUpdates uses 100 for both the interval and the fastest
     * interval, and 3000 as the maximum wait for batched results.
     */
    private int updateInterval = 3000, fastestInterval = 100;
    /**
     * Last device position from any location source; applyRadiusFilter and the refetch after a
     * favorite change query around it.
     */
    double latitude, longitude;
    /**
     * Every location source assigns non-null text here just before checking it, so its null checks
     * pass after a fix; only onRefreshClick can see null, before any fix has arrived.
     */
    String locationString;
    private final String LOG_TAG = "MAP_FRAGMENT";
    private NavController navController;
    @Inject
    MapRepository apiClient;
    /**
     * locationState becomes 1 once the user is sent to the GPS settings screen; onResume then
     * re-requests permission and onLocationReceived stops using LocationProvider fixes. stationId
     * is the open card's station; portId and reservationId hold the latest charging action values.
     */
    int locationState = 0, stationId, portId, reservationId;
    /**
     * Station id text from snippet field 10 of the open card, compared with status message ids and
     * used as the key for pending favorites.
     */
    private String selectedStationId;
    private int lastStationId;
    Channel actionsSubscription;
    Channel stationStatusSubscription;
    /**
     * Every station status channel subscribed, kept once each, so unsubscribeStationChannels can
     * drop all of them rather than only the one held in stationStatusSubscription.
     */
    private final List<Channel> stationStatusChannels = new ArrayList<>();
    /**
     * Written by handleActionMessage and read inside the Runnable it posts to the UI thread, so a
     * newer message can replace them before that Runnable runs.
     */
    String messageType, messageTimestamp, stationStatus;
    int messageDuration;
    private String userId;
    String port;
    String stationLatitude, stationLongitude;
    String stationIdKey = "station_id";
    String successKey = "success";
    String portKey = "port";
    String[] stationFields = new String[14];
    AppCompatTextView radiusText;
    AppCompatButton applyFilterButton;
    TextView resetFilterButton;
    String stationImage;
    String imageUrl;
    /**
     * Search radius in miles, 25 by default. onCreateView restores a saved value, slider drags
     * change it at once, and applyRadiusFilter saves it.
     */
    private int searchRadius = 25;
    Slider radiusSlider;
    @Inject
    SessionStore sessionPrefs;
    ContentViewBinding binding;
    LoadingDialog progressDialog;
    Context context;
    MapClusterItem clusterMarker;
    StationClusterRenderer clusterRenderer;
    GoogleMap googleMap;
    ClusterManager<MapClusterItem> clusterManager;
    private LocationProvider locationHelper;
    /**
     * Current countdown. startCountdown, updateChargingStatus and the lifecycle methods cancel it
     * before it is replaced or the view goes away.
     */
    ProgressTimer progressTimer;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FavoriteViewModel favoriteViewModel;
    private MapViewModel mapViewModel;

    /**
     * Dependencies arrive by injection in onAttach rather than through constructor arguments.
     */
    public MapFragment() {
        // Required empty public constructor
    }

    /**
     * Toggles the favorite state of the selected station
     *
     * @param isFavorite
     * @param view
     */
    private void toggleFavorite(boolean isFavorite, View view) {
        // isFavorite is the state before the tap: true sends a remove, false an add, and the field
        // then holds the new state, which handleFavoriteResult repaints once the request returns.
        // The loading dialog opened here is closed by handleFavoriteResult.
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        if (isFavorite) {
            removeFavorite();
            this.isFavorite = false;
            binding.extraLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_green));
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_logo_star));

        } else {
            addFavorite();
            this.isFavorite = true;
            binding.extraLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_red));
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_logo_star_off));
        }

    }

    /**
     * Shows bottom item
     *
     * @param source
     * @param clusterItem
     */
    private void showStationCard(String source, MapClusterItem clusterItem) {
        Log.e(LOG_TAG, "<--->" + statusByStationId.get("AVAILABLE"));
        Log.e(LOG_TAG, "<--->" + statusByStationId.get("OCCUPIED"));
        markersLoading = true;
        // Snippet layout from addStationMarker: 0 name, 1 status, 2 distance, 3 address, 4
        // activation status, 5 favorite, 6 description, 7 station type, 8 port, 9 charging speed,
        // 10 id, 11 thumbnail, 12 image url, 13 latitude, 14 longitude. These indices hold only
        // while no field contains a newline.
        String split_data[] = clusterItem.getSnippet().split("\n");
        if (statusByStationId != null) {
            if (statusByStationId.size() >= 1) {
                // The header colour comes from the status map for this station id, not snippet
                // field 1, so a status received after the marker was built is shown. Matching here
                // ignores case; a status outside the four listed leaves the previous text and
                // colour in place.
                if (((String) statusByStationId.get(split_data[10])).equalsIgnoreCase("Available")) {
                    binding.itemDetailText.setText("Available");
                    binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.dark_green6));
                    binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_green));
                } else if (((String) statusByStationId.get(split_data[10])).equalsIgnoreCase("Occupied")) {
                    binding.itemDetailText.setText("Occupied");
                    binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.orange5));
                    binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_yellow));

                } else if (((String) statusByStationId.get(split_data[10])).equalsIgnoreCase("Unavailable")) {
                    binding.itemDetailText.setText("Unavailable");
                    binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.red5));
                    binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_grey));
                } else if (((String) statusByStationId.get(split_data[10])).equalsIgnoreCase("No Status")) {
                    binding.itemDetailText.setText("No Status");
                    binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.gray5));
                    binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_red));
                }
            }
        }

        binding.coordinator.setVisibility(View.VISIBLE);
        isStationCardShown = true;
        // A null value was concatenated into the snippet as the text null, so that text, not a
        // null reference, marks a missing thumbnail and a bundled drawable is shown instead.
        String url = split_data[11];
        if (url == null || url.equals("null")) {
            binding.detailsFragment.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(requireActivity().getDrawable(R.drawable.drawable_evse_test_station))
                    .into(binding.iconImage);
        } else {
            binding.detailsFragment.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(split_data[11])
                    .into(binding.iconImage);
        }
        selectedStationId = String.valueOf(split_data[10]);
        // For each pending entry: if the open station has one, only the entry whose id matches
        // applies its value; otherwise each pass applies snippet field 5, the favorite flag from
        // the last list. Example: after removing station 42 and reopening it, entry {42, false}
        // gives setFavoriteState(false).
        if (!pendingStatusByStationId.isEmpty()) {

            for (Iterator it = pendingStatusByStationId.entrySet()
                    .iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();


                String key = (String) entry.getKey();
                String[] value = (String[]) entry.getValue();

                if (pendingStatusByStationId.containsKey(selectedStationId)) {

                    if (value[0].equals(selectedStationId)) {
                        System.out.println(value[0]+"MApFragment"+stationId);
                        setFavoriteState(Boolean.parseBoolean(value[1]));
                    }
                } else {
                    setFavoriteState(Boolean.parseBoolean(split_data[5]));
                }

            }
        } else {

            setFavoriteState(Boolean.parseBoolean(split_data[5]));
        }
        // Worked example: a snippet with distance 3.2 and charging speed 50 shows 3.2mi in the
        // label and 50MPH in the speed text.
        binding.titleText.setText(split_data[0]);
        binding.labelText.setText(split_data[2] + "mi");
        binding.captionText.setText(split_data[3]);
        binding.subtitleText.setText("Free");
        binding.endImage.setImageResource(R.drawable.ic_logo);
        // An absent description also arrives as the text null and is shown as blank.
        if (split_data[6] == null || split_data[6].equals("null")) {
            binding.nameText.setText("");
        } else {
            binding.nameText.setText(split_data[6]);
        }
        binding.durationText.setText(split_data[7]);
        binding.timeText.setText(split_data[8]);
        binding.speedText.setText(split_data[9] + "MPH");
        binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_button_yellow));
        binding.actionButton.setClickable(true);
        binding.infoLayout.setClickable(true);
        binding.bodyLayout.setClickable(true);
        // Field 10 is parsed back into the int id used by favorites and openStationDetails; port
        // takes field 8, the station port.
        stationId = Integer.parseInt(split_data[10]);
        port = split_data[8];
        // Fields 13 and 14 are the station latitude and longitude. openDirections passes them on
        // as stationLatitude and stationLongitude.
        stationLatitude = split_data[13];
        stationLongitude = split_data[14];
        // stationImage is field 12, the image url sent to the station screen; imageUrl is field
        // 11, the thumbnail.
        stationImage = split_data[12];
        imageUrl = split_data[11];
    }

    /**
     * Converts the UTC timestamp to local time and starts the progress countdown
     *
     * @param eventTimeTxt
     * @param duration
     * @param method
     */
    final void startCountdown(String eventTimeTxt, int duration, String method) {
        // A timestamp that fails isValidTimestamp is replaced by a fixed fallback, so the
        // conversion below always gets a parseable value.
        if (!isValidTimestamp(eventTimeTxt))
            eventTimeTxt = "2022-09-13T05:00:00.000000Z";

        eventTimeTxt = CommonUtils.formatUtcToLocalTime(eventTimeTxt);
        // duration is in minutes: 30 gives 1,800,000 ms, so the bar max set below is 1800 seconds.
        int milliSecond = duration * 60000;
        Log.i("map_floating_action_duration_seconds", String.valueOf(milliSecond));
        String addedTimeStamp = addMinutes(eventTimeTxt, duration);
        Log.i("map_floating_action_added_time_Stamp", addedTimeStamp);
        String currentTime = currentTime();
        Log.i("map_floating_action_current_time", currentTime);
        // durationMillis gets the addMinutes result and the current time; its text is parsed as an
        // int and used as milliseconds, since it becomes the timer length. Text that is not a
        // whole number throws here, before the try below.
        int milliSecondDuration = Integer.parseInt(durationMillis(addedTimeStamp, currentTime));
        Log.i("map_floating_action_duration", String.valueOf(milliSecondDuration));
        // Destroy existing timer if it exists
        if (progressTimer != null) {
            // onFinish is empty, so this pair only stops the old timer; it must be cancelled
            // before a new one is made, or two timers would drive the same bar.
            progressTimer.onFinish();
            progressTimer.cancel();
        }

        try {
            // finished fills the bar without a timer; any other method starts a timer that ticks
            // every second.
            if (method.equals( "finished")) {
                binding.progressIndicator.setMax(100);
                binding.progressIndicator.setProgress(100);
            } else {
                binding.progressIndicator.setMax(milliSecond / 1000);
                progressTimer = new ProgressTimer(milliSecondDuration, 1000);
                progressTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Updates View
     *
     * @param status
     */
    final void updateChargingStatus(final String status) {
// Destroy existing timer if it exists
        if (progressTimer != null) {
            progressTimer.onFinish();
            progressTimer.cancel();
        }
        // status must be non-null. An empty string leaves the panel and icons as they are and sets
        // no click listener.
        Log.e("[MapFragment] ", "Length:" + status.length());
        try {
            if (status.length() > 0) {

                binding.panelOne.setVisibility(View.VISIBLE);
                binding.leftIcon.setVisibility(View.GONE);

                // Only the right icon changes per status; leftIcon, hidden above, reappears only
                // for paused. An unlisted status still shows the panel with whatever icon it had
                // before.
                switch (status) {
                    case "precharging":
                        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_hourglass));
                        break;
                    case "charging_queue":
                        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_queue));
                        break;
                    case "paused":
                        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_pause_circle));
                        binding.leftIcon.setVisibility(View.VISIBLE);
                        break;
                    case "charging":
                        // Handle charging status
                        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_pause_circle));
                        break;
                    case "finished":
                        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_report));
                        // finished also runs a 3-second animation of the bar from 0 to 100 using
                        // StationFragment's animation class.
                        StationFragment.ProgressAnimation a = new StationFragment.ProgressAnimation(binding.progressIndicator, 0, 100);
                        a.setDuration(3000); //3s
                        binding.progressIndicator.startAnimation(a);
                        break;

                }
                // The listener captures this status, so tapping the panel opens the station screen
                // for the state last shown.
                binding.panelOne.setOnClickListener(v -> {
                    openChargingScreen(status, v);

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens charging screen
     *
     * @param type
     * @param view
     */

    private void openChargingScreen(String type, View view) {

        // status, port_id and reservation_id are passed as strings, and the reservation id as the
        // int reservation_queue_id, which a queue place reads. The ids are the latest values set by
        // an action result, an action message, or the saved values read in onCreateView.
        NavController navController = Navigation.findNavController((Activity) context, R.id.nav_host);
        Bundle args = new Bundle();
        args.putString("status", type);
        args.putString("port_id", String.valueOf(portId));
        args.putString("reservation_id", String.valueOf(reservationId));
        args.putInt("reservation_queue_id", reservationId);
        // The same route onCreateView uses when a push notification asks for a charging screen.
        navController.navigate(R.id.action_map_to_station_with_args, args);

    }

    /**
     * Checks Timestamp validation to convert UTC time to local timezone
     *
     * @param timestamp
     * @return
     */
    public static boolean isValidTimestamp(String timestamp) {

        // Only a ParseException counts as invalid. SimpleDateFormat is lenient by default, so
        // out-of-range fields such as month 13 roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
        try {
            sdf.parse(timestamp);
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }


    /**
     * Counts down a charging window, filling binding.progressIndicator toward its max. It reads
     * binding on every tick, so it has to be cancelled before binding is cleared, which onStop
     * and onDestroyView do.
     */
    public class ProgressTimer extends CountDownTimer {

        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished / 1000 is the whole seconds left, and the bar shows elapsed
            // seconds as max minus that. With max 1800 and 599,400 ms left, progress becomes 1800
            // - 599 = 1201.
            int progress = (int) (millisUntilFinished / 1000);
            binding.progressIndicator.setProgress(binding.progressIndicator.getMax() - progress);
        }

        /**
         * Left empty, so callers can invoke it directly with no effect, and the bar keeps its last
         * tick value when the time runs out.
         */
        @Override
        public void onFinish() {

        }
    }

    /**
     * Handles favorite result
     */
    private void handleFavoriteResult(Resource<FavoriteResponseModel> resource) {
        // Dismissed before the status switch, so the dialog closes for every status, including
        // ones with no case below.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        FavoriteResponseModel response = resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only status 1 counts as done: the card takes the state toggleFavorite stored,
                // and the list is refetched around the device position so snippets carry the
                // server's favorite flag. Any other status leaves the card as toggleFavorite
                // painted it.
                if (response.getStatus().equals("1")) {
                    try {
                        Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                        if (isFavorite) {
                            setFavoriteState(true);
                            isFavorite = true;
                        } else {
                            setFavoriteState(false);
                            isFavorite = false;
                        }
                        fetchStationsNear(String.valueOf(latitude), String.valueOf(longitude), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);

                break;
        }
    }

    /**
     * Handle Action button
     */


    private void handleActionResult(Resource<ActionButtonMapResponse> resource) {
        // Status 1 carries the reservation and port now in effect; they replace the fields used by
        // openChargingScreen, and the reservation id is saved so the next onCreateView reads it.
        ActionButtonMapResponse response = resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.getStatus().equals("1")) {
                    ActionButtonMapResponse.Result action_button = response.getResult();
                    reservationId = action_button.getReservation_id();
                    portId = action_button.getPort_id();
                    // update Reservation ID here
                    sessionPrefs.putString("reservation_id", String.valueOf(reservationId));
                    String screen_type = action_button.getType();
                    Log.e("Screen type", "type of screen: " + screen_type);
                    // A null type means there is no charging step to show, so the panel and its
                    // left icon are hidden; binding is checked before that use.
                    if (screen_type != null) {
                        updateChargingStatus(screen_type);

                    } else if (binding != null) {
                        binding.panelOne.setVisibility(View.GONE);
                        binding.leftIcon.setVisibility(View.GONE);
                    }

                    // handle timestamp
                    if (action_button.getTimestamp() != null && action_button.getDuration() > 0 && screen_type != null) {
                        startCountdown(action_button.getTimestamp(), action_button.getDuration(), screen_type);
                    }

                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.app_name), response.getMessage(), "");
                }
                break;
            case FAILURE:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // FAILURE shows the error text extracted from the response, while ERROR shows a
                // dialog for the thrown exception.
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), "dashboard_failed");
                break;

            case ERROR:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CommonUtils.showErrorDialog(resource.getThrowable(), context);

                break;
        }
    }

    private void setupListeners() {
        // locationDialog has to exist before any location path can show a dialog, so it is built
        // first.
        locationDialog = new Dialog(getActivity());
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // navController is assigned only here, and the click handlers set in onViewCreated use it.
        navController = getNavController();
        setKeepScreenOn(true);
        applyTextFonts();
        markersLoading = true;
        // Without a connection, the permission request and the location read that follows it are
        // skipped.
        boolean enabled = CommonUtils.checkInternetConnection(getContext());
        if (enabled) {
            requestLocationPermission();
        }
        // getMapAsync calls onMapReady once the map is ready, which creates the clusterManager
        // that markers need.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Call getMapAsync() to get a handle to the GoogleMap object.
        mapFragment.getMapAsync(this);
        // Returning false lets the touch continue to other handlers after the card is hidden.
        binding.dividerView.setOnTouchListener((v, event) -> {
            isStationCardShown = false;
            CommonUtils.animateHide(binding.coordinator);
            return false;
        });
        // Any touch on the radius panel hides it again.
        binding.bottomCoordinator.setOnTouchListener(new TouchGestureListener(context) {
            @Override
            public void onTouchStart() {
                if (radiusSlider != null) {
                    CommonUtils.animateHide(binding.bottomCoordinator);
                }
            }

            @Override
            public void onTouchEnd() {

            }

            @Override
            public void onTouchMove() {

            }

            @Override
            public void onTouchCancel() {

            }
        });
        // Only user drags change searchRadius, rounded to whole miles, so 24.6 becomes 25. Nothing
        // is fetched until the apply button is pressed.
        radiusSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (fromUser) {
                int roundedValue = Math.round(value);
                searchRadius = roundedValue;
                radiusText.setText(searchRadius + " mi");
            }
        });
        applyFilterButton.setOnClickListener(this::applyRadiusFilter);
        resetFilterButton.setOnClickListener(this::resetRadiusFilter);

        binding.menuButton.setOnClickListener(this::showRadiusSlider);
        // Any touch on the card hides it and marks it closed, so status messages stop repainting
        // it.
        binding.coordinator.setOnTouchListener(new TouchGestureListener(context) {
            @Override
            public void onTouchStart() {
                isStationCardShown = false;
                CommonUtils.animateHide(binding.coordinator);
            }

            @Override
            public void onTouchEnd() {

            }

            @Override
            public void onTouchMove() {

            }

            @Override
            public void onTouchCancel() {

            }
        });

        // The info area opens directions to the coordinates taken from the last card shown.
        binding.infoLayout.setOnClickListener(this::openDirections);

        if (binding.coordinator.getVisibility() == View.GONE) {
            isStationCardShown = false;
        }
    }

    private void applyTextFonts() {
        CommonUtils.applyProximaNovaBold(context, binding.itemDetailText, binding.titleText, binding.actionButton);
        CommonUtils.applyProximaNovaRegular(context, binding.labelText, binding.captionText, binding.itemFooterText, binding.secondaryText, binding.itemSubtitleText, binding.itemNameText, binding.nameText, binding.subtitleText);
        CommonUtils.applyProximaNovaSemiBold(context, binding.durationText, binding.speedText, binding.timeText, binding.emailText);

    }


    /**
     * Get the Last Location
     *
     * @param isRefreshed
     */
    @SuppressLint("MissingPermission")
    private void fetchLastLocation(boolean isRefreshed) {
        // Markers are cleared before the new location is known; they come back only when a station
        // list is fetched again.
        if (clusterManager != null)
            clusterManager.clearItems();
// Permission check
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // If permission is not granted, then exit
            return;
        }
        // With location services off, the GPS settings dialog is shown instead of reading a
        // location.
        gpsDisabled = CommonUtils.isLocationServiceDisabled(getActivity());
        Log.e(LOG_TAG, "GPS Status->" + gpsDisabled);
        if (!gpsDisabled) {
            // Initialize FusedLocationProviderClient
            if (fusedLocationClient == null)
                fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(requireActivity());
            // Get the last location
            fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    // getResult gives null when no location is cached; that case only logs.
                    Location location = task.getResult();
                    if (location == null) {
                        Log.e(LOG_TAG, "Unable to find the location");
                    } else {
                        double lat, lng;
                        float zoom;
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        // Set latitude, longitude, and zoom level
                        if (isRefreshed || !SessionStore.prefs.contains("center_longitude") || !SessionStore.prefs.contains("center_latitude") || !SessionStore.prefs.contains("center_zoom")) {
                            // A refresh, or any missing saved center key, centers on the device at
                            // the default zoom; otherwise the camera returns to the center and
                            // zoom that onCameraIdle last saved.
                            lat = latitude;
                            lng = longitude;
                            zoom = AppConstants.defaultZoom;
                        } else {
                            lat = sessionPrefs.getLatitude();
                            lng = sessionPrefs.getLongitude();
                            zoom = sessionPrefs.getZoom();
                        }
                        locationString = "Last centered latitude: " + String.valueOf(latitude) + ", last centered longitude: " + String.valueOf(longitude);

                        LatLng latLng = new LatLng(lat, lng);

                        if (googleMap != null) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
                        }
                        // Only a refresh fetches stations here; the first fetch after start comes
                        // from the location callbacks.
                        if (isRefreshed) {
                            fetchStationsNear(String.valueOf(latitude), String.valueOf(longitude), true);
                        }
                        Log.e(LOG_TAG, "Location->" + locationString);
                        if (locationString == null) {
                            showLocationNotFoundDialog();
                        }
                    }
                }
            });
        } else {
            showGpsSettingsDialog();
        }
    }

    /**
     * Display Location not found dialog
     */
    private void showLocationNotFoundDialog() {
        // The same dialog instance is reused, so setContentView replaces whatever the GPS dialog
        // put in it. cancel_button reads the location again and ok_button only dismisses.
        locationDialog.setContentView(R.layout.dialog_cantact_support);
        locationDialog.setCancelable(false);
        ((TextView) locationDialog.findViewById(R.id.message)).setText("Location not found.Click Ok to refresh the location..");
        refreshButton = locationDialog.findViewById(R.id.cancel_button);
        dismissButton = locationDialog.findViewById(R.id.ok_button);
        refreshButton.setOnClickListener(view -> {
            fetchLastLocation(false);
            locationDialog.dismiss();
        });
        dismissButton.setOnClickListener(view -> locationDialog.dismiss());
        locationDialog.show();
    }

    /**
     * Subscribe PUB/SUB Service
     */
    private void subscribeToActions() throws AblyException {
        // One channel per user, named from the user id stored in the session.
        String channelName = "user/" + sessionPrefs.getInt("userid") + "/actions";
        actionsSubscription = BaseActivity.ablyClient.channels.get(channelName);
        actionsSubscription.unsubscribe();
        actionsSubscription.subscribe(this::handleActionMessage);
    }

    /**
     * Display GPS Settings Dialog
     */
    private void showGpsSettingsDialog() {
        locationDialog.setContentView(R.layout.dialog_cantact_support);
        locationDialog.setCancelable(false);
        ((TextView) locationDialog.findViewById(R.id.message)).setText(getActivity().getResources().getString(R.string.gps_not_enabled));
        refreshButton = locationDialog.findViewById(R.id.cancel_button);
        dismissButton = locationDialog.findViewById(R.id.ok_button);
        refreshButton.setOnClickListener(view -> {
            // locationState 1 makes onResume re-request location once the user returns from
            // settings.
            locationState = 1;
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            locationDialog.dismiss();
        });
        dismissButton.setOnClickListener(view -> locationDialog.dismiss());
        locationDialog.show();
    }


    /**
     * Each pass fetches the same channel, "station/<station_id>/status", and drops that channel's
     * earlier listener before subscribing. After the loop, one listener remains, and it carries as
     * marker the id parsed from the last element of stations. stationStatusSubscription holds only
     * the channel from the most recent call; every subscribed channel is kept in
     * stationStatusChannels, which onStop and onDestroy unsubscribe.
     */
    private void subscribeToStationStatus(int station_id, Double lat, Double log, String status) {
        for (int i = 0; i < stations.size(); i++) {
            String stationId = ((RealtimeResponseModel) stations.get(i)).getId();

            String channelName = "station/" + station_id + "/status";
            try {
                stationStatusSubscription = BaseActivity.ablyClient.channels.get(channelName);
                int marker = Integer.parseInt(stationId);
                stationStatusSubscription.unsubscribe();

                stationStatusSubscription.subscribe(message -> {

                    this.handleStationStatusMessage(lat, log, station_id, status, marker, message);
                });
                if (!stationStatusChannels.contains(stationStatusSubscription))
                    stationStatusChannels.add(stationStatusSubscription);


            } catch (AblyException e) {
                e.printStackTrace();
            }
        }
    }


    private void setFavoriteState(boolean isFavorite) {
        // Sets the checked state and colours, then rebinds the toggle so the next tap passes this
        // value to toggleFavorite; the card and the favorite result both go through here.
        binding.toggleButton.setChecked(isFavorite);
        if (isFavorite) {
            binding.extraLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_green));
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_logo_star));

        } else {
            binding.extraLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_red));
            binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(binding.toggleButton.getContext(), R.drawable.ic_logo_star_off));
        }


        binding.toggleButton.setOnClickListener(v -> {
            toggleFavorite(isFavorite, v);
        });
    }

    private void removeFavorite() {
        // The request uses the card's int stationId, and the new state is recorded under the text
        // selectedStationId before the request is sent.
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(stationId));

        pendingStatusByStationId.put(selectedStationId, new String[]{selectedStationId, "false"});
        // Posting defers the request to a later message on this thread's looper, after the current
        // click has returned.
        new Handler().post(() -> sendRemoveFavoriteRequest(paramModel));

    }

    private void addFavorite() {
        ParamModel paramModel = new ParamModel();
        paramModel.setStation_id(String.valueOf(stationId));

        pendingStatusByStationId.put(selectedStationId, new String[]{selectedStationId, "true"});
        // Use a handler to post a Runnable task to be run on the main thread
        new Handler().post(() -> sendFavoriteRequest(paramModel));

    }

    /**
     * Sets the shared flag back so the refresh button works again, and rebinds its icon and
     * listener, which onRefreshClick had swapped for the arrow icon.
     */
    private void reenableRefresh() {
        AppConstants.refreshRequested = "true";
        Log.e("UserCurrentLocationMethod", "GPS 10s Delay");
        setupRefreshButton();
    }

    public void setupRefreshButton() {
        try {
            // Restores the refresh icon; a null binding when a delayed call lands makes this
            // throw, which is caught and printed.
            binding.closeButton.setImageDrawable(ContextCompat.getDrawable(binding.closeButton.getContext(), R.drawable.ic_refresh));
            binding.closeButton.setOnClickListener(this::onRefreshClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showInfoDialog(Context context) {

        Dialog dialog = new Dialog(context, R.style.StyleMapDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_content);
        // Not cancelable by back or an outside touch, so a tap on the canvas or the OK button is
        // the only way to close it.
        dialog.setCancelable(false);
        RelativeLayout canvas = dialog.findViewById(R.id.canvas);
        Button button = dialog.findViewById(R.id.btn_ok);
        TextView heading = dialog.findViewById(R.id.heading);
        TextView highImpact = dialog.findViewById(R.id.bodyText);
        TextView highImpactDesc = dialog.findViewById(R.id.bodyText2);
        TextView mediumImpact = dialog.findViewById(R.id.bodyText3);
        TextView lowImpact = dialog.findViewById(R.id.bodyText4);

        CommonUtils.applyProximaNovaBold(this.context, heading, button);
        CommonUtils.applyProximaNovaRegular(this.context, highImpact, highImpactDesc, mediumImpact, lowImpact);
        canvas.setOnClickListener(v -> dismissCancelDialog(dialog, v));
        button.setOnClickListener(v -> dismissOkDialog(dialog, v));
        dialog.show();
    }

    private static void dismissOkDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissCancelDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void sendFavoriteRequest(ParamModel paramModel) {
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed; both add and remove report to handleFavoriteResult.
        favoriteViewModel.addFavorite(paramModel).observe(getViewLifecycleOwner(), this::handleFavoriteResult);
    }

    private void sendRemoveFavoriteRequest(ParamModel paramModel) {
        favoriteViewModel.removeFavorite(paramModel).observe(getViewLifecycleOwner(), this::handleFavoriteResult);
    }

    private void onRefreshClick(View view) {
        // Allows at most one refresh per 10 s. The flag is cleared here and set back by
        // reenableRefresh when scheduleGpsRefresh fires.
        if (AppConstants.refreshRequested.equals("true")) {
            // Block further refreshes until reenableRefresh() re-enables them
            AppConstants.refreshRequested = "false";
            // fetchLastLocation completes asynchronously and fetches the stations once the new
            // location has arrived; locationString below still holds an earlier location's value.
            fetchLastLocation(true);
            if (locationString != null) {
                binding.closeButton.setImageDrawable(ContextCompat.getDrawable(binding.closeButton.getContext(), R.drawable.ic_logo_keyboard_arrow_down));
            } else {
                showLocationNotFoundDialog();
            }
            // The 10 s window starts when the refresh is requested, not when it finishes.
            scheduleGpsRefresh();
        }
    }

    public void scheduleGpsRefresh() {
        try {
            // Runs reenableRefresh after 10,000 ms on the calling thread's looper.
            new Handler().postDelayed(this::reenableRefresh, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraMoveStarted(int code) {
        // Only a user gesture counts; moves started by animations or the API leave markersLoading
        // as it is.
        if (code == REASON_GESTURE) {
            markersLoading = false;
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {

        // Everything on the map is cleared before the KML layer from a raw resource is added.
        googleMap = map;
        map.clear();
        KmlLayer loader;
        try {
            loader = new KmlLayer(googleMap, R.raw.map_style_json, context);
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            loader = null;
        }
        loader.addLayerToMap();
        // Starts from the last device position; a saved camera center replaces it. The move below
        // uses AppConstants.currentZoom.
        var lat = latitude;
        var lng = longitude;

        // Check and set center latitude, longitude, and zoom level
        if (SessionStore.prefs.contains("center_longitude") && SessionStore.prefs.contains("center_latitude") && SessionStore.prefs.contains("center_zoom")) {
            lat = sessionPrefs.getLatitude();
            lng = sessionPrefs.getLongitude();
            float zoom = sessionPrefs.getZoom();
        } else {
            String defaultCenter = AppConstants.defaultCenter;
        }
        // 0 in either coordinate is taken as no position yet, so the camera stays where the map
        // placed it.
        if (lat != 0 && lng != 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), AppConstants.currentZoom));
        }
        // Initialize the manager with the context and the map.
        clusterManager = new ClusterManager<MapClusterItem>(requireActivity(), googleMap);
        // The renderer draws the station markers; clusterManager must exist before
        // addStationMarker or onCameraIdle run.
        clusterRenderer = new StationClusterRenderer(requireActivity(), googleMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        // Point the map's listeners at this fragment and the cluster manager.
        googleMap.setOnCameraIdleListener(this);
        // Marker clicks go to the cluster manager, which calls the cluster and item listeners set
        // in addStationMarker.
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnCameraMoveStartedListener(this);

    }

    private void fetchStationsNear(String latitude, String longitude, boolean isRetrying) {

        try {
            if (CommonUtils.checkInternetConnection(requireActivity())) {
                // The query center is stored globally, and resetRadiusFilter reuses it. Text that
                // is not a number makes Double.valueOf throw, which the catch below logs.
                AppConstants.centerLatitude = Double.valueOf(latitude);
                AppConstants.centerLongitude = Double.valueOf(longitude);
                progressDialog = LoadingDialog.show(getActivity(), true, false);
                Log.e(LOG_TAG, "Coordinates<---->" + locationString);
                // Both branches send the same scrollMapList request, so isRetrying does not change
                // what is sent. The reply comes back through this fragment's onSuccess, onFailure
                // or onError.
                if (isRetrying) {
                    apiClient.scrollMapList(String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), searchRadius, this);
                } else {
                    apiClient.scrollMapList(String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), searchRadius, this);
                }
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Api<---->" + ex);
        }
    }


    @Override
    public void onFailure(@NonNull Response error) {
        // A non-success reply only closes the loading dialog and logs its code; markers and the
        // card stay as they were.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e("MapFragment", "Failure-->" + error.code() + "<--->" + error.message());
    }


    @Override
    public void onSuccess(Object data) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (data instanceof MapListResponse) {
                Log.e("Map Size", "" + ((MapListResponse) data).getDetails().getData().size());
                if (clusterManager != null)
                    clusterManager.clearItems();
                // markerMap is cleared with the cluster items, so every station in the new list
                // can get a marker again.
                markerMap.clear();
                MapListResponse mapListResponse = (MapListResponse) data;
                lastMapResponse = mapListResponse;
                // Only status 1 is rendered; any other status leaves the map with its cluster
                // items already cleared.
                if (mapListResponse.getStatus().equals("1")) {
                    if (mapListResponse.getDetails().getData().size() > 0) {
                        for (int index = 0; index < ((MapListResponse) data).getDetails().getData().size(); index++) {
                            String profileId = String.valueOf(mapListResponse.getDetails().getData().get(index).getId());
                            RealtimeResponseModel realtimeResponseModel = new RealtimeResponseModel();
                            realtimeResponseModel.setId(profileId);
                            stations.add(realtimeResponseModel);

                            try {
                                Log.e(LOG_TAG, "Station status->" + ((MapListResponse) data).getDetails().getData().get(index).getStation_status() + " Name->" + ((MapListResponse) data).getDetails().getData().get(index).getLatitude());
                                // Called once per station; each call drops the action channel's
                                // earlier listener, so one listener remains.
                                subscribeToActions();
                                MapListResponse.Data station = ((MapListResponse) data).getDetails().getData().get(index);
                                int id = station.getId();
                                String name = station.getName();
                                String address = station.getAddress();
                                String desc = station.getDescription();
                                Double lat = station.getLatitude();
                                Double log = station.getLongitude();
                                String activationStatus = station.getActivation_status();
                                String networkStatus = station.getNetwork_status();
                                String stationStatus = station.getStation_status();
                                String reservations = station.getIs_reservations_enabled();
                                String meterType = station.getMeter_type();
                                String org = station.getOrganization();
                                String station_type = station.getStation_type();
                                String station_port = station.getStation_port();
                                float distance = station.getDistance();
                                int charging_speed = station.getCharging_speed();
                                boolean isFavorite = station.getIs_favorite();
                                String details_url = station.getUrls().getStation_details_url();
                                String add_favorite_url = station.getUrls().getAdd_station_to_favorites();
                                String remove_favorite_url = station.getUrls().getRemove_station_to_favorites();
                                String reportIssue_url = station.getUrls().getReport_issue_url();
                                int profile_id = station.getProfile_id();
                                String thumbnail = station.getThumbnail_image_url();
                                String image_url = station.getDownscaled_image_url();

                                try {
                                    // A station whose marker or status entry fails is logged and
                                    // skipped, and the loop goes on with the next one.
                                    addStationMarker(id, name, address, desc, lat, log, activationStatus, networkStatus, stationStatus, reservations, meterType, org, station_type, station_port, distance, charging_speed, isFavorite, details_url, add_favorite_url, remove_favorite_url, reportIssue_url, profile_id, thumbnail, image_url);
                                    // Stored after the marker, under the id as text, matching the
                                    // key showStationCard reads from snippet field 10.
                                    statusByStationId.put(String.valueOf(mapListResponse.getDetails().getData().get(index).getId()), mapListResponse.getDetails().getData().get(index).getStation_status());
                                } catch (Exception e) {
                                    Log.e(LOG_TAG, "Exception->" + e);
                                }

                            } catch (Exception e) {
                                Log.e(LOG_TAG, "Exception->" + e);
                            }
                        }

                    } else {
                        // No station available to render
                        if (clusterManager != null)
                            clusterManager.clearItems();
                        // An empty list also clears everything drawn on the map, including the KML
                        // layer added in onMapReady.
                        clusterManager.cluster();
                        googleMap.clear();
                    }

                    if (mapListResponse.getDetails().getData().size() > 0) {
                        // Action buttons load after the markers, posted to the looper so they run
                        // once this callback returns; loadActionButtons returns early if the view
                        // is gone by then.
                        int userId = sessionPrefs.getInt("userid");
                        // using a handler to load data
                        new Handler().post(() -> loadActionButtons(userId));
                    }
                }
            }


            if (data instanceof HistoryDetailsResponseModel) {
                try {
                    String station_name = ((HistoryDetailsResponseModel) data).getTransaction_detail().getStation_name();
                    Log.e("Station Name", station_name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            Log.e(LOG_TAG, "Success ");
        } catch (Exception e) {
            // Any exception still closes the loading dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    private void addStationMarker(int id, String name, String address, String desc, Double lat, Double log, String activationStatus, String networkStatus, String stationStatus, String reservations, String meterType, String org, String station_type, String station_port, float distance, int charging_speed, boolean isFavorite, String details_url, String add_favorite_url, String remove_favorite_url, String reportIssue_url, int profile_id, String thumbnail, String image_url) {
        // The camera zoom is truncated to an int and stored for the cluster listener that status
        // messages install.
        int zoomLevel = (int) googleMap.getCameraPosition().zoom;
        AppConstants.currentZoom = zoomLevel;
        LatLng position = new LatLng(lat, log);

        // Newline-separated station fields, read back by index in showStationCard
        snippet = name + "\n" +
                stationStatus + "\n" +
                distance + "\n" +
                address + "\n" +
                activationStatus + "\n" +
                isFavorite + "\n" +
                desc + "\n" +
                station_type + "\n" +
                station_port + "\n" +
                charging_speed + "\n" +
                id + "\n" +
                thumbnail + "\n" +
                image_url + "\n" +
                lat + "\n" +
                log;
        //Subscribing to ably
        subscribeToStationStatus(id, lat, log, snippet);
        // Without an attached activity, only the status subscription is made and no marker is
        // added.
        if (getActivity() != null) {
            // profile_id, not the station id, decides duplicates, so only the first station with a
            // given profile_id gets a marker.
            if (!markerMap.containsKey(profile_id)) {
                selectedMarker = new MapClusterItem(position, snippet, stationStatus, id);
                markerByStationId.put(id, selectedMarker);
                clusterManager.addItem(selectedMarker);
                clusterManager.cluster();

                // Set again for every added marker, so the last listener replaces earlier ones,
                // and handleStationStatusMessage later installs a different one.
                clusterManager.setOnClusterClickListener(cluster -> {
                    if (cluster == null) {
                        return false;
                    }

                    // Example: a cluster of three stations gives the smallest box holding all
                    // three, shown with 100 px padding.
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (ClusterItem item : cluster.getItems()) {
                        builder.include(item.getPosition());
                    }
                    final LatLngBounds bounds = builder.build();
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                    return true;
                });
                clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MapClusterItem>() {
                    @Override
                    public boolean onClusterItemClick(MapClusterItem item) {

                        showStationCard("marker", item);

                        // Returning false lets the map's default marker handling run after the
                        // card is shown.
                        return false;
                    }
                });
                markerMap.put(profile_id, selectedMarker);
            }
        }
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * viewModelFactory is injected, so injectDependencies must run first.
     */
    private void initViewModels() {
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        mapViewModel = new ViewModelProvider(this, viewModelFactory).get(MapViewModel.class);

    }

    /**
     * Returns before observing when there is no view, because getViewLifecycleOwner throws in that
     * case.
     */
    private void loadActionButtons(int userId) {
        if (getView() == null) return;
        mapViewModel.getActionButtons(userId).observe(getViewLifecycleOwner(), this::handleActionResult);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The four filter views are found by id on the root instead of through binding.
        binding = ContentViewBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        radiusSlider = root.findViewById(R.id.rangeSlider);
        radiusText = root.findViewById(R.id.radiusText);
        applyFilterButton = root.findViewById(R.id.okFilterButton);
        resetFilterButton = root.findViewById(R.id.cancelFilterButton);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // onStart, which runs after this method, replaces this provider with a new one.
        locationHelper = new LocationProvider(context, this);

        // The radius key exists only after applyRadiusFilter or resetRadiusFilter saved a value.
        if (SessionStore.prefs.contains("radius")) {
            // Key exists in SharedPreferences
            searchRadius = sessionPrefs.getRadius();
            radiusSlider.setValue(searchRadius);
            radiusText.setText(searchRadius + " mi");
        }
        Log.i("MapFragment", "onCreate handling notification: " + sessionPrefs.getString("push_status"));

        // Missing values fall back to empty text or 0 so the comparisons and parseInt below have
        // input; a saved id that is not a whole number makes parseInt throw.
        String pushStatus = sessionPrefs.getString("push_status") != null ? sessionPrefs.getString("push_status") : "";
        String pushScreen = sessionPrefs.getScreenName("screen_name") != null ? sessionPrefs.getScreenName("screen_name") : "";
        String reservationId = sessionPrefs.getReservationId("reservation_id") != null ? sessionPrefs.getReservationId("reservation_id") : "0";
        String portId = sessionPrefs.getPortId("port_id") != null ? sessionPrefs.getPortId("port_id") : "0";

        // get nav controller and bundle
        NavController navController = Navigation.findNavController((Activity) context, R.id.nav_host);
        Bundle args = new Bundle();

        // update reservation ID here
        this.reservationId = Integer.parseInt(reservationId);
        this.portId = Integer.parseInt(portId);
        args.putString("reservation_id", String.valueOf(this.reservationId));
        args.putString("port_id", String.valueOf(this.portId));

        // clearing push notification status so it doesnt rerun on recreation of the view
        sessionPrefs.setPushStatus("push_status", null);
        sessionPrefs.setScreenName("screen_name", null);

        // handle push notification navigation
        if (pushStatus.equalsIgnoreCase("Reservation Ends Soon") ||
                pushStatus.equalsIgnoreCase("End of Session-reservation") ||
                pushStatus.equalsIgnoreCase("Charge Port Now Available")) {
            // charging screen
            updateChargingStatus("charging");
            // Push texts match ignoring case, screen names exactly. Example: Reservation has Ended
            // opens the station screen with status finished plus the saved reservation and port
            // ids; Charge Reservation Starts Soon, or screen calendar, opens reservations with no
            // arguments.
            args.putString("status", "charging");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else if (pushStatus.equalsIgnoreCase("Charge Reservation Started") ||
                pushStatus.equalsIgnoreCase("Your reservation has started")) {
            updateChargingStatus("precharging");
            args.putString("status", "precharging");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else if (pushStatus.equalsIgnoreCase("Charge Reservation Starts Soon") ||
                pushScreen.equals("calendar")) {
            // buffer screen
            navController.navigate(R.id.action_home_to_reservations);
        } else if (pushStatus.equalsIgnoreCase("Reservation has Ended")) {
            args.putString("status", "finished");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else if (pushStatus.equalsIgnoreCase("Please plugin and start charging soon") ||
                pushScreen.equals("precharging")) {
            // precharging screen
            args.putString("status", "precharging");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else if (pushStatus.equalsIgnoreCase("Charge Session Ended") ||
                pushStatus.equalsIgnoreCase("Your charge session has ended and your EV is no longer charging. Click to view report.") ||
                pushScreen.equals("report")) {
            // finished screen
            updateChargingStatus("finished");
            args.putString("status", "finished");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else if (pushStatus.equalsIgnoreCase("EV Charge Session Interrupted") ||
                pushStatus.equalsIgnoreCase("EV Fully Charged") ||
                pushScreen.equals("charging")) {
            // interrupted screen
            args.putString("status", "paused");
            navController.navigate(R.id.action_map_to_station_with_args, args);
        } else {
            // Listeners, the map and the location request are set up only when no push navigation
            // happened; updateChargingStatus with empty text only cancels a running timer.
            setupListeners();
            updateChargingStatus("");
        }
        return root;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting to 0 lets the next fused location result trigger one station fetch.
        AppConstants.initialLocationState = 0;
        // Created here, before any list response can arrive, so onSuccess and addStationMarker
        // find it.
        markerMap = new HashMap<>();
        binding.searchInput.setOnTouchListener((v, event) -> {
            // The field acts as a button: lifting the finger opens search and the touch is
            // consumed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                navController.navigate(R.id.action_home_to_search);
                return true;
            }
            return false;
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    navController.navigate(R.id.action_home_to_search);
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });
        binding.cardView.setBackground(ContextCompat.getDrawable(binding.cardView.getContext(), R.drawable.shadow_grey));
        binding.badgeImage.setOnClickListener(this::onInfoClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.actionButton.setOnClickListener(this::openStationDetails);
        binding.trailingImage.setOnClickListener(this::onStationListClick);
    }

    private void onInfoClick(View view) {
        showInfoDialog(getActivity());
    }

    private void onSearchClick(View view) {
        navController.navigate(R.id.action_home_to_search);
    }

    private void openStationDetails(View view) {
        Bundle bundle = new Bundle();
        // Station id and port come from the last card shown; before any card they are 0 and null.
        bundle.putString(stationIdKey, String.valueOf(stationId));
        bundle.putString(portKey, port);
        bundle.putString("station_image", stationImage);
        navController.navigate(R.id.action_map_to_station, bundle);
    }

    private void onStationListClick(View view) {
        navController.navigate(R.id.action_home_to_search);

    }

    /**
     * Show bottom panel to change radius
     *
     * @param view
     */
    private void showRadiusSlider(View view) {
        // Because drags write searchRadius at once, the panel reopens at the last dragged value
        // even if it was never applied.
        CommonUtils.animateShow(binding.bottomCoordinator);
        radiusSlider.setValue(searchRadius);
    }

    /**
     * Opens direction screen
     *
     * @param view
     */
    private void openDirections(View view) {
        CommonUtils.openMapsDirections(context, stationLatitude, stationLongitude);
    }

    /**
     * Applies radius filter
     *
     * @param view
     */

    private void applyRadiusFilter(View view) {
        // Saving the radius first lets the next onCreateView restore it. The request is centered
        // on the device position, whereas resetRadiusFilter uses the last query center.
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        sessionPrefs.saveRadius(searchRadius);
        Log.d("[MapFragment Filter]", "Filter Radius: " + searchRadius);
        apiClient.filterMapList(String.valueOf(latitude), String.valueOf(longitude), searchRadius, this);
        CommonUtils.animateHide(binding.bottomCoordinator);
    }

    /**
     * Reset radius filter
     *
     * @param view
     */
    private void resetRadiusFilter(View view) {
        searchRadius = 25;
        sessionPrefs.saveRadius(25);
        // The slider is looked up again from the fragment's view before the default of 25 is set.
        radiusSlider = getView().findViewById(R.id.rangeSlider);
        radiusSlider.setValue(25);
        apiClient.filterMapList(String.valueOf(AppConstants.centerLatitude), String.valueOf(AppConstants.centerLongitude), searchRadius, this);
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        radiusText.setText(searchRadius + " mi");
        CommonUtils.animateHide(binding.bottomCoordinator);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        injectDependencies();
        // context is kept for resources, dialogs and navigation lookups, and is set before
        // onCreateView uses it.
        this.context = context;
        initViewModels();
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // binding is null from here on, so callbacks that arrive later have to check it before
        // use, and a timer started after onStop is cancelled here.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // binding is cleared here as in onDetach, and the action channel, the last station channel
        // and every tracked station channel are unsubscribed.
        binding = null;
        if (actionsSubscription != null) {
            actionsSubscription.unsubscribe();
        }
        if (stationStatusSubscription != null)
            stationStatusSubscription.unsubscribe();
        unsubscribeStationChannels();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        binding = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(LOG_TAG, "OnResume method");
        // Items are cleared on every resume and come back with the next station list.
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        // connect starts LocationProvider fixes, which arrive in onLocationReceived; onPause stops
        // them.
        locationHelper.connect();
        if (locationUpdatesActive)
            requestLocationUpdates();
        setupRefreshButton();
        // Returning from the GPS settings screen re-runs the permission check, which reads the
        // location when permission is held.
        if (locationState == 1) {
            requestLocationPermission();
        }
        if (binding.coordinator.getVisibility() == View.GONE) {
            isStationCardShown = false;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancel CountDownTimer
        if (progressTimer != null) {
            // Stopped so a timer from before the fragment left the screen does not keep ticking;
            // the next action result or message starts a new one.
            progressTimer.cancel();
            progressTimer.onFinish();
        }
        if (fusedLocationClient == null)
            fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity());
        // ablyClient is a static on BaseActivity. It is recreated here when null, so the
        // subscriptions made in onSuccess have a client.
        if (BaseActivity.ablyClient == null) {
            try {
                ((BaseActivity) requireActivity()).connectAbly();
                Log.e(LOG_TAG, "Re-initializing Ably");
            } catch (AblyException e) {
                Log.e(LOG_TAG, "Failed to re-initialize Ably");
            }
        }
        locationHelper = new LocationProvider(context, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancel CountDownTimer
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.onFinish();
        }
        // Every station channel and the action channel are dropped. All are subscribed
        // again on the next station response.
        if (stationStatusSubscription != null) {
            stationStatusSubscription.unsubscribe();
        }
        unsubscribeStationChannels();
        if (actionsSubscription != null) {
            actionsSubscription.unsubscribe();
        }
    }

    private void unsubscribeStationChannels() {
        for (Channel channel : stationStatusChannels) {
            channel.unsubscribe();
        }
        // Cleared so the next subscription round starts with an empty list.
        stationStatusChannels.clear();
    }

    private void requestLocationPermission() {

        // Both branches make the same request with code 99, answered in
        // onRequestPermissionsResult; when either permission is already held, the last location is
        // read at once.
        try {

            // Check if the permissions are already granted
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Check if the user has denied the permission but hasn't checked "Don't ask again"
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    // Request the permissions
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 99);

                } else {

                    // Request the permissions
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 99);

                }

            } else {

                // Permissions are already granted
                fetchLastLocation(false);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * Handles the result of the location permission request
     *
     * @param requestCode  - Location permission request code (99)
     * @param permissions  - FINE LOCATION, COARSE LOCATION
     * @param grantResults - Int value for each permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, which is the fine location answer given the order in
        // which permissions were requested.
        switch (requestCode) {
            case 99:
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation(false);
                } else {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "You have disabled Location permission", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isStationCardShown = false;
        // Both location sources stop while paused; onResume restarts LocationProvider and, if they
        // were active, the fused updates.
        locationHelper.stopLocationUpdates();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }


    /**
     * Request the Location Updates
     */
    private void requestLocationUpdates() {
        // High accuracy with a 100 ms interval and fastest interval, delivered on the main looper,
        // with batched results held for at most 3000 ms.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setFastestInterval(fastestInterval);
        locationRequest.setInterval(fastestInterval);
        locationRequest.setMaxWaitTime(updateInterval);
        Log.e(LOG_TAG, "Resuest New Location->" + locationRequest);
        // Permission check
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Either permission is enough; without one nothing is requested and
            // locationUpdatesActive stays as it was.
            fusedLocationClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    Looper.getMainLooper());
            locationUpdatesActive = true;
        } else {
            // If permission is not granted, then exit
            return;

        }
    }


    /**
     * Locaton Callback method
     */

    private LocationCallback locationCallback = new


            LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    // getLastLocation on the result is the newest fix in the batch.
                    Location location = locationResult.getLastLocation();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    locationString = String.valueOf(latitude) + "," + String.valueOf(longitude);
                    LatLng myLocation = new LatLng(latitude, longitude);
                    // The fix is saved as the camera center; onCameraIdle overwrites it once the
                    // camera move below settles.
                    sessionPrefs.saveLatitude(latitude);
                    sessionPrefs.saveLongitude(longitude);
                    // Moving Map Camera
                    if (AppConstants.maxZoom > AppConstants.defaultZoom) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, AppConstants.maxZoom));
                        sessionPrefs.saveZoom(AppConstants.maxZoom);
                    } else {

                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, AppConstants.defaultZoom));
                        sessionPrefs.saveZoom(AppConstants.defaultZoom);
                    }

                    Log.e(LOG_TAG, "Location Result->" + locationString);
                    // Only the first fix after onViewCreated fetches stations; later fixes move
                    // the camera without a new fetch.
                    if (AppConstants.initialLocationState == 0) {
                        if (locationString != null) {
                            AppConstants.initialLocationState = 1;
                            fetchStationsNear(String.valueOf(latitude), String.valueOf(longitude), false);
                        } else {
                            showLocationNotFoundDialog();
                        }
                    }
                }
            };

    @SuppressLint("MissingPermission")
    @Override
    public void onLocationReceived(Location location) {
        // Each fix while locationState is 0 fetches stations; a null fix, or any fix after the
        // user went to GPS settings, falls back to fused updates.
        if (location != null && locationState == 0) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationString = String.valueOf(latitude) + "," + String.valueOf(longitude);
            LatLng myLocation = new LatLng(latitude, longitude);
            Log.e(LOG_TAG, "Locationsss->" + locationString);
            if (locationString != null) {
                fetchStationsNear(String.valueOf(latitude), String.valueOf(longitude), false);
            } else {
                showLocationNotFoundDialog();
            }
        } else {
            Log.e(LOG_TAG, "Unable to find the location");
            requestLocationUpdates();
        }

    }

    @Override
    public void onError(Throwable e) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e("MapFragment", "Error--->" + e.getMessage());
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onCameraIdle() {
        Log.e("[MapFragment]", "Camera Idle");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Forwarding lets the cluster manager recluster for the new zoom.
        clusterManager.onCameraIdle();
        LatLng center = googleMap.getCameraPosition().target;
        double lat = center.latitude;
        double lng = center.longitude;
        float zoomLevel = googleMap.getCameraPosition().zoom;

        // The saved idle center and zoom are what fetchLastLocation(false) and onMapReady restore
        // later.
        sessionPrefs.saveLatitude(lat);
        sessionPrefs.saveLongitude(lng);
        sessionPrefs.saveZoom(zoomLevel);
    }


    /**
     * Display Ably message in UI
     *
     * @param message
     */
    private void handleActionMessage(Message message) {
        try {
            // message.data is read as JSON text. Fields are assigned in order, so a missing key
            // throws JSONException after earlier fields have already changed; port_id is optional
            // and the old port is kept when it is absent.
            JSONObject json = new JSONObject(String.valueOf(message.data));
            userId = json.getString("user_id");
            reservationId = Integer.parseInt(json.getString("reservation_id")); // update reservation ID from data payload
            messageType = json.getString("type");
            messageTimestamp = json.getString("timestamp");
            messageDuration = json.getInt("duration");
            if (json.has("port_id"))
                portId = Integer.parseInt(json.getString("port_id")); // update port ID from data payload
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Subscribe Message received: 1", "type " + messageType + " timestamp " + messageTimestamp + " duration " + messageDuration + " reservation_id " + reservationId);
                    // Update UI here
                    if (messageType != null) {
                        updateChargingStatus(messageType);
                    }
                    // Start Countdown Timer here
                    startCountdown(messageTimestamp, messageDuration, messageType);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update station status
     *
     * @param lat
     * @param log
     * @param station_id
     * @param statusSource
     * @param street
     * @param message
     */
    private void handleStationStatusMessage(final Double lat, final Double log, final int station_id, final String statusSource, int street, Message message) {
        try {
            JSONObject json = new JSONObject(String.valueOf(message.data));
            // station_status and station_id are required; a message without either is dropped by
            // the JSONException handler.
            String station_status = json.getString("station_status");
            int stationID = json.getInt("station_id");
            Log.e("[MapFragment.AblyMessage] : ", "\n" + json);
            this.stationStatus = station_status;
            LatLng latLng = new LatLng(lat, log);
            lastStationId = stationID;
            // The payload's station must match the id captured at subscribe time, otherwise the
            // message is ignored, although stationStatus and lastStationId have already been set.
            if (station_id != stationID) {
                Log.e("[MapFragment.subscribeToAblyMarkerstatus] : ", "Station ID is different from subscribe_station_id)");
                return;
            }

            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The old marker is removed and a new one added with the snippet captured at
                    // subscribe time and the new status, so snippet field 1 keeps the old status
                    // while the marker carries the new one.
                    selectedMarker = (MapClusterItem) markerByStationId.get(stationID);
                    clusterManager.removeItem(selectedMarker);
                    int zoomLevel = (int) googleMap.getCameraPosition().zoom;
                    AppConstants.currentZoom = zoomLevel;
                    selectedMarker = new MapClusterItem(latLng, statusSource, stationStatus, station_id);
                    clusterManager.addItem(selectedMarker);
                    clusterManager.cluster();
                    markerByStationId.put(stationID, selectedMarker);

                    // Replaces the bounds-fitting listener from addStationMarker: a cluster tap
                    // now zooms to the cluster center at the stored zoom over 300 ms.
                    clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MapClusterItem>() {
                        @Override
                        public boolean onClusterClick(Cluster<MapClusterItem> cluster) {
                            if (cluster == null) {
                                return false;
                            }
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), AppConstants.currentZoom), 300, null);
                            return true;
                        }
                    });

                    // Matching is exact and case-sensitive. Any other status string updates
                    // neither statusByStationId nor the card. The card is repainted only while
                    // it shows this station.
                    boolean cardShowsStation = isStationCardShown && String.valueOf(stationID).equals(selectedStationId);
                    switch (station_status) {
                        case "Available":
                            statusByStationId.put(String.valueOf(stationID), "Available");
                            if (cardShowsStation) {
                                binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.dark_green6));
                                binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_green));
                                binding.itemDetailText.setText("Available");
                            }

                            break;
                        case "Unavailable":
                            statusByStationId.put(String.valueOf(stationID), "Unavailable");
                            if (cardShowsStation) {
                                binding.itemDetailText.setText("Unavailable");
                                binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.red5));
                                binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_grey));
                            }
                            break;

                        case "Occupied":
                            statusByStationId.put(String.valueOf(stationID), "Occupied");
                            if (cardShowsStation) {
                                binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.orange5));
                                binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_header_yellow));
                                binding.itemDetailText.setText("Occupied");
                            }

                            break;
                        case "No Status":
                            statusByStationId.put(String.valueOf(stationID), "No Status");
                            if (cardShowsStation) {
                                binding.itemDetailText.setText("No Status");
                                binding.itemDetailText.setTextColor(ContextCompat.getColor(context, R.color.gray5));
                                binding.headerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_red));
                            }

                            break;
                    }

                }

            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
