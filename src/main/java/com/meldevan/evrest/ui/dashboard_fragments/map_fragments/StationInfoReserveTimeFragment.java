/*
 * Shows one day's charging slots for a station as a scrollable timeline and opens the booking
 * screen when an available slot is tapped. onCreateView reads the day, timezone and station id
 * from the arguments, and setUpCalendar starts the slot request, builds the hour labels and seeds
 * a slot cache keyed on the current day's midnight. The repository answers through onSuccess,
 * onFailure or onError, each of which dismisses the loading dialog. onSuccess turns each port's
 * UTC slots into local-time slots, replaces the cache entry and calls renderSlots, which sorts
 * them and binds them to card views in the day view. slotCache and selectedDay tie the fetch to
 * rendering, and navigator only exists after onViewCreated.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import app.util.CommonUtils;

import dagger.android.support.AndroidSupportInjection;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.datetime.BaseTimeFragment;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.binding.CalendarDayBinding;
import app.repository.StationRepository;

import dialog.LoadingDialog;
import androidx.collection.LongSparseArray;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CalendarDayViewResponseModel;
import com.meldevan.evrest.data.response.CalendarParamModel;
import com.meldevan.evrest.data.response.StationReserveTimeResponseModel;
import com.meldevan.evrest.utils.reserve_time_calendar_day_view.DayView;
import com.meldevan.evrest.utils.reserve_time_calendar_day_view.ReserveTimeSlot;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

/**
 * The fragment is itself the ActionCallback handed to the repository, so fetch results come back
 * through its onSuccess, onFailure and onError.
 */
public class StationInfoReserveTimeFragment extends BaseTimeFragment implements ActionCallback {


    /**
     * Filled from the fragment arguments in onCreateView; selectedDate and timezone go into the
     * slot request, stationId picks the station, and dayMonth, selectedDate and selectedDateMonth
     * are forwarded to the booking screen.
     */
    private String selectedDate, selectedNextDate, timezone, dayMonth,stationId;
    private CalendarDayBinding binding;
    private  View rootView;
    private NavController navigator;  // for navigation
    Bundle arguments;
    private Context context;
    private  Calendar selectedDay;
    /**
     * Maps a day's midnight in milliseconds to that day's list of ReserveTimeSlot; only the entry
     * for selectedDay is ever read, with a cast in renderSlots.
     */
    private LongSparseArray slotCache;
    private final  String TAG = "StationInfoReserveTimeFragment";
    private String selectedDateMonth, port2Detail;
    /**
     * Set from the response in onSuccess and forwarded to the next screen; it is null until a
     * successful response arrives.
     */
    private Map predictedMilesToCharge = null;
    /**
     * Set on every card tap, including taps that only show the reserved toast.
     */
    public ReserveTimeSlot selectedSlot;
    private String selectedPortName, selectedTime;
    /**
     * Overwritten for each parsed slot in onSuccess, so after a response it holds the port id of
     * the last slot processed; each ReserveTimeSlot keeps its own port id, which is what the click
     * handler forwards.
     */
    public int portId;
    /**
     * Base hour for the leading blocked slot in setUpCalendar; at 0 that slot starts at midnight.
     */
    private int openingMinute = 0;
    /**
     * Written to AppConstants.port_mode when the response has no second port.
     */
    private String portMode = "single";

    // [ADVANCE BOOKING] - Calendar API binding and time format
    StationRepository calendarApi;  // API call
    /**
     * Reassigned to the locale's short time format on every pass of the hour-label loop.
     */
    DateFormat timeFormat;

