/*
 * Lists the cancelled reservations of one calendar day. onAttach injects the factory and builds
 * the reservation view model. onCreateView reads the date arguments, shows the loader and posts
 * the fetch. handleReservationsResult copies each returned reservation into a CalendarHistoryModel
 * for CalendarHistoryAdapter. navController, set in onViewCreated, is handed to the adapter and
 * used by both the back icon and the system back button to reach the calendar destination.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;

import app.binding.ListItemBinding;

import app.history.ui.CalendarHistoryAdapter;

import dialog.LoadingDialog;
import dagger.android.support.AndroidSupportInjection;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.viewmodel.ReservationViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows cancelled charging history entries for the selected calendar date.
 */
public class CanceledHistoryFragment extends BaseTimeFragment {

    /**
     * Passed as the last argument to showMessageDialog when the day request fails.
     */
    private String failureStatus = "dashboard_failed";
    private ListItemBinding binding;
    private NavController navController;
    private Context context;
    /**
     * date is sent in the request and used for the timezone offset; selectedDateView is shown as
     * the title and passed to the adapter.
     */
    private String date, selectedDateView;

    private ReservationViewModel viewModel;
    ViewModelProvider.Factory viewModelFactory;
    private LoadingDialog progressDialog;
    /**
     * Holds the latest response data, assigned before its status is checked.
     */
    private CalendarDayResponseModel response;
    /**
     * Raw list of CalendarHistoryModel entries, rebuilt on each successful response.
     */
    private ArrayList reservations;

    /**
     * Posting defers the fetch to a later pass of the main thread's loop instead of running it
     * inside onCreateView.
     */
    private void loadReservationsDelayed(String date) {
        new Handler().post(() -> fetchReservations(date));
    }

    /**
     * Only SUCCESS with response status "1" touches the list. An empty list hides the recycler and
     * shows messageText, and populateList still sets an empty adapter. Every other status
     * dismisses the loader and shows a dialog.
     */
    private void handleReservationsResult(Resource reservationsResult) {
        response = (CalendarDayResponseModel) reservationsResult.getData();
        switch (reservationsResult.getStatus()) {
            case SUCCESS:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.getStatus().equals("1")) {
                    reservations = new ArrayList();
                    if (response.getReservations().size() > 0) {
                        for (int i = 0; i < response.getReservations().size(); i++) {
                            CalendarHistoryModel reservationDetailsModel = new CalendarHistoryModel();
                            reservationDetailsModel.setId(response.getReservations().get(i).getId());
                            reservationDetailsModel.setStationId(response.getReservations().get(i).getStation_id());
                            reservationDetailsModel.setStationName(response.getReservations().get(i).getStation_name());
                            reservationDetailsModel.setChargeboxSubId(response.getReservations().get(i).getChargebox_scb_id());
                            reservationDetailsModel.setStationAddress(response.getReservations().get(i).getStation_address());
                            reservationDetailsModel.setStationImage(response.getReservations().get(i).getStation_image());
                            reservationDetailsModel.setStationType(response.getReservations().get(i).getStation_type());
                            reservationDetailsModel.setPortName(response.getReservations().get(i).getPort_name());
                            reservationDetailsModel.setVehicleName(response.getReservations().get(i).getVehicle_name());
                            reservationDetailsModel.setAvgChargingSpeed(response.getReservations().get(i).getAvg_charging_speed());
                            reservationDetailsModel.setChargingSpeedUnit(response.getReservations().get(i).getCharging_speed_unit());
                            reservationDetailsModel.setDistance(response.getReservations().get(i).getDistance());
                            reservationDetailsModel.setDistanceUnit(response.getReservations().get(i).getDistance_unit());
                            // A missing or non-numeric behavior score makes break leave the loop,
                            // so that entry and every later one are dropped. For example, if the
                            // third of five entries has no score, only the first two are listed.
                            try {
                                reservationDetailsModel.setBehavior_score(Double.parseDouble(response.getReservations().get(i).getBehavior_score()));
                            } catch (NumberFormatException | NullPointerException e) {
                                break;
                            }
                            reservationDetailsModel.setStartTime(response.getReservations().get(i).getStart_time());
                            reservationDetailsModel.setNot_utilized_message(response.getReservations().get(i).getNot_utilized_message());
                            reservationDetailsModel.setEndTime(response.getReservations().get(i).getEnd_time());
                            reservationDetailsModel.setLatitude(response.getReservations().get(i).getStation_latitude());
                            reservationDetailsModel.setLongitude(response.getReservations().get(i).getStation_longitude());
                            // parseBoolean gives true only for "true" in any letter case; null or
                            // other text becomes false.
                            reservationDetailsModel.setIs_favorite(Boolean.parseBoolean(response.getReservations().get(i).getIs_favorite()));
                            reservationDetailsModel.setReservation_end_reason(response.getReservations().get(i).getReservation_end_reason());
                            reservations.add(reservationDetailsModel);
                        }
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.messageText.setVisibility(View.VISIBLE);
                    }
                    populateList(reservations);
                }
                break;
            case FAILURE:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CommonUtils.showMessageDialog(context,
                        getString(R.string.app_name),
                        CommonUtils.extractErrorMessage(reservationsResult.getError()),
                        failureStatus);
                break;
            case ERROR:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CommonUtils.showErrorDialog(reservationsResult.getThrowable(), context);
                break;
        }
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ReservationViewModel.class);
    }

    private void setupScreen() {
        setKeepScreenOn(true);
        applyTextStyles();
        // The loader is shown before the fetch is posted, and handleReservationsResult closes it
        // for every status.
        progressDialog = LoadingDialog.show(context, true, false);
        binding.titleText.setText(selectedDateView);
        loadReservationsDelayed(date);

    }

    private void fetchReservations(String date) {
        // Requests the configured page number and size, the offset for this date and the
        // "Canceled" filter. The observer is tied to the view lifecycle, so it stops when the view
        // is destroyed.
        viewModel.getDayReservations(date, String.valueOf(AppConstants.PAGE_NUMBER), String.valueOf(AppConstants.PAGE_SIZE), timezoneOffset(date), "Canceled")
                .observe(getViewLifecycleOwner(),
                        reservationsResult -> handleReservationsResult((Resource) reservationsResult));
    }

    private void onBackClicked(View v) {
        // Navigates to the calendar destination rather than popping the back stack.
        navController.navigate(R.id.navigation_calendar);
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.footerText});
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.titleText});
    }

    private void populateList(List reservations) {
        // A new adapter and layout manager are created for each result. The adapter receives
        // navController as set in onViewCreated.
        CalendarHistoryAdapter adapter = new CalendarHistoryAdapter(context, navController, reservations, selectedDateView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes before initViewModel because the provider needs viewModelFactory.
        injectDependencies();
        initViewModel();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        binding = ListItemBinding.inflate(inflater, container, false);
        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, date and selectedDateView stay null but are still used for the
            // title and the request.
            date = bundle.getString("date");
            selectedDateView = bundle.getString("selected_date_view");
        }
        setupScreen();

        // Enabled from the start and registered with the view lifecycle owner, so the system back
        // button goes to the calendar while this view exists. The callback is removed together
        // with the view.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navController.navigate(R.id.navigation_calendar);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here, after setupScreen has posted the fetch; the back icon and the adapter both use
        // it.
        navController = Navigation.findNavController(view);

        binding.iconImage.setOnClickListener(v -> {
            onBackClicked(v);
        });

    }
}
