/*
 * Shows the user's charging reservations as a month grid and as a one-day timeline, and switches
 * between them with the year and month tabs. When the view is built, setupViews requests the
 * current month. A month response marks reservation dates on the grid. Tapping a date, or the
 * month tab, requests that day's reservations. The day response becomes a list of DayEvent
 * objects, which buildHourLabels stores under a midnight key in eventManager before drawing the
 * hour column. renderDayEvents then reads that list back and lays out one card per reservation by
 * minute span. Tapping a card opens a reservation log screen with the reservation's fields in a
 * Bundle, and the arrow opens the add-reservation screen for selectedDate.
 */
package com.meldevan.evrest.ui.dashboard_fragments;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

import dialog.LoadingDialog;

import dagger.android.support.AndroidSupportInjection;

import app.binding.CalendarScreenBinding;

import app.viewmodel.ReservationViewModel;

import androidx.collection.LongSparseArray;

import com.applandeo.materialcalendarview.EventDay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.utils.calendar_day_view.DayEvent;
import com.meldevan.evrest.utils.calendar_day_view.DayView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarFragment extends BaseTimeFragment {
    private final String TAG = "CalendarFragment";
    private NavController navController;
    private CalendarScreenBinding binding;
    /**
     * Package-private so FragmentFactoryInjector can assign it; it must be set before
     * initViewModel runs in onAttach, because the ViewModelProvider is built from it.
     */
    ViewModelProvider.Factory viewModelFactory;
    private ReservationViewModel viewModel;
    private CalendarDayResponseModel dayResponse;
    private CalendarMonthViewResponseModel monthResponse;
    /**
     * Cache of day events keyed by the millis of a midnight Calendar; buildHourLabels writes it
     * and renderDayEvents reads it with the same key.
     */
    private LongSparseArray<List<DayEvent>> eventManager;
    /**
     * currentDate and selectedDate are yyyy-MM-dd strings; month and year are the strings last
     * passed to the month request, with month zero-padded (for example "03") at startup.
     */
    private String currentDate, selectedDate, endTime, startTime, month, year;
    private Context context;
    private String failureTag = "dashboard_failed";
    private Calendar selectedCalendar;
    private LoadingDialog loadingDialog;
    /**
     * These statics are shared by every instance and outlive the fragment; handleDayResponse
     * overwrites them for each reservation before building its DayEvent.
     */
    private static String timeRange;
    private static int startHour;
    private static int startMinute;
    private static int currentHour;
    /**
     * Title text made of the month name, CommonUtils.ordinalSuffix of the day number, and the
     * year; it is shown on the day view and passed to the add and detail screens.
     */
    private String selectedDateLabel;
    DateFormat format;
    /**
     * Minutes from a reservation's start to its end, as returned by minutesBetween;
     * renderDayEvents adds it to the start minute to get the span end.
     */
    int duration = 0;
    /**
     * Built fresh by each successful day response, stored in eventManager by buildHourLabels, and
     * sorted in place by renderDayEvents.
     */
    List<DayEvent> dayViews;

    /**
     * Reset to false once a successful month response has dismissed its dialog.
     */
    boolean isRefreshing = false;

    /**
     * Injection and view-model creation run here, before onCreateView, so setupViews can already
     * issue requests through viewModel.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectDependencies();
        initViewModel();
        this.context = context;
    }

    /**
     * setupViews starts the first month request here, but navController is assigned only later in
     * onViewCreated, so every navigating handler depends on that having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CalendarScreenBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        context = getContext();
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back press, add-reservation and detail handlers all navigate through this; each of
        // them can only fire after the view exists.
        navController = Navigation.findNavController(view);
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same ReservationViewModel is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ReservationViewModel.class);
    }

    /**
     * Puts the screen in its initial state: it shows a loading dialog, derives today's date and
     * title, requests the current month, and wires the tab, paging and back handlers.
     */
    private void setupViews() {
        setKeepScreenOn(true);
        applyFonts();
        // Starts with an empty map so handleDayResponse can call clear before any day has been
        // loaded.
        eventManager = new LongSparseArray<>();

        // Initialize Calendar with current date and time
        Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());

        // A month handler branch dismisses this dialog; each page change first dismisses any
        // dialog still showing and then shows a new one.
        loadingDialog = LoadingDialog.show(context, true, false);

        // On 5 March 2024 this gives currentDate "2024-03-05" and dayOfMonth "5", and the label is
        // the locale's month name, then ordinalSuffix(5), then ", 2024".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentDate = dateFormat.format(currentCalendar.getTime());

        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
        String dayOfMonth = dayFormat.format(currentCalendar.getTime());

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        String monthName = monthFormat.format(currentCalendar.getTime());

        int currentYear = currentCalendar.get(Calendar.YEAR);

        selectedDateLabel = monthName + " " + CommonUtils.ordinalSuffix(Integer.parseInt(dayOfMonth)) + ", " + currentYear;

        // currentDate is yyyy-MM-dd, so the split gives year, zero-padded month and day.
        String[] date = currentDate.split("-");
        year = date[0];
        month = date[1];

        // The request is posted through a Handler, so the observe call runs on a later pass of the
        // current looper, after setupViews returns.
        loadMonthReservations(year, month);


        // yearText acts as the tab for the month grid.
        binding.yearText.setOnClickListener(v -> showMonthView(v));

        // Dismissing the old dialog before showing a new one keeps loadingDialog pointing at the
        // only visible dialog. The new page's month and year are then read and requested.
        binding.calendarView.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.show(context, true, false);

                // The page date's millis are passed to reformatDate as text. The split reads index
                // 0 as the month and index 2 as the year, so that result must be dash-separated
                // with the month first and the year third.
                String input = reformatDate(String.valueOf(binding.calendarView.getCurrentPageDate().getTime()));
                String[] date = input.split("-");
                month = date[0];
                year = date[2];
                loadMonthReservations(year, month);
            }
        });
        // Same steps as the previous-page handler, used when paging forward.
        binding.calendarView.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.show(context, true, false);

                String input = reformatDate(String.valueOf(binding.calendarView.getCurrentPageDate().getTime()));
                String[] date = input.split("-");
                month = date[0];
                year = date[2];
                loadMonthReservations(year, month);
            }
        });


        // monthText acts as the day tab and opens the day in currentDate, which is today or the
        // last tapped day.
        binding.monthText.setOnClickListener(v -> showDayView(v));


        // Back press goes to the home destination instead of popping the stack. Because the
        // callback is registered with the view lifecycle owner, it is removed when the view is
        // destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navController.navigate(R.id.homeFragment);
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }



    /**
     * Posts the fetch to the current thread's looper instead of observing inline.
     */
    private void loadMonthReservations(String year, String month) {
        new Handler().post(() -> {
            fetchMonthReservations(year, month);
        });
    }

    private void loadDayReservations(String currentDate) {
        // selectedDate is set before the post, so openAddReservation sees the newly requested date
        // even while that request is still pending.
        selectedDate = currentDate;
        new Handler().post(() -> {
            fetchDayReservations(currentDate);
        });
    }

    /**
     * Shows the day layout and requests the reservations for currentDate. The tab styles are
     * swapped so that monthText appears selected and yearText does not.
     */
    private void showDayView(View v) {
        loadingDialog = LoadingDialog.show(context, true, false);
        loadDayReservations(currentDate);
        binding.footerLayout.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.monthText.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_gray_box));
        binding.monthText.setTextColor(Color.parseColor("#0082CA"));
        binding.yearText.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_box));
        binding.yearText.setTextColor(Color.parseColor("#FFFFFF"));

    }

    /**
     * Returns to the grid without a new request; the grid is redrawn from the last month response
     * when one is held.
     */
    private void showMonthView(View v) {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.rightPanel.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.yearText.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_gray_box));
        binding.yearText.setTextColor(Color.parseColor("#0082CA"));
        binding.monthText.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_box));
        binding.monthText.setTextColor(Color.parseColor("#FFFFFF"));

        if (monthResponse != null) {
           populateMonthEvents(monthResponse); // Populate immediately with cached data
        }
    }

    /**
     * The observer follows this fragment's view lifecycle, so it is removed when the view is
     * destroyed. The month request passes an empty string to
     * timezoneOffset, while the day request passes the date.
     */
    private void fetchMonthReservations(String year, String month) {
        viewModel.getMonthReservations(year, month, timezoneOffset(""))
                .observe(getViewLifecycleOwner(), this::handleMonthResponse);
    }

    /**
     * Requests page AppConstants.PAGE_NUMBER of size AppConstants.PAGE_SIZE with "Default" as the
     * last argument; handleDayResponse lays out only what that one response holds.
     */
    private void fetchDayReservations(String currentDate) {
        viewModel.getDayReservations(
                currentDate,
                String.valueOf(AppConstants.PAGE_NUMBER),
                String.valueOf(AppConstants.PAGE_SIZE),
                timezoneOffset(currentDate),
                "Default"
        ).observe(getViewLifecycleOwner(), this::handleDayResponse);
    }

    /**
     * The data is cached before the status is checked, so after a failure or error monthResponse
     * holds whatever data that resource carries, and showMonthView redraws from it whenever it is
     * non-null.
     */
    private void handleMonthResponse(Resource resource) {
        monthResponse = (CalendarMonthViewResponseModel) resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                // Events are drawn only when the payload status is "1". Otherwise the grid keeps
                // its previous events, and the dialog is still dismissed below.
                if (monthResponse.getStatus().equals("1")) {
                    populateMonthEvents(monthResponse);
                }
                // Dismissal and the isRefreshing reset are posted, so they run after the grid
                // update, on a later looper pass.
                new Handler().post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    isRefreshing = false;
                });
                break;
            case FAILURE:
                // Failure and error both close the dialog first, so the message dialog is not left
                // under a spinner.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtils.showMessageDialog(context, getString(R.string.failed), CommonUtils.extractErrorMessage(resource.getError()), failureTag);
                break;
            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * On success, each reservation becomes a DayEvent with local start and end values, and the
     * list is handed to buildHourLabels, which also renders. A payload status other than "1"
     * leaves the timeline unchanged but still dismisses the dialog.
     */
    private void handleDayResponse(Resource resource) {
        dayResponse = (CalendarDayResponseModel) resource.getData();
        switch (resource.getStatus()) {
            case SUCCESS:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Cleared here, although buildHourLabels later swaps in a new map anyway.
                eventManager.clear();
                dayViews = new ArrayList<>();
                if (dayResponse.getStatus().equals("1")) {
                    for (int i = 0; i < dayResponse.getReservations().size(); i++) {
                        startTime = dayResponse.getReservations().get(i).getStart_time();
                        endTime = dayResponse.getReservations().get(i).getEnd_time();
                        // start and end are the strings returned by
                        // CommonUtils.formatUtcToLocalDateTime. The hour, minute, label and
                        // duration below all come from these converted strings, while the DayEvent
                        // still receives the raw getStart_time and getEnd_time values.
                        String start = CommonUtils.formatUtcToLocalDateTime(startTime);
                        String end = CommonUtils.formatUtcToLocalDateTime(endTime);
                        startTime = start;
                        endTime = end;
                        startTime = CommonUtils.getHourFromUtc(start);
                        endTime = CommonUtils.getHourFromUtc(end);
                        // For example, hour text "09" with minute "45" gives 9 and 45, which
                        // renderDayEvents turns into 585 minutes from midnight. Text that is not
                        // numeric throws here.
                        startHour = Integer.parseInt(startTime);
                        startMinute = Integer.parseInt(CommonUtils.getMinuteFromUtc(start));
                        String fStartTime = BaseTimeFragment.isoToTime(start);
                        String fEndTime = BaseTimeFragment.isoToTime(end);
                        // timeRange is the text shown on the card, joined from the two isoToTime
                        // results with " - ".
                        timeRange = fStartTime + " - " + fEndTime;
                        duration = minutesBetween(start, end);
                        double avgChargingSpeed = dayResponse.getReservations().get(i).getAvg_charging_speed();
                        double distance = dayResponse.getReservations().get(i).getDistance();
                        // Only the text "true", in any case, parses as true; null or any other
                        // text gives false.
                        boolean isFavourite = Boolean.parseBoolean(dayResponse.getReservations().get(i).getIs_favorite());
                        // A missing behavior score counts as 0. A non-numeric one throws here and ends the loop.
                        String behaviorScoreText = dayResponse.getReservations().get(i).getBehavior_score();
                        double behaviorScore = (behaviorScoreText == null || behaviorScoreText.isEmpty()) ? 0 : Double.parseDouble(behaviorScoreText);

                        // The arguments are positional and must follow the DayEvent constructor
                        // order. The two unlabelled booleans are false then true, and every event
                        // gets the holo_orange_dark color.
                        dayViews.add(new DayEvent(
                                timeRange,                                                                                                                                  // timeRange
                                dayResponse.getReservations().get(i).getStation_address(),                                                                                  // stationAddress
                                startHour,                                                                                                                                  // startHour
                                startMinute,                                                                                                                                // startMinute
                                duration,                                                                                                                                   // duration
                                android.R.color.holo_orange_dark,                                                                                                           // color
                                dayResponse.getReservations().get(i).getPort_name(),                                                                                        // portName
                                false,
                                true,
                                dayResponse.getReservations().get(i).getId(),                                                                                               // id
                                dayResponse.getReservations().get(i).getStation_id(),                                                                                       // stationId
                                dayResponse.getReservations().get(i).getChargebox_scb_id(),                                                                                 // chargeboxScbId
                                dayResponse.getReservations().get(i).getStation_name(),                                                                                     // stationName
                                dayResponse.getReservations().get(i).getStation_type(),                                                                                     // stationType
                                dayResponse.getReservations().get(i).getStation_image(),                                                                                    // stationImage
                                dayResponse.getReservations().get(i).getVehicle_name(),                                                                                     // vehicleName
                                dayResponse.getReservations().get(i).getStation_latitude(),                                                                                 // stationLatitude
                                dayResponse.getReservations().get(i).getStation_longitude(),                                                                                // stationLongitude
                                avgChargingSpeed,                                                                                                                           // avgChargingSpeed
                                dayResponse.getReservations().get(i).getCharging_speed_unit(),                                                                              // chargingSpeedUnit
                                dayResponse.getReservations().get(i).getStart_time(),                                                                                       // startTime
                                dayResponse.getReservations().get(i).getEnd_time(),                                                                                         // endTime
                                distance,                                                                                                                                   // distance
                                dayResponse.getReservations().get(i).getDistance_unit(),                                                                                    // distanceUnit
                                behaviorScore,                                                                                                                              // behaviorScore
                                dayResponse.getReservations().get(i).getNot_utilized_message(),                                                                             // notUtilizedMessage
                                dayResponse.getReservations().get(i).getReservation_status(),                                                                               // reservationStatus
                                dayResponse.getReservations().get(i).getReservation_end_reason(),                                                                           // reservationEndReason
                                isFavourite,                                                                                                                                // isFavorite
                                dayResponse.getReservations().get(i).getSession_duration(),                                                                                 // sessionDuration
                                dayResponse.getReservations().get(i).getCharge_duration(),                                                                                  // chargeDuration
                                dayResponse.getReservations().get(i).getEv_mileage(),                                                                                       // evMileage
                                dayResponse.getReservations().get(i).getTotal_energy(),                                                                                     // totalEnergy
                                dayResponse.getReservations().get(i).getTotal_energy_unit(),                                                                                // totalEnergyUnit
                                dayResponse.getReservations().get(i).getAvg_power(),                                                                                        // avgPower
                                dayResponse.getReservations().get(i).getAvg_power_unit()                                                                                    // avgPowerUnit
                        ));
                    }
                    // Runs even when the reservation list is empty, so the hour column is still
                    // rebuilt and the title is still set.
                    buildHourLabels(selectedDateLabel, dayResponse);
                }
                break;
            case FAILURE:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtils.showMessageDialog(context, getString(R.string.failed), CommonUtils.extractErrorMessage(resource.getError()), failureTag);
                break;
            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * selectedCalendar is midnight of the device's current day, whichever day was tapped. It only
     * serves as the cache key that renderDayEvents reads back, so both sides must use the same
     * millis value.
     */
    private void buildHourLabels(String selectedDateLabel, CalendarDayResponseModel response) {
        binding.titleText.setText(selectedDateLabel);
        selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.set(Calendar.MINUTE, 0);
        selectedCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.MILLISECOND, 0);
        // Used only by the 12-hour branch below, with the locale's short time style.
        format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        // A fresh cache means only the latest day's events are held.
        eventManager = new LongSparseArray<>();
        eventManager.put(selectedCalendar.getTimeInMillis(), dayViews);
        Calendar cal = (Calendar) selectedCalendar.clone();
        List<View> hourLabels = new ArrayList<>();
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(getContext());
        // One label per hour from the day view's start hour through its end hour inclusive; a
        // range of 0 to 23, for example, would give 24 labels.
        for (int i = binding.dayView.getStartHour(); i <= binding.dayView.getEndHour(); i++) {
            cal.set(Calendar.HOUR_OF_DAY, i);
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.text_hour_label, binding.dayView, false);
            // In 24-hour mode the hour and minute are read from cal, e.g. 13:00, and formatted as
            // "1:00 PM". This yields "1" plus the last two characters, giving "1 PM".
            if (is24Hour) {
                LocalTime localTime = LocalTime.of(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

                DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("h:mm a");

                String formattedTime = localTime.format(outputFormatter);
                    String[] timeParts = formattedTime.split(":");

                    // Math.max keeps the index at 0 when the formatted string is shorter than two
                    // characters.
                    int amPmIndex = Math.max(formattedTime.length() - 2, 0);
                 String  amPm = formattedTime.substring(amPmIndex);

                try {
                    String calculatedTime = timeParts[0] + " " + amPm;
                    tv.setText(calculatedTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // In 12-hour mode "1:00 PM" gives "1" before the colon and "PM" after the space,
                // so the label is "1 PM". Without a plain or no-break space, index 1 throws; the
                // catch logs it and the label keeps its inflated text.
                String currentTime = format.format(cal.getTime());
                String[] firstSplit = currentTime.split(":");
                String[] secondSplit = currentTime.split("[ \\u00A0\\u202F]");
                try {
                    String calculatedTime = firstSplit[0] + " " + secondSplit[1];
                    tv.setText(calculatedTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The label two hours before the device's current hour is chosen so the current time
            // sits below the top of the view. At 10:00 the 8 o'clock label is the target; at hours
            // 0 and 1 the target is negative, so it matches only if the range reaches below zero.
            currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            Log.i(TAG, "init:Current Hour " + currentHour);
            if (i == currentHour - 2) {
                // Posting waits until the label has been laid out, so its window position is real
                // when scrollToHour reads it.
                tv.post(() -> scrollToHour(tv));
            }
            hourLabels.add(tv);
        }
        // The hour labels are set before renderDayEvents places the event views.
        binding.dayView.setHourLabelViews(hourLabels);
        // Set again on every render; the handler reads selectedDate and selectedDateLabel only
        // when it is clicked.
        binding.arrowImage.setOnClickListener(this::openAddReservation);
        renderDayEvents(response);  // Render events
    }

    /**
     * Adds one round_btn marker for each reservation date to a new list, sets that list on the
     * grid, and registers the day click handler.
     */
    private void populateMonthEvents(CalendarMonthViewResponseModel response) {
        List<EventDay> monthEvents = new ArrayList<>();
        SimpleDateFormat inputFormat;

        ArrayList<String> reservationDates = new ArrayList<>();
        for (int i = 0; i < response.getReservations().size(); i++) {

            Log.d("Reservation_Date ",response.getReservations().get(i).getReservation_date()+"");
            reservationDates.add(String.valueOf(response.getReservations().get(i).getReservation_date()));
            // The converted text must parse with the pattern below. A string it cannot parse
            // throws ParseException, which is printed; that date is skipped and the loop goes on.
            String start = CommonUtils.formatUtcToLocalDateTime(response.getReservations().get(i).getReservation_date());
            inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
            try {
                Date date = inputFormat.parse(start);
                Calendar myCal = Calendar.getInstance();
                myCal.setTime(date);
                // Day, month and year are rebuilt as d/M/yyyy text and parsed with dd/MM/yyyy,
                // which gives a Calendar at local midnight. For example, a parsed 2024-03-05T16:30
                // becomes "5/3/2024" and then 5 March 2024 00:00.
                String day = String.valueOf(myCal.get(Calendar.DAY_OF_MONTH));
                String month = String.valueOf(myCal.get(Calendar.MONTH) + 1); // Month is zero-based
                String year = String.valueOf(myCal.get(Calendar.YEAR));
                String formatedDate = day + "/" + month + "/" + year;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                Date dt = format.parse(formatedDate);
                Calendar myCal1 = Calendar.getInstance();
                myCal1.setTime(dt);
                System.out.println("formatedDate : " + formatedDate);
                EventDay calendarDay = new EventDay(myCal1, R.drawable.round_btn);
                monthEvents.add(calendarDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        binding.calendarView.setEvents(monthEvents);
        // The click handler is registered only here, so until a month response reaches this method
        // the grid has no day click handler from this class.
        binding.calendarView.setOnDayClickListener(this::onDaySelected);
    }

    /**
     * Builds currentDate and the title from the tapped day, in the same way setupViews does for
     * today. It then requests that day and shows the day layout with the same tab styling as
     * showDayView.
     */
    private void onDaySelected(EventDay day) {
        // Cleared so the previous day's title is not shown while the new day loads;
        // buildHourLabels sets it again on success.
        binding.titleText.setText("");
        loadingDialog = LoadingDialog.show(context, true, false);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentDate = dateFormat.format(day.getCalendar().getTime());

        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
        String dayOfMonth = dayFormat.format(day.getCalendar().getTime());

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        String monthName = monthFormat.format(day.getCalendar().getTime());

        int currentYear = day.getCalendar().get(Calendar.YEAR);

        selectedDateLabel = monthName + " " + CommonUtils.ordinalSuffix(Integer.parseInt(dayOfMonth)) + ", " + currentYear;

        System.out.println("[CalendarFragment] " + currentDate + " - " + selectedDateLabel);
        loadDayReservations(currentDate);
        binding.footerLayout.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.monthText.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_gray_box));
        binding.monthText.setTextColor(Color.parseColor("#0082CA"));
        binding.yearText.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_box));
        binding.yearText.setTextColor(Color.parseColor("#FFFFFF"));

    }

    /**
     * Uses the label's y position in the window as the scroll offset; a label at window y 900, for
     * example, scrolls the view to 900.
     */
    private void scrollToHour(TextView tv) {
        int[] location = new int[2];
        tv.getLocationInWindow(location);
        int centerX = location[0];
        int centerY = location[1];
        Log.e("x", String.valueOf(centerX));
        Log.e("y", String.valueOf(centerY));
        binding.scrollView.scrollTo(0, centerY);
    }

    /**
     * Passes the yyyy-MM-dd date of the last requested day and its display label to the
     * add-reservation screen.
     */
    private void openAddReservation(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("date", selectedDate);
        bundle.putString("selected_date_view", selectedDateLabel);
        navController.navigate(R.id.addReservationFragment, bundle);
    }

    /**
     * Copies each event field into the Bundle as text. Numbers go through String.valueOf, which
     * turns a null object into "null", and durations go through formatSecondsAsHms. The
     * destination then depends on status and end reason.
     */
    private void openReservationDetail(DayEvent dayEvent, View v) {
        Bundle bundle = new Bundle();


        bundle.putString("station_name", dayEvent.stationName);
        bundle.putString("id", String.valueOf(dayEvent.id));
        bundle.putString("station_id", String.valueOf(dayEvent.stationId));
        bundle.putString("chargebox_scb_id", dayEvent.chargeboxScbId);
        bundle.putString("station_address", dayEvent.stationAddress);
        bundle.putString("station_image", String.valueOf(dayEvent.stationImage));
        bundle.putString("station_type", dayEvent.stationType);
        bundle.putString("port_name", dayEvent.portName);
        bundle.putString("vehicle_name", dayEvent.vehicleName);
        bundle.putString("station_latitude", dayEvent.stationLatitude);
        bundle.putString("station_longitude", dayEvent.stationLongitude);
        bundle.putString("avg_charging_speed", String.valueOf(dayEvent.avgChargingSpeed));
        bundle.putString("charging_speed_unit", dayEvent.chargingSpeedUnit);
        bundle.putString("start_time", dayEvent.startTime);
        bundle.putString("end_time", dayEvent.endTime);
        bundle.putString("selected_date", selectedDateLabel);
        bundle.putString("distance", String.valueOf(dayEvent.distance));
        bundle.putString("distance_unit", dayEvent.distanceUnit);
        bundle.putString("behavior_score", String.valueOf(dayEvent.behaviorScore));
        bundle.putString("not_utilized_message", dayEvent.notUtilizedMessage);

        bundle.putString("is_favorite", String.valueOf(dayEvent.isFavorite));

        bundle.putString("reservation_end_reason", dayEvent.reservationEndReason);
        bundle.putString("reservation_status", dayEvent.reservationStatus);
        bundle.putString("session_duration", CommonUtils.formatSecondsAsHms(dayEvent.sessionDuration));
        bundle.putString("charge_duration", CommonUtils.formatSecondsAsHms(dayEvent.chargeDuration));
        bundle.putString("ev_mileage", String.valueOf(dayEvent.evMileage));
        bundle.putString("total_energy", String.valueOf(dayEvent.totalEnergy));
        bundle.putString("total_energy_unit", dayEvent.totalEnergyUnit);
        bundle.putString("avg_power", String.valueOf(dayEvent.avgPower));
        bundle.putString("avg_power_unit", dayEvent.avgPowerUnit);

        bundle.putString("screen_status", "calendar");

        // A cancelled reservation goes to cancelledReservationsLog unless its end reason is the
        // missed label. In that case it goes to reservationsLog, like every reservation that is
        // not cancelled.
        String stringReason = dayEvent.reservationStatus;

        if (stringReason != null && stringReason.equals(getString(R.string.cancelled_label))) {
            // A null reservationEndReason counts as not missed.
            if (getString(R.string.missed_label).equals(dayEvent.reservationEndReason)) {
                navController.navigate(R.id.reservationsLog, bundle);

            } else {
                navController.navigate(R.id.cancelledReservationsLog, bundle);
            }
        } else {
            navController.navigate(R.id.reservationsLog, bundle);
        }
    }

    /**
     * Sorts the cached day's events by start time and shows one card per event with its minute
     * span. Cards reuse the day view's existing event views before new ones are inflated, and the
     * current-time marker is updated last.
     */
    private void renderDayEvents(CalendarDayResponseModel response) {
        // Reads with the same midnight millis that buildHourLabels wrote. A different key gives
        // null, and the day view then receives null for both lists.
        List<DayEvent> dayEvents = eventManager.get(selectedCalendar.getTimeInMillis());
        List<View> eventViews = null;
        List<DayView.TimeSpan> timeSpans = null;
        if (dayEvents != null) {
            // Orders events by start hour, then by start minute, so 9:45 comes before 10:00 and
            // 10:05 comes after 10:00.
            Collections.sort(dayEvents, new Comparator<DayEvent>() {
                @Override
                public int compare(DayEvent e1, DayEvent e2) {
                    int c = e1.startHour < e2.startHour ? -1 : e1.startHour == e2.startHour ? Integer.compare(e1.startMinute,
                            e2.startMinute) : 1;
                    return c;
                }
            });
            eventViews = new ArrayList<>();
            timeSpans = new ArrayList<>();
            // This checks the response's reservation count, not dayEvents. With zero reservations
            // the day view receives two empty lists.
            if (response.getReservations().size() > 0) {
                // Reuse the event views already held by the day view before inflating new ones
                List<View> recycleViews = binding.dayView.getEventViews();
                int recycleViewsIndex;
                if (recycleViews != null) {
                    recycleViewsIndex = recycleViews.size();
                } else {
                    recycleViewsIndex = 0;
                }
                for (DayEvent dayEvent : dayEvents) {
                    View eventView;
                    if (recycleViewsIndex > 0) {
                        // Held views are taken from the last index downward, and new views are
                        // inflated once they run out. With 2 held views and 3 events, indexes 1
                        // and 0 are reused and one view is inflated.
                        eventView = recycleViews.get(--recycleViewsIndex);
                    } else {
                        eventView = getLayoutInflater().inflate(R.layout.view_event, binding.dayView, false);
                    }
                    TextView tvEvent = eventView.findViewById(R.id.tvEventTitle);
                    TextView textView = eventView.findViewById(R.id.not_utilized_txt);
                    tvEvent.setText(dayEvent.timeRange);
                    CardView cardView = eventView.findViewById(R.id.event_background);
                    // A missed end reason gets the missed background and shows the not-utilized
                    // text; every other event resets both, so a recycled view keeps no earlier
                    // styling.
                    if (dayEvent.reservationEndReason != null && dayEvent.reservationEndReason.equals(getString(R.string.missed_label))) {
                        cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.missed_reservation));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.default_reservation));
                        textView.setVisibility(View.GONE);
                    }
                    // The listener is replaced on each render and captures this dayEvent, so a
                    // recycled view opens the event it now shows.
                    cardView.setOnClickListener((view) -> {
                        openReservationDetail(dayEvent, view);
                    });
                    eventViews.add(eventView);
                    // For example, 9:45 with a 90-minute duration gives the span 585 to 675.
                    int startMinutes = dayEvent.startHour * 60 + dayEvent.startMinute;
                    int endMinutes = startMinutes + dayEvent.duration;
                    timeSpans.add(new DayView.TimeSpan(startMinutes, endMinutes));
                }
            } else {
                Log.e("size is 0", "1");
            }
        }

        binding.dayView.setEventViews(eventViews, timeSpans);
        // hour is on the 24-hour clock, and pmhour is on the 12-hour clock with 0 mapped to 12. At
        // 00:30 this gives hour 0, pmhour 12 and min 30.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int pmhour = calendar.get(Calendar.HOUR);
        if (pmhour == 0) {
            pmhour = 12;
        }
        int min = calendar.get(Calendar.MINUTE);
        binding.dayView.setCurrentTime(hour, min, pmhour);
    }

    /**
     * Runs from setupViews, after the binding is inflated and before the views are shown.
     */
    private void applyFonts() {
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.monthText, binding.yearText, binding.titleText});
    }
}
