/*
 * Shows a searchable, filterable list of stations around the AppConstants center point and lets
 * the user add or remove favorites. On view creation, setupSearch resets the filter flags and
 * binds a StationListAdapter over the shared stations list. It then asks MapRepository for nearby
 * stations, and that result comes back through the ActionCallback methods onSuccess, onFailure and
 * onError. Named searches and the filter dialog instead build a FilterParamModel, bind a fresh
 * StationAdapter and observe MapViewModel.filterMap, whose result lands in handleMapListResult.
 * The hasLoadedResults flag records which path filled the list last, so the search box's text
 * watcher filters through the matching adapter, while an accepted favorite change reruns
 * setupSearch.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import app.binding.SearchScreenBinding;
import app.datetime.BaseTimeFragment;
import dagger.android.support.AndroidSupportInjection;
import dialog.LoadingDialog;
import retrofit2.Response;
import listener.FavoriteListener;
import app.map.adapter.StationAdapter;
import app.map.adapter.StationListAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.repository.MapRepository;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.MapViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.FilterParamModel;
import com.meldevan.evrest.data.response.MapListResponse;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.models.MapListModel;
import com.google.android.material.slider.Slider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves both as the FavoriteListener that receives bookmark toggles through addFavorite and
 * removeFavorite, and as the ActionCallback handed to MapRepository.scrollMapList. onAttach runs
 * inject and initViewModels, so both ViewModels exist before onCreateView calls setupSearch.
 */
public class List_MapFragment extends BaseTimeFragment implements FavoriteListener, ActionCallback {
    String[] amPmOptions;
    String[] minuteOptions;
    public SearchScreenBinding binding;
    String initialQuery;
    MapRepository mapService;

    SessionStore settings;
    private final String TAG = "MAP_LIST_FRAGMENT";
    ViewModelProvider.Factory viewModelFactory;
    private Context context;
    private FavoriteViewModel favoriteViewModel;
    private MapViewModel mapViewModel;
    private LoadingDialog progressDialog;
    private NavController navController;

    private StationAdapter stationAdapter;
    private StationListAdapter searchAdapter;
    /**
     * Shared list behind both adapters: onSuccess appends nearby rows to it, handleMapListResult
     * clears and refills it, and setupSearch replaces it with a new empty list each time it runs.
     */
    private ArrayList<MapListModel> stations;
    private int pageIndex = 0;
    private List<MapListModel> pendingStations;
    /**
     * Filter switches kept as strings, "1" meaning on and "0" off; setupSearch and resetFilters
     * set all four to "0", and only "1" values are copied into a FilterParamModel.
     */
    String showAcFilter , showDcFilter, showFreeFilter, showFavoritesFilter;
    private String selectedTimeLabel = "0";
    /**
     * Holds "0" until a date is picked; onTimeSelected fills in today's date as yyyy-MM-dd if no
     * date was chosen first.
     */
    private String selectedDate = "0";
    int lastPage;
    AppCompatTextView distanceLabel;
    /**
     * True after handleMapListResult (named search or filter) filled the StationAdapter, false
     * after onSuccess filled the nearby list; the text watcher uses it to choose which adapter to
     * filter.
     */
    private boolean hasLoadedResults=false;
    /**
     * Radius sent with every request and shown with a " mi" suffix; starts at 25, replaced by the
     * saved radius in onCreateView and by the slider in the filter dialog.
     */
    private int searchDistance=25;
    /**
     * Last positions confirmed on the time picker, -1 when none; hour runs 1 to 12, minute 1 to 4
     * and AM/PM 1 to 2, matching the 1-based picker ranges set in showTimePicker.
     */
    private int pickedHour = -1;
    private int pickedMinute = -1;
    private int pickedAmPm = -1;
    /**
     * Point at the views of the most recently opened filter dialog; dateText shows the picked time
     * and timeText the picked date, as written by onTimeSelected and selectDate.
     */
    private TextView dateText , timeText;
    private String pickedDateText;
    Dialog loadingDialog;
    Bundle arguments;
    ActionCallback callback;

    /**
     * The minute picker offers only quarter hours, and both arrays are indexed with picker value
     * minus one, so minute value 2 shows "15" and AM/PM value 2 shows "PM".
     */
    public List_MapFragment() {
        minuteOptions = new String[]{"00", "15", "30", "45"};
        amPmOptions = new String[]{"AM", "PM"};
    }

    /**
     * Builds a name search around the center point and binds a fresh StationAdapter, so the
     * results go through handleMapListResult. An empty query skips the request and reruns
     * setupSearch instead, which reloads the nearby list and sets every filter flag back to "0".
     * The AC and DC flags are read here, so setupSearch must already have run; onCreateView
     * ensures that before onResume calls in.
     */
    private void searchStations(String query) {
        FilterParamModel model = new FilterParamModel();
        model.setName(query);
        model.setLatitude(AppConstants.centerLatitude);
        model.setLongitude(AppConstants.centerLongitude);
        stationAdapter = new StationAdapter(getContext(), navController, this , binding);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.resultsList.setLayoutManager(mLayoutManager);
        binding.resultsList.setItemAnimator(new DefaultItemAnimator());
        binding.resultsList.setAdapter(stationAdapter);
        // Only the AC and DC flags carry into a name search; the free and favorites flags are left
        // out of this model.
        model.setIs_all(true);

        if (showAcFilter.equals("1")){
            model.setFilter_show_ac(showAcFilter);
        }
        if (showDcFilter.equals("1")){
            model.setFilter_show_dc(showDcFilter);
        }
        
        model.setDistance(searchDistance);
        // The name search opens no loading dialog of its own, so any dialog still showing is
        // closed before it starts.
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        if (query.length() > 0) {
            // A no-argument Handler posts to the calling thread's looper, here the main thread, so
            // the observe call runs after the current event has finished.
            new Handler().post(() -> fetchStations(model));
        } else {
            setupSearch();
        }
    }
    
