/*
 * Shows a calendar for the chosen station, and when the user taps a day that is not before today
 * it builds several renderings of that day and the next and navigates to the reservation time
 * screen with them and the station and port ids. The picked day, month and year live in static
 * fields. onDateSelected fills them first, and the static formatSelectedDate and formatNextDate
 * then read them, so those formatters work only after a selection. onCreateView reads the ids and
 * fills the view, and onViewCreated obtains the NavController that the handlers use.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import app.datetime.BaseTimeFragment;
import app.binding.CalendarBinding;
import app.util.AppConstants;
import app.util.CommonUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.applandeo.materialcalendarview.EventDay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldevan.evrest.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

public class StationInfo_ReserveDateFragment extends BaseTimeFragment {

    private CalendarBinding binding;
    private Context context;
    private NavController navController;

    /**
     * Parses the padded string built in onDateSelected. dd and MM each expect two digits, so
     * padTwoDigits must yield values like 05 and 03 for the parse to succeed.
     */
    private static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("dd-MM-uuuu");
    /**
     * These are static, so they are shared by both static formatters and outlive this instance.
     * Day and year are kept as decimal strings and parsed back where used, and until the first tap
     * they are unset, so parsing them would throw. The month is zero-based as Calendar.MONTH
     * returns it.
     */
    private static String selectedDay;
    private static String selectedYear;
    private static int selectedMonth;
    private String stationId, portId;

    private void setupCalendar() {
        // Set minimum selectable date (yesterday)
        Calendar today = Calendar.getInstance();
        // Sets the calendar minimum one day before now. Any selected day before today is still
        // rejected by the isBefore check in onDateSelected, which only prints and does not
        // navigate.
        today.add(Calendar.DAY_OF_MONTH, -1);
        binding.calendarView.setMinimumDate(today);
        // Handle date selection
        binding.calendarView.setOnDayClickListener(this::onDateSelected);
    }

    /**
     * Starts from the current instant and overwrites day, month and year, so the time of day stays
     * current. Day 7, month 0 and year Y give Y-01-07.
     */
    public static String formatSelectedDate() {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar parsedDate = Calendar.getInstance();
        parsedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(selectedDay));
        parsedDate.set(Calendar.MONTH, selectedMonth);
        parsedDate.set(Calendar.YEAR, Integer.parseInt(selectedYear));
        return outputFormat.format(parsedDate.getTime());
    }

    public static String formatNextDate() {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar parsedDate = Calendar.getInstance();
        parsedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(selectedDay));
        parsedDate.set(Calendar.MONTH, selectedMonth);
        parsedDate.set(Calendar.YEAR, Integer.parseInt(selectedYear));
        // Adding to DAY_OF_YEAR carries into month and year, so day 31 of month index 11 becomes
        // January 1 of the next year. The slashes are what onDateSelected splits on.
        parsedDate.add(Calendar.DAY_OF_YEAR, 1); // add 1 day
        return outputFormat.format(parsedDate.getTime());
    }

    private void setupView() {
        setupTextViews();
        binding.subtitleText.setText(AppConstants.selectedStationName);
        binding.titleText.setText(AppConstants.selectedStationAddress);
        setKeepScreenOn(true);
        setupCalendar();
    }

    /**
     * Stores the selection into the static fields before anything else, because formatNextDate and
     * formatSelectedDate read them further down.
     */
    private void onDateSelected(EventDay event) {
        selectedDay = String.valueOf(event.getCalendar().get(Calendar.DAY_OF_MONTH));
        selectedMonth = ((event.getCalendar().get(Calendar.MONTH)));
        int month = event.getCalendar().get(Calendar.MONTH) + 1;
        selectedYear = String.valueOf(event.getCalendar().get(Calendar.YEAR));
        String selectedDateMonth = monthName(selectedMonth) + " "
                + CommonUtils.ordinalSuffix(Integer.parseInt(selectedDay))
                + ", " + selectedYear;
        // This string is unpadded and uses a one-based month, so day 5 of month index 2 gives
        // Y-3-5. It is the form passed to timezoneOffset and sent as dayMonth.
        String dayMonth = selectedYear + "-" + month + "-" + selectedDay;

        // Splitting yyyy/MM/dd yields year, month and day. parseInt drops leading zeros, and
        // numericMonth - 1 turns the month back into the zero-based index monthName is given
        // above.
        String[] dateParts = formatNextDate().split("/");
        String year = dateParts[0];
        String selMonth = dateParts[1];
        String day = dateParts[2];
        int numericYear = Integer.parseInt(year);
        int numericMonth = Integer.parseInt(selMonth);
        int numericDay = Integer.parseInt(day);
        String nextDate = monthName(numericMonth - 1) + " "
                + CommonUtils.ordinalSuffix(numericDay) + ", " + numericYear;

        LocalDate today = LocalDate.now();
        String dateString = padTwoDigits((Integer.parseInt(selectedDay))) + "-" + padTwoDigits(selectedMonth + 1) + "-" + selectedYear;
        LocalDate date = LocalDate.parse(dateString, DATE_FORMATTER);

        // Today and future days take identical branches with the same bundle; only a past day
        // skips navigation.
        if (date.isBefore(today)) {
            System.out.println(dateString + " is in the past.");
        } else if (date.isAfter(today)) {
            Bundle bundle = new Bundle();
            bundle.putString("dayMonth", dayMonth);
            bundle.putString("selected_date", formatSelectedDate());
            bundle.putString("selected_date_month", selectedDateMonth);
            bundle.putString("selected_next_date", nextDate);
            bundle.putString("selected_timezone", timezoneOffset(dayMonth));
            bundle.putString("station_id", stationId);
            bundle.putString("port_id", portId);
            navController.navigate(R.id.action_calendarFragment_to_reserveTimeFragment, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("dayMonth", dayMonth);
            bundle.putString("selected_date", formatSelectedDate());
            bundle.putString("selected_date_month", selectedDateMonth);
            bundle.putString("selected_next_date", nextDate);
            bundle.putString("selected_timezone", timezoneOffset(dayMonth));
            bundle.putString("station_id", stationId);
            bundle.putString("port_id", portId);
            navController.navigate(R.id.action_calendarFragment_to_reserveTimeFragment, bundle);
        }
    }

    private void onBackClick(View view) {
        navController.navigateUp();
    }

    private void onDirectionsClick(View view) {
        CommonUtils.openMapsDirections(context, AppConstants.selectedLatitude, AppConstants.selectedLongitude);
    }

    private void setupTextViews() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.subtitleText});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.titleText});
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.footerText});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CalendarBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();
        this.context = getContext();
        // Without arguments the ids stay null and are forwarded as null in the bundle.
        Bundle args = getArguments();
        if (args != null) {
            stationId = args.getString("station_id");
            portId = args.getString("port_id");
        }
        setupView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController is assigned here, after onCreateView, and the handlers that use it fire
        // only on taps once the view is shown.
        navController = Navigation.findNavController(view);
        binding.iconImage.setOnClickListener(this::onBackClick);
        binding.leftLayout.setOnClickListener(this::onDirectionsClick);
    }
}