    // setup loading dialog
    private LoadingDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so dependencies are in place before onCreateView calls
        // setUpCalendar, which uses calendarApi.
        injectDependencies();
        this.context = context;
        super.onAttach(context);
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    // [ADVANCE BOOKING] - sets up the day view and requests the booking slots
    private void setUpCalendar() {
        // setup typography
        applyFonts();
        setKeepScreenOn( true );
        // setup loading dialog
        progressDialog = LoadingDialog.show( context, true, false );
         // setup calendar day view model
                  CalendarParamModel calendarParamModel = new CalendarParamModel();
                  calendarParamModel.setDate(selectedDate);
                  calendarParamModel.setTimezone(timezone);

        // onSuccess reads slotCache and selectedDay, which are assigned below this call, so the
        // reply has to arrive after this method returns.
        calendarApi.fetchTimeSlots(stationId, StationInfoReserveTimeFragment.this, calendarParamModel);
        // Header name and address come from shared static fields in AppConstants, not from the
        // arguments.
        binding.dateText.setText( AppConstants.selectedStationName );
        binding.subtitleText.setText(  AppConstants.selectedStationAddress );
        binding.titleText.setText( selectedDateMonth );
        // Midnight of the current device day with every smaller field zeroed, so this one Calendar
        // yields the same millisecond key here, in onSuccess and in renderSlots.
        selectedDay = Calendar.getInstance();
        selectedDay.set(Calendar.HOUR_OF_DAY, 0); selectedDay.set(Calendar.MINUTE, 0); selectedDay.set(Calendar.SECOND, 0); selectedDay.set(Calendar.MILLISECOND, 0);
        slotCache = new  LongSparseArray();  // setup booking slot cache
        // A clone is stepped through the hours so selectedDay keeps its midnight value as the
        // cache key.
        Calendar cal = (Calendar) selectedDay.clone();
        List< View > hourLabels = new ArrayList<>();
        // One label per hour, from the day view's start hour to its end hour inclusive.
        for( int hour = binding.dayView.getStartHour(); hour <= binding.dayView.getEndHour(); hour++ ) {
            // An hour above 24 is set one lower; e.g. 25 becomes 24, which the lenient Calendar
            // rolls to midnight of the next day.
            if (hour > 24) {
                cal.set( Calendar.HOUR_OF_DAY, hour - 1 );
            } else {
                cal.set( Calendar.HOUR_OF_DAY, hour );
            }
            // and then setup text-views
            TextView tv = (TextView) getLayoutInflater().inflate( R.layout.day_hour_label, binding.dayView, false );
            boolean is24h = android.text.format.DateFormat.is24HourFormat(getContext());
            DateFormat sdf = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
            timeFormat = sdf;
            // Labels get text only when the short format is a SimpleDateFormat; otherwise the
            // inflated layout text stays.
            if( timeFormat instanceof SimpleDateFormat ) {
                if (is24h) {
                    // The hour and minute are read from cal and then formatted as "h:mm a".
                    LocalTime localTime = LocalTime.of(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
                    DateTimeFormatter  dateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a");
                    String timeStr = localTime.format(dateTimeFormatter);
                    String[] time = timeStr.split(":");
                    int len = timeStr.length();
                    // For 15:00 in an English locale the string is "3:00 PM": time[0] is "3" and
                    // the last two characters are "PM", so the label reads "3 PM".
                    String amPm = timeStr.substring(Math.max(len - 2, 0));
                    try { tv.setText(time[0] + " " + amPm); } catch (Exception e) { e.printStackTrace(); }
                } else {
                    String timeStr = sdf.format(cal.getTime());
                    String[] time = timeStr.split(":");
                    String[] amPm = timeStr.split("[ \\u00A0\\u202F]");
                    // This splits "9:00 PM" on ':' to get the hour and on a plain or no-break space
                    // to get the marker. If a format has no space, amPm[1] throws and the catch
                    // leaves the label's inflated text in place.
                    try { tv.setText(time[0] + " " + amPm[1]); } catch (Exception e) { e.printStackTrace(); }
                }
            }

//            getting current hour

            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            Log.i(TAG, "init:Current Hour " + currentHour);

            // The label two hours before the current hour is scrolled to the top, leaving the
            // current hour visible below it; e.g. at 14:20 the label for hour 12 is used.
            if (hour == currentHour - 2) {
//                scrollview auto scroll to the current hour
                tv.post(() ->{
                    scrollToCurrentHour(tv);
                });
            }

            hourLabels.add(tv);

        }
        binding.dayView.setHourLabelViews( hourLabels );
        List< ReserveTimeSlot > slots = new ArrayList<>();

//        getting saved station's reserve time

        StationReserveTimeResponseModel stationReserveTimeResponseModel = new StationReserveTimeResponseModel();

        // This list comes from a new model object, not from the network reply; onSuccess later
        // clears the cache and stores the fetched slots in its place.
        List<StationReserveTimeResponseModel> timeResponseModelList = stationReserveTimeResponseModel.stationReserveTimeResponseModelsList();

//        setting operating hours
        if (timeResponseModelList.get(0).getStartTime() > openingMinute){

            int startHour = timeResponseModelList.get(0).getStartTime() - openingMinute;
            String operatingHourStart = CommonUtils.formatHourSuffix(String.valueOf(openingMinute));
            String operatingHourEnd = CommonUtils.formatHourSuffix(String.valueOf(startHour));

            slots.add( new ReserveTimeSlot( operatingHourStart + " - " + operatingHourEnd ,  "Reserved",  openingMinute, 0, startHour*60, android.R.color.holo_orange_dark, "1", false, true, -1, 0, ""));

        }

        for (int i = 0; i < timeResponseModelList.size(); i++) {

            // Each entry becomes a slot whose length is the hour difference times 60; e.g. 9 to 12
            // gives 180 minutes.
            int startHour = timeResponseModelList.get(i).getStartTime();
            int endHour = timeResponseModelList.get(i).getEndTime();
            int durationHour = endHour - startHour;
            int startMinute =  0;
            int durationMinute = durationHour * 60;

            String startTimeHour = CommonUtils.formatHourSuffix(String.valueOf(startHour));
            String endTimeHour;
            // An end above 24 is labelled one hour earlier, matching the hour-label loop.
            if (endHour > 24){
                endTimeHour = CommonUtils.formatHourSuffix(String.valueOf(endHour - 1));
            } else {
                    endTimeHour = CommonUtils.formatHourSuffix(String.valueOf(endHour));
            }

            if (startHour == 21) {
                slots.add( new ReserveTimeSlot( startTimeHour + " - " + endTimeHour ,  "Reserved",  startHour, startMinute, durationMinute, android.R.color.holo_orange_dark, "1", false, true, i, 0, ""));

            } else {
                slots.add( new ReserveTimeSlot( "8am - 1pm" ,  "Available",  startHour, startMinute, durationMinute, android.R.color.holo_orange_dark, "1", true, true, i, 0, ""));
            }

            // When the next entry does not begin where this one ends, a filler slot covers the
            // gap; e.g. an end of 13 and a next start of 15 give 120 minutes from 13:00. The size
            // check keeps get(i + 1) inside the list.
            if (i + 1 < timeResponseModelList.size() && endHour != timeResponseModelList.get(i + 1).getStartTime()){
                int remainingHour = timeResponseModelList.get(i + 1).getStartTime() - endHour;
                int remainingMinute = remainingHour * 60;
                slots.add( new ReserveTimeSlot( "Remaining" ,  "Remaining Time 2",  endHour, 0, remainingMinute, android.R.color.holo_orange_dark, "1", true, false, -1, 0, ""));

            }

            // After the last entry a filler runs to hour 24 unless the last end is 0; e.g. an end
            // of 18 leaves 6 hours, 360 minutes.
            if (i == timeResponseModelList.size() - 1) {
                int end = timeResponseModelList.get(i).getEndTime();

                if (end != 0) {
                    int remaining = 24 - end;
                    int remainingMin = remaining * 60;
                    slots.add( new ReserveTimeSlot( "Remaining" ,  "Remaining Time 3", end, 0, remainingMin, android.R.color.holo_orange_dark, "1", true, false, -1, 0, ""));

                }
            }

        }

//                adding booked time
                slots.add( new ReserveTimeSlot( "12am - 11PM" ,  "Reserved",  0, 0, 1380, android.R.color.holo_orange_dark, "1", false, true, 1, 0, ""));

        // Stored under the current day's midnight; renderSlots is only called from onSuccess,
        // after that cache has been cleared and refilled.
        slotCache.put( selectedDay.getTimeInMillis(), slots );
    }


    /**
     * Both window positions are absolute, so label y minus scroll view y plus the current scroll
     * offset is the label's y inside the content; e.g. label at 900, scroll view at 200, already
     * scrolled 100, gives scrollTo(0, 800).
     */
    private void scrollToCurrentHour(TextView tv) {

        int[] coordinates = new int[2];
        tv.getLocationInWindow(coordinates);
        int x = coordinates[0];
        int y = coordinates[1];
        Log.e("x", String.valueOf(x));
        Log.e("y", String.valueOf(y));
        // The scroll view's own window y is subtracted so the offset is relative to its content.
        int[] scrollCoordinates = new int[2];
        binding.scrollView.getLocationInWindow(scrollCoordinates);
        binding.scrollView.scrollTo(0, y - scrollCoordinates[1] + binding.scrollView.getScrollY());

    }

    // handle clicking on back button
    private void onBackClicked( View v ) {
        // navigator is only set once onViewCreated has run.
        navigator.popBackStack();
    }

    // handle clicking on info button
    private void onDirectionsClick( View v ) {
        // Coordinates come from shared static fields in AppConstants.
        CommonUtils.openMapsDirections( context, AppConstants.selectedLatitude, AppConstants.selectedLongitude );
    }


    // renders the cached slots of the selected day into the day view
    private void renderSlots() {
        List< ReserveTimeSlot > slots;
        List< View > views = null;
        List< DayView.DayViewSlot > dayViewSlots = null;
        // With no entry for selectedDay, views and dayViewSlots stay null and are passed to the
        // day view as null.
        if( ( slots = (List< ReserveTimeSlot >) slotCache.get( selectedDay.getTimeInMillis() ) ) != null ) {
            // Orders by start hour, then start minute, so both ports' slots interleave by time;
            // Collections.sort is stable, so equal times keep their list order.
            Collections.sort(slots, new Comparator< ReserveTimeSlot >() {

                @Override
                public int compare(ReserveTimeSlot a, ReserveTimeSlot b) {
                    if( a.startHour < b.startHour ) return -1;
                    if( a.startHour == b.startHour ) return Integer.compare( a.startMinute, b.startMinute );
                    return 1;
                }

            });
            // available-slots
            views = new ArrayList<>(); dayViewSlots = new ArrayList<>();
            // Existing slot views are reused from the end of the list before any is inflated; e.g.
            // 3 recycled views and 5 slots use indexes 2, 1, 0 and inflate two.
            List< View > recycled = binding.dayView.getSlotViews();
            int recycledIndex = recycled != null ? recycled.size() : 0;
            for( final ReserveTimeSlot slot : slots ) {
                View view = recycledIndex > 0 ? recycled.get( -- recycledIndex ) : getLayoutInflater().inflate( R.layout.day_booking_slot, binding.dayView, false );
                TextView title = (TextView) view.findViewById( R.id.titleText );
                TextView status = (TextView) view.findViewById( R.id.statusText );
                ImageView iconStatus = (ImageView) view.findViewById( R.id.statusIcon );
                title.setText( slot.title );
                status.setText( slot.status );

                CardView card = view.findViewById(R.id.card);
                // The tag carries the slot index, which the click handler parses back and forwards
                // as selected_value.
                card.setTag( slot.index );
                // customise views
                CommonUtils.applyProximaNovaBold(context, status);
                CommonUtils.applyProximaNovaRegular(context, title);
                if (slot.available) {
                    card.setCardBackgroundColor(Color.parseColor("#F1F3F5"));
                    status.setTextColor(Color.parseColor("#0082CA"));
                    iconStatus.setColorFilter(Color.parseColor("#0082CA"));
                } else {
                        card.setCardBackgroundColor(Color.parseColor("#ECCACB"));
                        status.setTextColor(Color.parseColor("#E12B2A"));
                        iconStatus.setColorFilter(Color.parseColor("#E12B2A"));
                }
                // The card is hidden, but its view and time span are still added below, so it
                // keeps its place in the day view.
                if (!slot.clickable) {
                    card.setVisibility(View.INVISIBLE);
                }
                // add booking on click when available
                card.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick( View v ) {
                        selectedSlot = slot;
                        int slotIndex = Integer.parseInt(String.valueOf(v.getTag()));
                        // Only a slot both available and clickable navigates; any other tap shows
                        // the reserved toast.
                        if( slot.available & slot.clickable ) {
//                            Saving necessary details for the next screen
                            Bundle bundle = new Bundle();
                            bundle.putString("dayMonth", dayMonth);
                            bundle.putString("selected_date", selectedDate);
                            bundle.putString("selected_date_month", selectedDateMonth);
                            bundle.putString("selected_port", slot.portName);
                            bundle.putString("selected_time", slot.title);
                            String time = slot.title;

                            // "9:00 AM - 10:00 AM" splits into "9:00 AM " and " 10:00 AM"; a title
                            // with no hyphen makes splitTime[1] throw.
                            String[] splitTime =  time.split("-");
                            String timeStart = splitTime[0].toString();
                            String timeEnd = splitTime[1].toString();
                            String startTime = convertTo24Hour(timeStart);
                            String endTime = convertTo24Hour(timeEnd);
                            String partialEndTime = convertTo24Hour(slot.partialEndTime);

                            bundle.putString("start_time", startTime);
                            bundle.putString("end_time", endTime);
                            bundle.putString("partial_end_time", partialEndTime);

                            bundle.putString( "selected_value", String.valueOf( slotIndex ) );
                            bundle.putString("port_id", String.valueOf(slot.portId));
                            // The cast needs the response's map to be Serializable, otherwise it
                            // throws ClassCastException.
                            bundle.putSerializable("predictedMilesToCharge", (Serializable) predictedMilesToCharge);
//                        Navigating to the advance reserve station frag
                            navigator.navigate( R.id.action_stationInfoReserveTimeFragment_to_stationInfoReserveFragmentNew, bundle );

                        } else {
                            Toast.makeText(getContext(), " Reserved", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                // add booking-slot into day-view
                views.add( view );
                // Times become minutes from midnight: 9:30 lasting 90 minutes spans 570 to 660.
                // The port name "1" or "2" is parsed to the int passed with each span.
                int startMin =  (slot.startHour * 60) + slot.startMinute;
                int endMin = startMin + slot.durationMinutes;
                dayViewSlots.add( new DayView.DayViewSlot( startMin, endMin,   Integer.parseInt(slot.portName)) );
            }


        }
        Calendar calendar = Calendar.getInstance();

        int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
        int hour12hrs = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR reports twelve o'clock as 0; e.g. 00:15 gives hour24hrs 0 and hour12hrs
        // 12.
        if (hour12hrs == 0){
            hour12hrs = 12;
        }
        binding.dayView.setCurrentTime(hour24hrs, minute, hour12hrs);  // used for current-time indicator
        // Views and spans are parallel lists in sorted slot order.
        binding.dayView.setSlots( views, dayViewSlots );
    }

    private void applyFonts() {
        CommonUtils.applyProximaNovaBold(context, binding.dateText);
        CommonUtils.applyProximaNovaRegular(context, binding.subtitleText, binding.titleText, binding.priceText, binding.statusText );
        CommonUtils.applyNunitoSansRegular(context, binding.noteText);
    }



    // [ADVANCE BOOKING] - if API request returns error
    @Override
    public void onFailure(Response error) {
        //  hide loader

        if (progressDialog != null && progressDialog.isShowing()) {
            // Only the loader is dismissed; no slots are set, so the day view shows just its hour
            // labels.
            progressDialog.dismiss();
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CalendarDayBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        context = getContext();

        // Without arguments these fields stay null and setUpCalendar sends null date, timezone and
        // station id.
        arguments = getArguments();
        if (arguments != null ){

            dayMonth = arguments.getString("dayMonth");
            selectedDate = arguments.getString("selected_date");
                    selectedDateMonth = arguments.getString("selected_date_month");
                    selectedNextDate = arguments.getString("selected_next_date");
                    timezone = arguments.getString("selected_timezone");
                    stationId = arguments.getString("station_id");
        }
        setUpCalendar();

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Looked up here, after onCreateView has already started the fetch; the back handler and
        // slot clicks both use it.
        navigator = Navigation.findNavController(rootView);

           binding.thumbnailImage.setOnClickListener( this::onBackClicked );
           binding.leftLayout.setOnClickListener( this::onDirectionsClick );
    }

    @Override
    public void onDestroyView() {
        // Keeps the dialog from outliving the view if the fragment leaves before a reply arrives.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    // [ON SUCCESS] - Intercept response and setup reserve-time slots (from return JSON)
    @Override
    public void onSuccess(final Object response) {

        //  hide loader

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        try {

            // A response of another type throws ClassCastException, which the catch below absorbs.
            final CalendarDayViewResponseModel calendarResponse = ( CalendarDayViewResponseModel ) response;
            CalendarDayViewResponseModel.Data.TimeSlots.PortDetail1 port1 = null;
            CalendarDayViewResponseModel.Data.TimeSlots.PortDetail2 port2 = null;

            // Cleared before parsing, so a failed parse leaves no cache entry at all.
            slotCache.clear();
            List<ReserveTimeSlot> slots = new ArrayList<>();

            // Any status other than "1" leaves the cache empty and renders nothing.
            if (calendarResponse.getStatus().equals("1")){
// ****** ADVANCE BOOKING TIME SLOTS ********

                port1 = calendarResponse.getData().getTimeSlots().getPortDetail1();
                port2 = calendarResponse.getData().getTimeSlots().getPortDetail2();

                if (port1.getSlots() != null && port1.getSlots().size() > 0) {

                    // Indexes restart at 1 for each port, so slots of the two ports can share an
                    // index; the port name "1" or "2" tells them apart.
                    int index = 1;
                    for (int i = 0; i < port1.getSlots().size(); i++) {

                        String startDate = port1.getSlots().get(i).getStartTime();
                        String endDate = port1.getSlots().get(i).getEndTime();
                        // Each UTC time is converted to local date-time text first; labels, start
                        // hour and minute and the duration are taken from that local text.
                        String selectedStartTimeDate = CommonUtils.formatUtcToLocalDateTime(startDate);
                        String selectedEndTimeDate = CommonUtils.formatUtcToLocalDateTime(endDate);
                        String startTimeAmPm = isoToTime(selectedStartTimeDate);
                        String endTimeAmPm = isoToTime(selectedEndTimeDate);
                        String sTime = startTimeAmPm + " - " + endTimeAmPm;
                        String partialEndTime = CommonUtils.formatUtcToLocalDateTime(port1.getSlots().get(i).getPartial_end_time());
                        String partialEndTiming = isoToTime(partialEndTime);
//                        Getting hour and minutes from datetime
                        int startHour = Integer.parseInt(CommonUtils.getHourFromUtc(selectedStartTimeDate));
                        int startMinute = Integer.parseInt(CommonUtils.getMinuteFromUtc(selectedStartTimeDate));
                        int endHour = Integer.parseInt(CommonUtils.getHourFromUtc(endDate));
                        int endMinute = Integer.parseInt(CommonUtils.getMinuteFromUtc(endDate));

                        String status = "";
                        if (port1.getSlots().get(i).getIsReserved() == 1) {
                            status = "Reserved"; //booked
                        } else {
                            status = "Available";
                        }

                        int durationMinute = minutesBetween(selectedStartTimeDate, selectedEndTimeDate);

                        this.portId = port1.getSlots().get(i).getPortId();

                        Log.e("Start Min", "Start min" + startHour + ":" + startMinute);

                                // An isReserved value of 0 makes the slot available, and every
                                // parsed slot is built clickable.
                                slots.add( new ReserveTimeSlot( sTime ,  status,  startHour, startMinute, durationMinute, android.R.color.holo_orange_dark, "1", port1.getSlots().get(i).getIsReserved() == 0, true, index, portId, partialEndTiming));
                        index ++;
                    }
                } else {
                    Toast.makeText(getContext(), "No slots available in port1", Toast.LENGTH_LONG).show();
                }

                // Without a second port timeText shows and port_mode becomes "single"; with one,
                // price and status texts show and port_mode holds the port object's string form.
                if (port2 == null){
                    binding.timeText.setVisibility(View.VISIBLE);
                    AppConstants.port_mode = portMode;
                }


                if (port2 != null ){
                    port2Detail = String.valueOf(port2);
                    AppConstants.port_mode = port2Detail;
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    if (port2.getSlots() != null && port2.getSlots().size() > 0) {

                        int index = 1;
                        for (int i = 0; i < port2.getSlots().size(); i++) {

                            String startDate1 = port2.getSlots().get(i).getStartTime();
                            String endDate1 = port2.getSlots().get(i).getEndTime();

                            String selectedStartTimeDate = CommonUtils.formatUtcToLocalDateTime(startDate1);
                            String selectedEndTimeDate = CommonUtils.formatUtcToLocalDateTime(endDate1);

                            String startTimeAmPm = isoToTime(selectedStartTimeDate);
                            String endTimeAmPm = isoToTime(selectedEndTimeDate);
                            String sTime = startTimeAmPm + " - " + endTimeAmPm;
                            String partialEndTime = CommonUtils.formatUtcToLocalDateTime(port2.getSlots().get(i).getPartial_end_time());
                            String partialEndTiming = isoToTime(partialEndTime);

//                        Getting hour and minutes from datetime
                            int startHour = Integer.parseInt(CommonUtils.getHourFromUtc(selectedStartTimeDate));
                            int startMinute = Integer.parseInt(CommonUtils.getMinuteFromUtc(selectedStartTimeDate));
                            int endHour = Integer.parseInt(CommonUtils.getHourFromUtc(selectedEndTimeDate));
                            int endMinute = Integer.parseInt(CommonUtils.getMinuteFromUtc(selectedEndTimeDate));

                            String status = "";
                            if (port2.getSlots().get(i).getIsReserved() == 1) {
                                status = "Reserved"; //booked
                            } else {
                                status = "Available";
                            }


                            int durationMinute = minutesBetween(selectedStartTimeDate, selectedEndTimeDate);

                            this.portId = port2.getSlots().get(i).getPortId();

                            Log.e("Start Min", "Start min <>>>>>>" + startHour + ":" + durationMinute);

                            slots.add( new ReserveTimeSlot( sTime ,  status,  startHour, startMinute, durationMinute, android.R.color.holo_orange_dark, "2", port2.getSlots().get(i).getIsReserved() == 0, true, index, portId, partialEndTiming));
                            index++;

                        }
                    } else {
                        Toast.makeText(getContext(), "No slots available in port2", Toast.LENGTH_LONG).show();

                    }
                }


                predictedMilesToCharge =  calendarResponse.getData().getPredictedMilesToCharge();

                Log.e("Duration Picker Mod", "<-->" + predictedMilesToCharge);

                            // Slots of both ports go under the single selectedDay key and are
                            // rendered together.
                            slotCache.put( selectedDay.getTimeInMillis(), slots );

                            renderSlots();


                        Log.d( TAG, this.selectedPortName  + " : " + this.selectedTime );

            }

        } catch( Exception e ) {
            // A cast, null or number parse failure ends here; with the cache already cleared and
            // renderSlots not reached, the day view keeps what it showed before.
            e.printStackTrace();
        }
    }

    // [ON ERROR] - hide the loader when the request fails
    @Override
    public void onError(Throwable error) {

        //  hide loader

        if (progressDialog != null && progressDialog.isShowing()) {
            // As in onFailure, only the loader is dismissed.
            progressDialog.dismiss();
        }
    }
}