    private void inject() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModels() {
        favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);
        mapViewModel = new ViewModelProvider(this, viewModelFactory).get(MapViewModel.class);
    }

    /**
     * Shared result handler for bookmarkStation and unbookmarkStation, closing the loading dialog
     * opened by addFavorite or removeFavorite whatever the status. Only a SUCCESS whose body
     * status is "1" counts: it shows the server message and calls setupSearch, which resets the
     * filter flags and reloads the nearby list so the favorite marks refresh. A SUCCESS with any
     * other status does nothing further.
     */
    private void handleFavoriteResult(Resource<FavoriteResponseModel> resource) {
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        FavoriteResponseModel response = resource.getData();
        switch (resource.getStatus()) {

            case SUCCESS:
                if (response.getStatus().equals("1")) {
                    try {
                        showToast(response.getMessage());
                        setupSearch();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.generic_error),
                        CommonUtils.extractErrorMessage(resource.getError()), "dashboard_failed");
                break;

            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * Case-insensitive substring filter over stations for the nearby StationListAdapter view; for
     * example "ma" matches "Main St Hub". The empty-label check sits inside the loop, so with an
     * empty stations list the label keeps whatever visibility the caller set.
     */
    private void filterStationsLocally(String query) {
        List<MapListModel> filteredStationList = new ArrayList<>();
        for (MapListModel station : stations) {
            if (station.getName().toLowerCase().contains(query.toLowerCase())){
                binding.emptyText.setVisibility(View.GONE);
                filteredStationList.add(station);
            }
            if (filteredStationList.size()==0){
                binding.emptyText.setVisibility(View.VISIBLE);
            }else {
                binding.emptyText.setVisibility(View.GONE);
            }
        }
        // Only the subset goes to searchAdapter; stations itself stays whole, so clearing the
        // query can show every row again.
        searchAdapter.setStations(filteredStationList);
    }

    /**
     * Turns a filterMap result into MapListModel rows for the StationAdapter bound by
     * searchStations or applyFilterDialog. On SUCCESS it sets hasLoadedResults so later typing
     * filters through stationAdapter, and it replaces the contents of stations with this page
     * rather than appending. A null or empty page clears the adapter and shows the empty label.
     * FAILURE and ERROR close the loading dialog and show a dialog, leaving the list as it was.
     */
    private void handleMapListResult(Resource<MapListResponse> resource) {
        MapListResponse response = resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                hasLoadedResults=true;
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                lastPage = response.getDetails().getLast_page();
                // Each filter result replaces the previous rows, whereas onSuccess appends to
                // whatever the list holds.
                stations.clear();
                List<MapListResponse.Data> pendingStations = response.getDetails().getData();
                if (pendingStations != null && !pendingStations.isEmpty()) {
                    binding.emptyText.setVisibility(View.GONE);
                    for (int i = 0; i < pendingStations.size(); i++) {
                        MapListResponse.Data data = pendingStations.get(i);
                        // Copies the response row field by field; the thumbnail URL becomes the
                        // model's image URL.
                        MapListModel pendingStationModel = new MapListModel();
                        pendingStationModel.setName(data.getName());
                        pendingStationModel.setChargebox_id(data.getChargebox_id());
                        pendingStationModel.setImage_url(data.getThumbnail_image_url());
                        pendingStationModel.setAddress(data.getAddress());
                        pendingStationModel.setActivation_status(data.getActivation_status());
                        pendingStationModel.setStation_status(data.getStation_status());
                        pendingStationModel.setIs_favorite(data.getIs_favorite());
                        pendingStationModel.setId(data.getId());
                        pendingStationModel.setNetwork_status(data.getNetwork_status());
                        pendingStationModel.setDistance(data.getDistance());
                        pendingStationModel.setLatitude(data.getLatitude());
                        pendingStationModel.setLongitude(data.getLongitude());
                        pendingStationModel.setCharging_speed(data.getCharging_speed());
                        pendingStationModel.setStation_port(data.getStation_port());
                        pendingStationModel.setStation_type(data.getStation_type());
                        pendingStationModel.setPort_type(data.getPort_type());
                        Log.i(TAG, "onSuccess:1placeID " + data.getNetwork_status());
                        stations.add(pendingStationModel);
                    }
                    // stationAdapter here is the one bound by searchStations or applyFilterDialog
                    // just before the request was posted.
                    stationAdapter.setStations(stations);
                    binding.emptyText.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.VISIBLE);
                } else {
                    stationAdapter.clear();
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                break;
            case FAILURE:
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                CommonUtils.showMessageDialog(context, getString(R.string.generic_error),
                        CommonUtils.extractErrorMessage(resource.getError()), "dashboard_failed");
                break;
            case ERROR:
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * Requests stations within searchDistance of the center point through MapRepository, which
     * reports to this fragment's ActionCallback methods. setupSearch, its only caller, has just
     * replaced stations with an empty list, so the loading dialog opens on each call; onSuccess,
     * onFailure or onError close it.
     */
    private void fetchNearbyStations() {
        if (stations.size()==0) {
            progressDialog = LoadingDialog.show(context, true, false);
            }
        // The result returns through callback to onSuccess, onFailure or onError.
        mapService.scrollMapList(
                String.valueOf(AppConstants.centerLatitude),
                String.valueOf(AppConstants.centerLongitude),
                searchDistance,
                callback
        );
    }


    /**
     * Inflates the layout, keeps the saved radius when the preferences hold one, and starts the
     * first nearby load through setupSearch before the view is returned. The arguments are
     * captured here so that onResume can run a named search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchScreenBinding.inflate(inflater, container, false);
        CoordinatorLayout root = binding.getRoot();
        context = this.getContext();
        arguments = getArguments();
        requireActivity().getWindow().setBackgroundDrawableResource(R.drawable.gradient_nearby);
        // Without a stored "radius" key the default radius of 25 stays.
        if (SessionStore.prefs.contains("radius")){
            searchDistance = settings.getRadius();
        }
        setupSearch();
        return root;
    }


    /**
     * Resets the screen to the nearby list: every filter flag goes to "0", stations becomes a new
     * empty list bound to a StationListAdapter, and a nearby request starts. It runs from
     * onCreateView, from searchStations on an empty query, and after a favorite change is
     * accepted.
     */
    private void setupSearch() {
        showAcFilter=  "0";
        showDcFilter=  "0";
        showFreeFilter=  "0";
        showFavoritesFilter=  "0";
        loadingDialog = new Dialog(this.getActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setKeepScreenOn(true);
        // fetchNearbyStations hands this callback to MapRepository, so it must be set before that
        // call below.
        callback = this;
        stations = new ArrayList<>();
        setupSearchAdapter(stations);
        // Typed text is kept; an empty box only gets its "Search" hint set again.
        if(binding.searchInput.getText().toString().equals("")){
            clearSearchText();
        }
        fetchNearbyStations();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks the search key handled without starting a request;
                // filtering already happens as the text changes.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters locally over whatever the last load put in stations. Example:
                // after a filter result, typing "hub" goes to filterStationsInList and
                // stationAdapter shows the matching rows; clearing the box hands stationAdapter
                // the full list again.
                String content = binding.searchInput.getText().toString().toLowerCase(Locale.getDefault());
                if (hasLoadedResults) {
                    if (content.isEmpty()) {
                        binding.emptyText.setVisibility(View.GONE);
                        stationAdapter.refreshStations(stations);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                        filterStationsInList(content);
                    }
                } else {
                    if (content.isEmpty()) {
                        // Before any filtered load, an empty query puts the whole nearby list back
                        // into searchAdapter.
                        searchAdapter.setStations(stations);
                        binding.emptyText.setVisibility(View.GONE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                        filterStationsLocally(content);
                    }
                }
            }
        });
        navController = getNavController();
    }


    /**
     * Same request and handler as fetchStations; applyFilterDialog posts this one.
     */
    private void fetchFilteredStations(FilterParamModel model) {
        // Observes with this fragment as lifecycle owner.
        mapViewModel.filterMap(model).observe(this, resource -> handleMapListResult(resource));
    }


    /**
     * Validates the date and time picked in the filter dialog and builds the FilterParamModel.
     * Unless the time lies in the past, it binds a fresh StationAdapter, posts the request and
     * closes the dialog. A rejected choice leaves the dialog open so the user can correct it.
     */
    private void applyFilterDialog(Dialog dialog, View view) {
        dateText.getText().toString();
        FilterParamModel model = new FilterParamModel();
        // dateText carries the time label and timeText the date, so these reads pair each value
        // with its meaning.
        String time = dateText.getText().toString();
        String date = timeText.getText().toString();
        
        // Exactly one of the two filled is rejected; both empty sends no availability time, and
        // both filled sends one.
        boolean invalidDateTime = (date.isEmpty() && time.length() > 0) || (date.length() > 0 && time.isEmpty());

        if (invalidDateTime) {
            CommonUtils.showSimpleDialog(getContext(), "Alert", "You have to either select both date and time or neither.", "");
            return;
        }

        String convertedTime = null;
        boolean isBeforeToday = false;

        if (date.length() > 0 && time.length() > 0) {
            // Example: date "2030-05-07" and time "09:15 AM" give "2030-05-07 09:15 AM" for
            // compareToNow, while convertLocalToUtc receives the two parts separately.
            String dateTime = date + " " + time;
            isBeforeToday = BaseTimeFragment.compareToNow(dateTime).equals("before");

            if (isBeforeToday) {
                Log.e("Date Time Filter", dateTime + ": " + BaseTimeFragment.compareToNow(dateTime));
            }

            // A past time still reaches the model, but the check at the end shows an alert instead
            // of sending the request.
            convertedTime = CommonUtils.convertLocalToUtc(date, time);
        }

        if (convertedTime != null) {
            model.setFilter_available_at_datetime(convertedTime);
        }

        if (showAcFilter.equals("1")) {
            model.setFilter_show_ac(showAcFilter);
        }

        if (showDcFilter.equals("1")) {
            model.setFilter_show_dc(showDcFilter);
        }

        if (showFavoritesFilter.equals("1")) {
            model.setFilter_show_favorites(showFavoritesFilter);
        }

        if (showFreeFilter.equals("1")) {
            model.setFilter_show_free(showFreeFilter);
        }

        model.setIs_all(true);
        model.setDistance(searchDistance);

        // The radius is stored before the past-time check, so it is kept even when the request is
        // refused.
        settings.saveRadius(searchDistance);
        model.setLatitude(AppConstants.centerLatitude);
        model.setLongitude(AppConstants.centerLongitude);

        if (isBeforeToday) {
            CommonUtils.showSimpleDialog(getContext(), "Alert", "Please select a time in future.", "");
        } else {
            // The list switches to a fresh StationAdapter only when the filter is fetched.
            stationAdapter = new StationAdapter(getContext(), navController, this, binding);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.resultsList.setLayoutManager(mLayoutManager);
            binding.resultsList.setItemAnimator(new DefaultItemAnimator());
            binding.resultsList.setAdapter(stationAdapter);
            // The posted fetch runs only after this click handler returns, so the loading dialog
            // shown next is already up when the request starts.
            new Handler().post(() -> fetchFilteredStations(model));
            progressDialog = LoadingDialog.show(getActivity(), true, false);
            dialog.dismiss();
        }
    }

    /**
     * Returns the dialog's controls and the fragment's filter state to defaults without sending
     * anything; the list keeps its last content until Apply is pressed. Unchecking a checked
     * switch also fires its listener, which writes "0" as well. selectedDate is not touched here.
     */
    private void resetFilters(Slider distanceSlider, SwitchCompat dcSwitch, SwitchCompat acSwitch, SwitchCompat freeSwitch, SwitchCompat favoritesSwitch, View view) {
        dateText.setText("");
        timeText.setText("");
        // The picked time and date go too, so reopening the dialog doesn't restore them.
        pickedHour = pickedMinute = pickedAmPm = -1;
        pickedDateText = null;
        showDcFilter= "0";
                showAcFilter= "0";
        showFreeFilter= "0";
        showFavoritesFilter= "0";
        // 25 matches the radius the fragment starts with; the label is written directly rather
        // than left to the slider.
        distanceSlider.setValue(25);
        distanceLabel.setText("25"+" mi");
        dcSwitch.setChecked(false);
        acSwitch.setChecked(false);
        freeSwitch.setChecked(false);
        favoritesSwitch.setChecked(false);
    }


    /**
     * Closes without applying, but the dialog's listeners already changed the switch flags and
     * searchDistance live, so those changes remain for the next search.
     */
    private static void dismissFilterDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Reads the three pickers, keeps their raw positions for reopening, and writes a label into
     * dateText. Example: hour 9, minute value 3 and AM/PM value 2 give "09" + ":" +
     * minuteOptions[2] "30" + " " + amPmOptions[1] "PM", that is "09:30 PM".
     */
    private void onTimeSelected(NumberPicker hourPicker, NumberPicker minutePicker, NumberPicker amPmPicker, Dialog dialog, View view) {
        String hourOfDay;
        String paddedHour = String.valueOf(hourPicker.getValue());

        if (Integer.parseInt(paddedHour) < 10) {
            hourOfDay = "0" + paddedHour;
        } else {
            hourOfDay = String.valueOf(hourPicker.getValue());
        }
        String minutesString = minuteOptions[minutePicker.getValue() - 1];
        String amPmString = amPmOptions[amPmPicker.getValue() - 1];
        pickedHour = hourPicker.getValue();
        pickedMinute = minutePicker.getValue();
        pickedAmPm = amPmPicker.getValue();

        Date todayDate = new Date();
        System.out.println(todayDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayString = sdf.format(todayDate);
        // With no date chosen yet, today's date becomes selectedDate, formatted as yyyy-MM-dd in
        // the device's default locale.
        if (selectedDate.equals("0")) {
            selectedDate = todayString;
        }

        dateText.setText(hourOfDay + ":" + minutesString + " " + amPmString);
        selectedTimeLabel = hourOfDay + ":" + minutesString + " " + amPmString;
        dialog.dismiss();
    }

    private static void dismissTimePicker(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens a bottom sheet of three NumberPickers, restoring a previously confirmed time or else
     * rounding the current time up to the next quarter hour. Example: 11:50 AM gives minute value
     * 1 ("00") and hour 12, and AM flips to PM, so the pickers show 12:00 PM. At 12:50 PM,
     * Calendar.HOUR reads 0 and becomes 12, then 13 wraps to 1 while PM stays.
     */
    private void showTimePicker(Context context, View view) {
        Dialog timePickerDialog = new Dialog(context, R.style.BottomDialogTheme);
        timePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = timePickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        timePickerDialog.setContentView(R.layout.hour_picker_dialog);
        timePickerDialog.setCancelable(false);
        NumberPicker hourPicker = (NumberPicker) timePickerDialog.findViewById(R.id.hourPicker);
        NumberPicker minutePicker = (NumberPicker) timePickerDialog.findViewById(R.id.minutePicker);
        NumberPicker amPmPicker = (NumberPicker) timePickerDialog.findViewById(R.id.amPmPicker);
        View okButton = (TextView) timePickerDialog.findViewById(R.id.okButton);
        View cancelButton = (TextView) timePickerDialog.findViewById(R.id.cancelButton);

        Calendar calendar = Calendar.getInstance();
        int currentHour;
        int currentMinute;
        int amPmValue;
        if (pickedHour != -1 && pickedMinute != -1 && pickedAmPm != -1) {
            currentHour = pickedHour;
            currentMinute = pickedMinute;
            amPmValue = pickedAmPm;
        } else {
            currentHour = calendar.get(Calendar.HOUR);
            int currentMinutes = calendar.get(Calendar.MINUTE);
            // Calendar.AM_PM is 0 for AM and 1 for PM; it is mapped to picker positions 1 and 2.
            int currentAmPm = calendar.get(Calendar.AM_PM) == 0 ? 1 : 2;
            System.out.println("currentHour " + currentHour + " " + currentMinutes + " " + currentAmPm);

            // Calendar.HOUR reports noon and midnight as 0, which the 1 to 12 hour picker can't
            // show.
            if (currentHour == 0) currentHour = 12;

            // Preselect the next quarter hour
            if (currentMinutes < 15) {
                // A minute of exactly 0 still moves to 15, so the preset always lies after the
                // current minute.
                currentMinute = 2;
            } else if (currentMinutes < 30) {
                currentMinute = 3;
            } else if (currentMinutes < 45) {
                currentMinute = 4;
            } else {
                currentMinute = 1;
                currentHour += 1;
                // Going from 11 to 12 changes the half of the day, so AM/PM flips; the later step
                // from 13 to 1 keeps it.
                if (currentHour == 12) currentAmPm = currentAmPm == 1 ? 2 : 1;
                if (currentHour == 13) currentHour = 1;
            }
            amPmValue = currentAmPm;
        }

        // The range is set before the value, and its size equals the label array length, because
        // setDisplayedValues needs one label per position.
        minutePicker.setMinValue(1);
        minutePicker.setMaxValue(minuteOptions.length);
        minutePicker.setValue(currentMinute);
        minutePicker.setDisplayedValues(minuteOptions);
        minutePicker.setWrapSelectorWheel(false);
        amPmPicker.setMinValue(1);
        amPmPicker.setMaxValue(amPmOptions.length);
        amPmPicker.setValue(amPmValue);
        amPmPicker.setDisplayedValues(amPmOptions);
        amPmPicker.setWrapSelectorWheel(false);
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(12);
        hourPicker.setValue(currentHour);
        hourPicker.setWrapSelectorWheel(false);
        okButton.setOnClickListener(view2 -> onTimeSelected(hourPicker, minutePicker, amPmPicker, timePickerDialog, view2));
        cancelButton.setOnClickListener(view2 -> dismissTimePicker(timePickerDialog, view2));
        timePickerDialog.show();
    }


    private void fetchStations(FilterParamModel model) {
        mapViewModel.filterMap(model).observe(this, resource -> handleMapListResult(resource));
    }

    private void onFilterClick(View view) {
        showFilterDialog(getActivity());
    }

    private void onBackClick(View view) {
        navController.navigateUp();
    }

    private void onSearchClick(View view) {
        String query = binding.searchInput.getText().toString();
        searchStations(query);
    }

    /**
     * Observes with this fragment as lifecycle owner, so results are delivered while it is
     * started; handleFavoriteResult closes the dialog opened in addFavorite.
     */
    private void bookmarkStation(ParamModel model) {
        favoriteViewModel.addFavorite(model).observe(this, resource -> handleFavoriteResult(resource));
    }

    private void unbookmarkStation(ParamModel model) {
        favoriteViewModel.removeFavorite(model).observe(this, resource -> handleFavoriteResult(resource));
    }

    /**
     * Binds a StationListAdapter over the given list for the nearby view. Its NavController is
     * looked up from the activity's nav_host, apart from the navController field.
     */
    private void setupSearchAdapter(List stationList) {
        NavController navController = Navigation.findNavController((Activity) context, R.id.nav_host);
        searchAdapter = new StationListAdapter(getContext(), navController , this, stationList);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(context));
        binding.resultsList.setHasFixedSize(true);
        binding.resultsList.setNestedScrollingEnabled(false);
        binding.resultsList.setItemAnimator(new DefaultItemAnimator());
        binding.resultsList.setAdapter(searchAdapter);
    }

    /**
     * Same substring filter as filterStationsLocally, but for the StationAdapter shown after a
     * filter or named search, so the subset goes to refreshStations.
     */
    private void filterStationsInList(String query) {

        List<MapListModel> filteredStationList = new ArrayList<>();

            for (MapListModel station : stations) {
                if (station.getName().toLowerCase().contains(query.toLowerCase())){
                    filteredStationList.add(station);
                    binding.emptyText.setVisibility(View.GONE);
                }
                if (filteredStationList.size()==0){
                    binding.emptyText.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyText.setVisibility(View.GONE);
                }
        }
            stationAdapter.refreshStations(filteredStationList);
    }

    /**
     * Builds the filter bottom sheet and stores its date, time and distance views in fields for
     * the handlers. Switches, slider and picked values are restored from the fragment's state
     * before any listener is attached, so restoring fires none. The listeners then write the flags
     * and searchDistance at once, not when Apply is pressed.
     */
    public void showFilterDialog(Context context) {
        Dialog filterDialog = new Dialog(context, R.style.BottomDialogTheme);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.filter_dialog);
        filterDialog.setCancelable(false);
        ImageView closeButton = (ImageView) filterDialog.findViewById(R.id.closeButton);
        Button applyButton = (Button) filterDialog.findViewById(R.id.applyButton);
        TextView fliterHeading = (TextView) filterDialog.findViewById(R.id.fliterHeading);
        TextView timeHeading = (TextView) filterDialog.findViewById(R.id.timeHeading);
        dateText = (TextView) filterDialog.findViewById(R.id.dateText);
        TextView dateHeading = (TextView) filterDialog.findViewById(R.id.dateHeading);
        timeText = (TextView) filterDialog.findViewById(R.id.timeText);
        TextView chargingTypeHeading = (TextView) filterDialog.findViewById(R.id.chargingTypeHeading);
        TextView networkTypeHeading = (TextView) filterDialog.findViewById(R.id.networkTypeHeading);
        TextView priceHeading = (TextView) filterDialog.findViewById(R.id.priceHeading);
        TextView headingMap = (TextView) filterDialog.findViewById(R.id.headingMap);
        TextView resetText = (TextView) filterDialog.findViewById(R.id.resetText);
        SwitchCompat dcSwitch = (SwitchCompat) filterDialog.findViewById(R.id.dcSwitch);
        SwitchCompat acSwitch = (SwitchCompat) filterDialog.findViewById(R.id.acSwitch);
        SwitchCompat priceSwitch = (SwitchCompat) filterDialog.findViewById(R.id.priceSwitch);
        SwitchCompat mapSwitch = (SwitchCompat) filterDialog.findViewById(R.id.mapSwitch);

        RelativeLayout timePickerLayout = (RelativeLayout) filterDialog.findViewById(R.id.timePickerLayout);
        RelativeLayout datePickerLayout = (RelativeLayout) filterDialog.findViewById(R.id.datePickerLayout);
        Slider distanceSlider = (Slider) filterDialog.findViewById(R.id.distanceSlider);

        // Kept in a field because resetFilters writes this label directly.
        distanceLabel = (AppCompatTextView) filterDialog.findViewById(R.id.distanceText);


            // The slider opens at the current radius, whether stored or last chosen.
            distanceSlider.setValue(searchDistance);
            distanceLabel.setText(searchDistance + " mi");

        CommonUtils.applyProximaNovaBold(this.context, new TextView[]{fliterHeading, timeHeading, dateHeading, chargingTypeHeading, networkTypeHeading, priceHeading, headingMap, applyButton});
        CommonUtils.applyProximaNovaRegular(this.context, new TextView[]{dateText, timeText, resetText});

        // Rebuilds the time label from the picker positions. The hour isn't zero-padded here, so 9
        // shows as "9:30 PM" where onTimeSelected wrote "09:30 PM".
        if(pickedMinute != -1 && pickedHour != -1 && pickedAmPm != -1) {
        String pickedMinuteOption = minuteOptions[pickedMinute - 1];
        String pickedAmPmOption = amPmOptions[pickedAmPm - 1];
        dateText.setText(pickedHour + ":" + pickedMinuteOption + " " + pickedAmPmOption);
    }

    // Restores the last confirmed date into timeText, the view that holds the date.
    if (pickedDateText != null) {
        timeText.setText(pickedDateText);
    }
    closeButton.setOnClickListener(view2 -> dismissFilterDialog(filterDialog, view2));
        if (showDcFilter.equals("1")){
            dcSwitch.setChecked(true);
        }else {
            dcSwitch.setChecked(false);
        }
        if (showAcFilter.equals("1")){
            acSwitch.setChecked(true);
        }else {
            acSwitch.setChecked(false);
        }
        if (showFreeFilter.equals("1")){
            priceSwitch.setChecked(true);
        }else {
            priceSwitch.setChecked(false);
        }
        if (showFavoritesFilter.equals("1")){
            mapSwitch.setChecked(true);
        }else {
            mapSwitch.setChecked(false);
        }
        // Rounds to whole miles and updates the label live; for example 37.6 becomes 38 mi.
        distanceSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                searchDistance = Math.round(value);
                distanceLabel.setText(String.valueOf(searchDistance) + " mi");
            }
        });
        mapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    showFavoritesFilter= "1";
                } else {
                    showFavoritesFilter= "0";
                }
            }
        });
        priceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    showFreeFilter= "1";
                } else {
                    showFreeFilter= "0";
                }
            }
        });
        // DC and AC exclude each other, since checking one unchecks the other and that switch's
        // listener then sets its flag to "0". Example: with AC on, checking DC unchecks acSwitch,
        // so showAcFilter becomes "0" and then showDcFilter becomes "1".
        dcSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    acSwitch.setChecked(false);
                    showDcFilter = "1";
                } else {
                    showDcFilter= "0";
                }
            }
        });
        acSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    dcSwitch.setChecked(false);
                    showAcFilter= "1";
                } else {
                    showAcFilter= "0";
                }
            }
        });
        // The time picker opens as another dialog over this one, and its OK writes into dateText.
        timePickerLayout.setOnClickListener(view2 -> showTimePicker(context, view2));
        datePickerLayout.setOnClickListener(new View.OnClickListener() {
            // Builds a yyyy-MM-dd string from the pickers, padding a day or month below 10 with a
            // zero. Example: year 2030, monthInt 5 and day 7 give "2030-05-07". The string goes to
            // both selectedDate and timeText.
            private void selectDate(Dialog dateDialog, NumberPicker monthPicker, String[] months, NumberPicker dayPicker, NumberPicker yearPicker, View view){
                dateDialog.dismiss();
                // The picker value is 1-based, so value 1 is "January", which is passed to
                // monthNumber by name.
                int monthInt = BaseTimeFragment.monthNumber(String.valueOf(months[monthPicker.getValue() - 1]));
                String selectedDayText = String.valueOf(dayPicker.getValue());
                String dayOfMonthString;

                if (Integer.parseInt(selectedDayText) < 10) {
                    dayOfMonthString = "0" + selectedDayText;
                } else {
                    dayOfMonthString = String.valueOf(dayPicker.getValue());
                }
                if(monthInt < 10) {
                    pickedDateText = yearPicker.getValue() + "-0" + monthInt + "-" + dayOfMonthString;
                } else {
                    pickedDateText = yearPicker.getValue() + "-" + monthInt + "-" + dayOfMonthString;
                }
                selectedDate = pickedDateText;
                timeText.setText(pickedDateText);
            }
            private static void dismissDatePicker (Dialog dialog, View view){
                dialog.dismiss();
            }
            // Opens the date bottom sheet with today's day and month preselected and years from
            // the current one up to 40 ahead.
            @Override
            public void onClick(View v) {
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                SimpleDateFormat monthAbbreviation = new SimpleDateFormat("MMM");
                SimpleDateFormat monthNumber = new SimpleDateFormat("MM");
                try {
                    Date date = monthNumber.parse(String.valueOf(currentMonth));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Dialog dateDialog = new Dialog(context, R.style.BottomDialogTheme);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dateDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dateDialog.setContentView(R.layout.date_picker_dialog);
                dateDialog.setCancelable(false);
                NumberPicker dayPicker = (NumberPicker) dateDialog.findViewById(R.id.dayPicker);
                NumberPicker monthPicker = (NumberPicker) dateDialog.findViewById(R.id.monthPicker);
                NumberPicker yearPicker = (NumberPicker) dateDialog.findViewById(R.id.yearPicker);

                View okButton = (TextView) dateDialog.findViewById(R.id.dateOkButton);
                View cancelButton = (TextView) dateDialog.findViewById(R.id.dateCancelButton);
                dayPicker.setMinValue(1);
                // The day range starts at the length of the current month; the month listener
                // below changes it.
                dayPicker.setMaxValue(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
                dayPicker.setWrapSelectorWheel(false);
                Calendar cal = Calendar.getInstance();
                int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                ArrayList<String> daysArray = new ArrayList<>();
                for(int i = 1; i < daysInMonth; i++) {
                    daysArray.add(String.valueOf(i));
                }
                cal.setTime(Calendar.getInstance().getTime());
                int currentDay = cal.get(Calendar.DATE);
                int currentMonth2 = cal.get(Calendar.MONTH);
                int currentYear = cal.get(Calendar.YEAR);
                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(12);
                monthPicker.setWrapSelectorWheel(false);
                String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
                monthPicker.setDisplayedValues(months);
                // Calendar.MONTH counts from 0 while the picker runs 1 to 12, hence the +1.
                monthPicker.setValue(currentMonth2 + 1);
                dayPicker.setValue(currentDay);
                yearPicker.setMinValue(currentYear);
                yearPicker.setMaxValue(currentYear + 40);
                yearPicker.setWrapSelectorWheel(false);
                // Limit the day picker to the length of the chosen month
                monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int i, int i2) {
                        // The maximum day is recomputed only when the month changes, using the
                        // year picked at that moment, so a later year change leaves it as it is.
                        // Example: February with year 2028 allows 29 days, with 2027 it allows 28.
                        int monthInt = monthPicker.getValue();
                        int month = BaseTimeFragment.monthNumber(String.valueOf(months[monthInt - 1]));
                        if (month == 4 || month == 6 || month == 9 || month == 11) {
                            dayPicker.setMaxValue(30);
                        } else if (month == 2) {
                            int year = yearPicker.getValue();
                            if ((year % 4) == 0) {
                                dayPicker.setMaxValue(29);
                            } else {
                                dayPicker.setMaxValue(28);
                            }
                        } else {
                            dayPicker.setMaxValue(31);
                        }
                    }
                });
                okButton.setOnClickListener(view2 -> selectDate(dateDialog, monthPicker, months, dayPicker, yearPicker, view2));
                cancelButton.setOnClickListener(view2 -> dismissDatePicker(dateDialog, view2));
                dateDialog.show();

            }
        });

        // Apply validates the choices and sends a request; reset changes only local state and the
        // controls.
        applyButton.setOnClickListener(view2 -> applyFilterDialog(filterDialog, view2));
        resetText.setOnClickListener(view2 -> resetFilters(distanceSlider, dcSwitch, acSwitch, priceSwitch, mapSwitch, view2));
        filterDialog.show();
    }

    /**
     * Setting the text fires each attached TextWatcher, which re-filters with an empty query.
     */
    public void clearSearchText() {
        binding.searchInput.setText("");
        binding.searchInput.setHint("Search");
    }

    /**
     * Reached through ActionCallback; it only clears the search box.
     */
    @Override
    public void clearSelection() {
        clearSearchText();
    }

    /**
     * Opens the loading dialog, then posts the add request so the observe call runs after the
     * current callback returns; the station id goes out as a string.
     */
    @Override
    public void addFavorite(int stationId) {
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        ParamModel model = new ParamModel();
        model.setStation_id(String.valueOf(stationId));
        new Handler().post(() -> bookmarkStation(model));
    }

    /**
     * Mirrors addFavorite with the remove request; both results reach handleFavoriteResult.
     */
    @Override
    public void removeFavorite(int stationId) {
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        ParamModel model = new ParamModel();
        model.setStation_id(String.valueOf(stationId));
        new Handler().post(() -> unbookmarkStation(model));
    }

    /**
     * Failure of the nearby request. It closes the loading dialog, shows the empty label, and
     * shows two dialogs: a simple one with the extracted message, then an alert whose text depends
     * on the HTTP status, a fixed "Bookmark failed!" for 404 and the extracted message for any
     * other code.
     */
    @Override
    public void onFailure(Response error) {
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        binding.emptyText.setVisibility(View.VISIBLE);
        CommonUtils.showSimpleDialog(getContext(), CommonUtils.extractErrorMessageOrLocalized(error), "Map", String.valueOf(binding.searchInput));
        if (error.code() != 404) {
            CommonUtils.showAlertDialog(getContext(), CommonUtils.extractErrorMessageOrLocalized(error), "Login", binding.searchInput);
        } else {
            CommonUtils.showAlertDialog(getContext(), "Bookmark failed!", "Login", binding.searchInput);
        }
    }

    @Override
    public void onStationSelected(String placeID, String latitude, String longitude) {

    }

    /**
     * Injection and ViewModel creation happen here, before onCreateView, so the ViewModels exist
     * by the time setupSearch and the filter paths run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        initViewModels();
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Closes the loading dialog, then shows the empty label and an error dialog built from the
     * throwable.
     */
    @Override
    public void onError(Throwable throwable) {
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        binding.emptyText.setVisibility(View.VISIBLE);
        CommonUtils.showErrorDialog(throwable, getActivity());
    }

    /**
     * Runs on every resume, so a searchKey in the arguments triggers a named search each time the
     * fragment returns to the foreground; without arguments nothing is requested here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (arguments!=null) {
            String query = arguments.getString(AppConstants.searchKey);
            initialQuery = query;
            searchStations(query);
        }
    }

    /**
     * Receives the nearby page from MapRepository and appends its rows to stations, the list
     * passed to setupSearchAdapter, then notifies searchAdapter. hasLoadedResults goes false, so
     * typing filters through searchAdapter. An empty page shows the empty label only when nothing
     * was loaded before. Any exception, including a data object of another type, is caught after
     * the loading dialog is closed.
     */
    @Override
    public void onSuccess(Object data) {
        try {
            if (progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            hasLoadedResults=false;
            MapListResponse response = (MapListResponse) data;
            lastPage = response.getDetails().getLast_page();
            List<MapListResponse.Data> pendingStations = response.getDetails().getData();
            this.pendingStations = new ArrayList<>();
            if (pendingStations != null && !pendingStations.isEmpty()) {
                binding.emptyText.setVisibility(View.GONE);
                for (int i = 0; i < pendingStations.size(); i++) {
                    MapListResponse.Data data2 = pendingStations.get(i);
                    MapListModel pendingStationModel = new MapListModel();
                    pendingStationModel.setName(data2.getName());
                    pendingStationModel.setChargebox_id(data2.getChargebox_id());
                    pendingStationModel.setImage_url(data2.getThumbnail_image_url());
                    pendingStationModel.setAddress(data2.getAddress());
                    pendingStationModel.setActivation_status(data2.getActivation_status());
                    pendingStationModel.setStation_status(data2.getStation_status());
                    pendingStationModel.setIs_favorite(data2.getIs_favorite());
                    pendingStationModel.setId(data2.getId());
                    pendingStationModel.setNetwork_status(data2.getNetwork_status());
                    pendingStationModel.setDistance(data2.getDistance());
                    pendingStationModel.setLatitude(data2.getLatitude());
                    pendingStationModel.setLongitude(data2.getLongitude());
                    pendingStationModel.setCharging_speed(data2.getCharging_speed());
                    pendingStationModel.setStation_port(data2.getStation_port());
                    pendingStationModel.setStation_type(data2.getStation_type());
                    pendingStationModel.setPort_type(data2.getPort_type());
                    Log.i(TAG, "onSuccess:1placeID " + data2.getNetwork_status());
                    stations.add(pendingStationModel);
                }
                // Only a redraw is requested here; no new list is handed to the adapter.
                searchAdapter.notifyDataSetChanged();
            } else {
                // An empty page after earlier rows leaves those rows showing.
                if (stations.size() == 0) {
                    binding.resultsList.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            if (progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Wires the header icons: the search icon opens the filter dialog, the clear icon navigates
     * up, and the back icon runs searchStations with the typed text.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces whatever setupSearch stored in navController during onCreateView.
        // StationAdapters created later and navigateUp use this controller.
        navController = Navigation.findNavController(view);
        binding.searchIcon.setOnClickListener(v -> onFilterClick(v));
        binding.clearIcon.setOnClickListener(v -> onBackClick(v));
        binding.backIcon.setOnClickListener(v -> onSearchClick(v));
    }
}
