/*
 * Lets a driver finish reserving a charging port. It reads the chosen date, port and the station's
 * open window from the fragment arguments and turns that window into 15-minute start-time choices.
 * It then offers durations capped from the chosen start, a vehicle list fetched through
 * VehicleViewModel, and a miles value that can be filled from a predicted-miles table. Submit
 * checks four fields and posts a ReserveParamModel through ReservationViewModel, and the result is
 * shown as a dialog. The start list must exist before the start picker opens, and a start must be
 * chosen before durations are built; pickerMode, durationChoices, startHour24 and milesIndex carry
 * state between the pickers, the miles refill and submission.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import dialog.LoadingDialog;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.VehicleViewModel;
import app.viewmodel.ReservationViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.meldevan.evrest.data.response.VehiclesListModel;
import com.meldevan.evrest.support.CustomNumberPicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.binding.FormBinding;

import app.datetime.BaseTimeFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * formatTime, toMinutes, timeDifference, toStandardTime, toMilitaryTime, formatTimeGap,
 * toServerDateTime, timezoneOffset, isTimeNotBefore and isNullOrEmpty are not defined here and are
 * inherited through BaseTimeFragment.
 */
public class StationInfoResereFinalFragment extends BaseTimeFragment {

    private FormBinding binding;

    /**
     * Filled by onDurationFieldClicked in its reversed order; applyDurationSelection reads the
     * confirmed entry from it by index. Being static, it is shared by every instance of this
     * fragment.
     */
    public static ArrayList durationChoices;
    /**
     * Start labels from buildTimeSlots; static and shared, and cleared at the start of each build.
     */
    public static ArrayList startTimeSlots = new ArrayList<String>();
    /**
     * Raw duration labels from buildEndTimeSlots; onDurationFieldClicked filters and reverses a
     * copy, not this list.
     */
    public static ArrayList endTimeSlots = new ArrayList<String>();
    /**
     * estimatedEndTime is the cap time set in onDurationFieldClicked and compared against in
     * formatTimeGap; duration is the chosen length in minutes, as text, that submitReservation
     * sends.
     */
    public String estimatedEndTime, duration;


    SessionStore storage;

    private NavController navigation;
    private Context context;
    private VehicleViewModel vehicleViewModel;
    private ReservationViewModel reservationViewModel;
    String formattedTime;

    private ArrayList vehicles;
    private int startHour = 0;
    /**
     * endHour can be 24, set by the end-of-day rule in initViews.
     */
    private int endHour = 0;
    private int endMinute = 0;
    /**
     * partialEndHour is lowered to the window's start hour by onStartFieldClicked when that hour
     * is under 6.
     */
    private int partialEndHour = 0;
    private int partialEndMinute = 0;
    private String selectedDateMonth, dayMonth, selectedPort, selectedTime, selectedValue, selectedEndTime;
    private String tag = this.getClass().getSimpleName();
    private String[] vehicleLabels;
    private String[] vehicleIds;
    private String selectedVehicleId;
    private String selectedDuration;
    private LoadingDialog loadingDialog;
    /**
     * Wheel item last seen in the vehicle dialog; empty means the wheel was not moved since the
     * dialog opened.
     */
    private String pendingPickerText;
    /**
     * Initial selection for both inline wheels.
     */
    private int defaultIndex = 0;
    private int initialIndex = -1;

    private String portId;
    private int baseOffset = 0;
    /**
     * -1 until a picker opens, 0 while the start picker is in use, 1 once the duration list is
     * built; both apply methods branch on it.
     */
    public int pickerMode = -1;
    /**
     * 24-hour start used as the second index into predictedMiles; -1 until a duration is
     * confirmed.
     */
    private int startHour24 = -1;
    private String startTime, endTime, partialEndTime;
    /**
     * Read as vehicle id (Integer key), then a list by start hour, then a list by duration index.
     */
    private Map predictedMiles;
    /**
     * True after the miles field was filled from predictedMiles; tapping the field clears it, so a
     * vehicle change stops overwriting the typed value.
     */
    private boolean milesAutoFilled = false;
    /**
     * Duration position last used for the miles lookup, reused when the vehicle changes.
     */
    private int milesIndex = -1;

    /**
     * Tags passed to the CommonUtils dialogs so each result dialog can be told apart.
     */
    private String failedTag = "dashboard_failed";
    private String reservedTag = "reserved";
    private String redirectTag = "reserved_redirect";


    ViewModelProvider.Factory viewModelFactory;

    private void initViewModels() {

        // Both view models are scoped to this fragment, so they live as long as it does.
        vehicleViewModel = new ViewModelProvider(this, viewModelFactory).get(VehicleViewModel.class);
        reservationViewModel = new ViewModelProvider(this, viewModelFactory).get(ReservationViewModel.class);
    }

    // LIFE CYCLE

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before initViewModels, which reads viewModelFactory.
        injectDependencies();
        initViewModels();

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        context = getContext();
        // initViews reads storage, so it relies on the injection done in onAttach.
        initViews();


        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used by the close button to pop this screen.
        navigation = Navigation.findNavController(view);

        binding.imageView.setOnClickListener(v -> onCloseClicked(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClicked(v));
        binding.tagTwo.setOnClickListener(v -> onStartFieldClicked(v));
        binding.actionLabel.setOnClickListener(v -> onDurationFieldClicked(v));
        // The picker row and textThree both close every inline picker, acting as a backdrop.
        binding.pickerRow.setOnClickListener(v -> hidePickers(v));
        binding.textThree.setOnClickListener(v -> hideDropdowns(v));
        binding.rowEight.setOnClickListener(v -> onSelectVehicleClicked(v));
        binding.sectionOne.setOnClickListener(v -> onDirectionsClick(v));
        // A click on the miles field, not a text change, is what ends auto-filling.
        binding.inputEdit.setOnClickListener(v -> onMilesEdited(v));
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }


    private void initViews() {
        styleTextViews();
        setKeepScreenOn(true);
        Bundle bundle = getArguments();
        // Without arguments no slots are built and the date and port labels stay null.
        if (bundle != null) {

            selectedDateMonth = bundle.getString("selected_date_month");
            dayMonth = bundle.getString("dayMonth");
            selectedPort = bundle.getString("selected_port");
            selectedTime = bundle.getString("selected_time");
            selectedValue = bundle.getString("selected_value");

            startTime = bundle.getString("start_time");
            endTime = bundle.getString("end_time");
            partialEndTime = bundle.getString("partial_end_time");
            portId = bundle.getString("port_id");
            try {
                // A failed cast is caught; predictedMiles then stays null and each later lookup
                // fails inside its own try block, leaving the miles field unchanged.
                predictedMiles = (Map) bundle.getSerializable("predictedMilesToCharge");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // start_time, end_time and partial_end_time must all be present as hour:minute text; a
            // missing value or a non-numeric part throws here.
            String[] start_time = startTime.split(":");
            int startHourV = Integer.parseInt(start_time[0].toString());
            int startMinuteV = Integer.parseInt(start_time[1].toString());

            String[] end_time = endTime.split(":");
            int endHourV = Integer.parseInt(end_time[0].toString());
            endMinute = Integer.parseInt(end_time[1].toString());

            Log.e("", "------------final_vaue-------" + startTime + "*********" + selectedDateMonth);


            startHour = startHourV;
            endHour = endHourV;

            // An end at 23:45 or later, or at 00:00 (the next midnight), counts as hour 24. The
            // start slots then run to the end of the day and ignore the end minute.
            if ((endHour == 23 && endMinute >= 45) || (endHour == 0 && endMinute == 0)) {
                endHour = 24;
            }

            // The partial end supplies partialEndHour and partialEndMinute, which cap the duration
            // list in onDurationFieldClicked.
            String[] partial_end_time = partialEndTime.split(":");
            int partialEndHourV = Integer.parseInt(partial_end_time[0].toString());
            partialEndMinute = Integer.parseInt(partial_end_time[1].toString());
            Log.e("", "------------partial_final_vaue-------" + endTime + "*********" + startHourV);


            partialEndHour = partialEndHourV;


            // Example: start 09:30 and end 11:15 give 4 × 2 = 8, minus 2 for the start minute,
            // plus 1 for the end minute, so 7 labels follow the first.
            buildTimeSlots(startHour, startMinuteV, endHour, endMinute, 15, true);


        }

        binding.labelThree.setText(AppConstants.selectedStationName);
        binding.fieldLabel.setText(AppConstants.selectedStationAddress);
        binding.labelOne.setText(selectedDateMonth);
        binding.labelTwo.setText("Port " + selectedPort);
        // The saved vehicle is stored as "name:id"
        String savedVehicle = storage.getString(AppConstants.vehicleSessionKey);
        // The id is everything after the first colon and the name everything before it; a value
        // with no colon makes the name substring throw.
        String default_id = savedVehicle.substring(savedVehicle.indexOf(":") + 1);
        String vehicle_name = savedVehicle.substring(0, savedVehicle.indexOf(":"));

        // Stays the saved vehicle's id unless the vehicle dialog changes it.
        selectedVehicleId = default_id;
        Log.e("Selected saved_vehicle_id  ", "<-->" + selectedVehicleId);

        binding.tagLabel.setText(vehicle_name);
        // Preselects the first slot, so the start field is filled whenever any slot exists.
        if (startTimeSlots.size() > 0) {
            Log.e("Selected start_time  ", "<-->" + startTimeSlots.get(0));

            binding.tagTwo.setText((String) startTimeSlots.get(0));
        }

    }


    // Fills the start time choices between the start and end time in steps of the given interval.
    public void buildTimeSlots(int startHourV, int startMinuteV, int endHourV, int endMinuteV, int interval, boolean addDivider) {

        // cal below is this same Calendar, so today's date is kept and only the hour and minute
        // are replaced, with seconds zeroed.
        Calendar now = Calendar.getInstance();
        startTimeSlots.clear();
        Log.e("", "------------final_vaue_step0_-------" + startHourV + "*********" + endHourV);
        // A start hour not after the end hour is a same-day window; otherwise the window wraps
        // past midnight.
        if (startHourV <= endHourV) {

            Log.e("", "------------step 1-------");

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, startHourV);
            cal.set(Calendar.MINUTE, startMinuteV);
            cal.set(Calendar.SECOND, 0);

            // Counts whole hours in steps of interval, then trims quarter-hours for the start
            // minute and adds them for the end minute.
            int slots = (60 / interval) * (endHourV - startHourV);

            // Only the first label gets addDivider; the loop passes false.
            String label = formatTime(cal, addDivider);
            startTimeSlots.add(label);

            if (startMinuteV == 15) {

                slots -= 1;
            } else if (startMinuteV == 30) {

                slots = slots - 2;
            } else if (startMinuteV == 45) {
                slots = slots - 3;
            }

            // A start and end in the same hour can go negative here, e.g. start 10:30 gives 0 − 2
            // = −2, which becomes 0 before the end minute is added.
            if (slots < 0)
                slots = 0;

            if (endMinuteV == 15) {

                // Hour 24 comes from the end-of-day rule in initViews, so its end minute adds no
                // slots.
                if (endHourV != 24) {
                    slots += 1;
                }

            } else if (endMinuteV == 30) {
                if (endHourV != 24) {
                    slots = slots + 2;
                }
            } else if (endMinuteV == 45) {

                if (endHourV != 24) {
                    slots = slots + 3;
                }
            }

            // Each pass hands formatTime the same Calendar; this method does not move it forward
            // itself.
            for (int i = 0; i < slots; i++) {
                label = formatTime(cal, false);
                startTimeSlots.add(label);
            }


        } else if (startHourV >= endHourV) {
            Log.e("", "------------step 2-------");

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, startHourV);
            cal.set(Calendar.MINUTE, startMinuteV);
            cal.set(Calendar.SECOND, 0);

            // Wrapping count with no minute trimming, e.g. start 22 and end 2 give 4 × (24 − 22 +
            // 2) = 16 labels after the first.
            int slots = (60 / interval) * (24 - startHourV + endHourV);

            String label = formatTime(cal, addDivider);
            startTimeSlots.add(label);

            for (int i = 0; i < slots; i++) {
                label = formatTime(cal, false);
                startTimeSlots.add(label);
            }

        } else if (startMinuteV < endMinuteV) {
            Log.e("", "------------step 3-------");

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, startMinuteV);
            cal.set(Calendar.MINUTE, endMinuteV);
            cal.set(Calendar.SECOND, 0);

            int slots = (60 / interval) * (endHourV - startHourV);

            String label = formatTime(cal, addDivider);
            startTimeSlots.add(label);

            for (int i = 0; i < slots; i++) {
                label = formatTime(cal, false);
                startTimeSlots.add(label);
            }

        } else if (startMinuteV > endMinuteV) {
            Log.e("", "------------step 4-------");

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, startMinuteV);
            cal.set(Calendar.MINUTE, endMinuteV);
            cal.set(Calendar.SECOND, 0);

            int slots = (60 / interval) * (24 - startHourV + endHourV);

            String label = formatTime(cal, addDivider);
            startTimeSlots.add(label);

            for (int i = 0; i < slots; i++) {
                label = formatTime(cal, false);
                startTimeSlots.add(label);
            }

        }

    }


    /**
     * In start mode it records the index and shows the start; otherwise it parses durationChoices
     * at selIndex into minutes with toMinutes, stores them in duration and shows the label.
     */
    public void applyDurationSelection(String newStart, int selIndex) {

        if (pickerMode == 0) {

            startIndex = selIndex;
            binding.tagTwo.setText(newStart);
            binding.rowFour.setVisibility(View.GONE);
            binding.pickerRow.setVisibility(View.GONE);

        } else {

            String dur = (String) durationChoices.get(selIndex);

            // A label with nothing after its first "s" is minutes only, so "45 Minutes" becomes
            // "00:45 ", keeping the space before "M".
            if (isNullOrEmpty(dur.substring(dur.indexOf("s") + 1))) {
                duration = "00:" + dur.substring(0, dur.indexOf("M"));
                duration = String.valueOf(toMinutes(duration));

                binding.actionLabel.setText(newStart);
            } else {
                // Hours are the text before the first space, prefixed with 0, and minutes run from
                // two characters after the first "s" to just before the space ahead of "M"; a
                // label shaped like "1 Hours 15 Minutes" gives "01:15".
                String arivreng_time = "0" + dur.substring(0, (dur.indexOf(" ")));
                String minute = dur.substring(dur.indexOf("s") + 2, dur.indexOf("M") - 1);
                Log.e(arivreng_time + "vheilce id ", "id>>>2222>>>>>>>>>" + minute);
                String combined = arivreng_time + ":" + minute;

                // A lone 0 minute is padded, so "2 Hours 0 Minutes" gives "02:00" rather than
                // "02:0".
                if (minute.equals("0"))
                    combined = arivreng_time + ":" + 0 + minute;

                duration = String.valueOf(toMinutes(combined));
                binding.actionLabel.setText(dur);
            }

            binding.rowFour.setVisibility(View.GONE);
            binding.pickerRow.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
            binding.textThree.setVisibility(View.GONE);

        }


    }



    /**
     * Handles the confirm on the second wheel: in start mode it records the index and shows the
     * value; otherwise it shows the gap from the start label as the duration text.
     */
    public void applyEndTimeSelection(String newStart, int selIndex) {

        if (pickerMode == 0) {

            startIndex = selIndex;
            binding.tagTwo.setText(newStart);

            binding.rowFour.setVisibility(View.GONE);
            binding.pickerRow.setVisibility(View.GONE);

        } else {
            // Both indices are positions in the same slot list, so an earlier position is refused
            // with a toast and the pickers stay open.
            if (startIndex <= selIndex) {

                String startTime = binding.tagTwo.getText().toString();

                String endTime = newStart;
                // This local shadows the field; submitReservation sends the field, which only
                // applyDurationSelection sets.
                String duration = timeDifference(startTime, endTime);
                binding.actionLabel.setText(duration);


                binding.rowFour.setVisibility(View.GONE);
                binding.pickerRow.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                binding.textThree.setVisibility(View.GONE);

            } else {

                Toast.makeText(context, "End time should be greater than Start time", Toast.LENGTH_SHORT).show();
            }

        }


    }


    // EVENTS ///////////////////

    private void onCloseClicked(View v) {
        navigation.popBackStack();
    }

    private void onSubmitClicked(View v) {
        submitReservation();
    }


    private void postReservation(ReserveParamModel paramModel) {

        reservationViewModel
                .reserveStation(portId, paramModel)
                .observe(getViewLifecycleOwner(), r -> handleReservationResult((Resource) r));

    }

    private void onDirectionsClick(View v) {
        CommonUtils.openMapsDirections(context, AppConstants.selectedLatitude, AppConstants.selectedLongitude);
    }

    private void onMilesEdited(View v) {
        milesAutoFilled = false;
    }

    private void onStartFieldClicked(View v) {
        // The duration is cleared because its choices depend on the start.
        binding.actionLabel.setText("");
        binding.actionLabel.setHint("Select Duration");
        binding.rowFour.setVisibility(View.VISIBLE);
        binding.pickerRow.setVisibility(View.VISIBLE);
        pickerMode = 0;


        // With two or more slots the copy drops the last one, so any chosen start leaves at least
        // one later slot; a single slot is kept.
        ArrayList startArray = new ArrayList(startTimeSlots);

        if (startTimeSlots.size() > 1) {
            startArray.remove(startArray.size() - 1);

            setupEndTimePicker(startArray);
        } else {

            setupEndTimePicker(startArray);
        }
        // For a window starting before hour 6, partialEndHour becomes that hour, which widens
        // endHour − partialEndHour in onDurationFieldClicked; the change stays for later openings.
        if (startHour < 6) {
            partialEndHour = startHour;

        }

    }

    private void onDurationFieldClicked(View v) {

        if (binding.tagTwo.getText().toString().length() > 0) {

            binding.rowFour.setVisibility(View.GONE);
            binding.pickerRow.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.textThree.setVisibility(View.VISIBLE);

            // Example: endHour 24 and partialEndHour 2 give a range of 22, so a start at or after
            // 11:45 am caps at 17; with partialEndHour 22 the range is 2 and the cap is endHour.
            int capHour;
            if (isTimeNotBefore(binding.tagTwo.getText().toString(), "11:45 am")) {

                // The cap is kept apart from partialEndHour, so it depends only on the start and
                // on onStartFieldClicked.
                int range = endHour - partialEndHour;
                if (range >= 21) {
                    capHour = 17;

                } else if (range < 4)
                    capHour = endHour;
                else
                    capHour = 16;


            } else if (endHour - partialEndHour < 4)
                capHour = endHour;
            else
                capHour = 4;

            // Built as hour:minute without padding, e.g. 17 and 0 give "17:0", before
            // toStandardTime converts it.
            estimatedEndTime = toStandardTime((capHour) + ":" + partialEndMinute);
            buildEndTimeSlots(toMilitaryTime(binding.tagTwo.getText().toString()), capHour, partialEndMinute, 15, true);

            ArrayList durationArray = new ArrayList(endTimeSlots);

            // Drops labels containing "-" or equal to "0 Minutes" or "00"; if none remain, a
            // single "15 Minutes" choice is offered.
            durationArray.removeIf(s -> ((String) s).contains("-"));
            durationArray.removeIf(s -> ((String) s).equals("0 Minutes"));
            durationArray.removeIf(s -> ((String) s).equals("00"));

            if (durationArray.size() == 0) {
                durationArray.add("15 Minutes");
            }
            // durationChoices keeps this reversed order, and both the duration parse and the
            // predicted-miles index use positions in it.
            Collections.reverse(durationArray);
            durationChoices = durationArray;
            setupDurationPicker(durationArray);
            // Set only after the wheel is filled, so applyDurationSelection runs in duration mode.
            pickerMode = 1;
        } else {

            CommonUtils.showSimpleDialog(context, null, "Please select start time", "start_time_empty");
        }

    }

    private void hidePickers(View v) {

        binding.rowTwo.setVisibility(View.GONE);
        binding.textThree.setVisibility(View.GONE);

        binding.rowFour.setVisibility(View.GONE);
        binding.pickerRow.setVisibility(View.GONE);
    }

    private void hideDropdowns(View v) {
        binding.rowTwo.setVisibility(View.GONE);
        binding.textThree.setVisibility(View.GONE);

        binding.rowFour.setVisibility(View.GONE);
        binding.pickerRow.setVisibility(View.GONE);
    }

    private void onSelectVehicleClicked(View v) {
        requestVehicleList();
    }


    /**
     * Checks the start, duration label, miles and vehicle label in that order and shows a dialog
     * for the first empty one; only when all are filled is a request built.
     */
    private void submitReservation() {

        String start_time = binding.tagTwo.getText().toString().trim();
        String duration = binding.actionLabel.getText().toString().trim();
        String miles_to_charge = binding.inputEdit.getText().toString().trim();
        String driver_vehicle_id = binding.tagLabel.getText().toString().trim();


        if (isNullOrEmpty(start_time)) {

            CommonUtils.showSimpleDialog(context, null, "Please select start time", "start_time_empty");

        } else if (isNullOrEmpty(duration)) {

            CommonUtils.showSimpleDialog(context, null, "Please select end time", "end_time_empty");

        } else if (isNullOrEmpty(miles_to_charge)) {

            CommonUtils.showSimpleDialog(context, null, "Please enter miles", "miles_empty");

        } else if (isNullOrEmpty(driver_vehicle_id)) {

            CommonUtils.showSimpleDialog(context, null, "Please select vehicle", "vehicle_empty");

        } else {

            loadingDialog = LoadingDialog.show(context, true, false);

            // The start is dayMonth plus the on-screen start label, converted by toServerDateTime;
            // the timezone is derived from that converted text.
            String time = dayMonth + " " + binding.tagTwo.getText().toString();
            time = toServerDateTime(time);
            ReserveParamModel paramModel = new ReserveParamModel();
            paramModel.setStart_time(time);
            // this.duration is the minutes value from applyDurationSelection, not the label
            // checked above; it stays null if no duration was confirmed through that method.
            paramModel.setDuration(this.duration);
            paramModel.setTimezone(timezoneOffset(time));
            paramModel.setDriver_vehicle_id(selectedVehicleId);
            paramModel.setMiles_to_charge(binding.inputEdit.getText().toString());
            // Posted to this thread's looper, so the request starts after this click handler
            // returns with the loading dialog up.
            new Handler().post(() -> postReservation(paramModel));


        }
    }


    private void setupDurationPicker(ArrayList durationArray) {
        binding.numberPicker.clearViews();
        // Offset 2 is why the confirm handler subtracts 2 from the listener's index.
        binding.numberPicker.setOffset(2);
        binding.numberPicker.setItems(durationArray);
        binding.numberPicker.setSeletion(defaultIndex);
        binding.numberPicker.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {

            @Override
            public void onChanged(int selectedIndex, String item) {
                selectedDuration = item;
                durationIndex = selectedIndex;
            }
        });

        // The confirm reads the same list that onDurationFieldClicked stores in durationChoices.
        binding.textFour.setOnClickListener(v -> onDurationPickerClicked(durationArray, v));
    }

    /**
     * startIndex is the confirmed start position, used to refuse earlier end positions; endIndex
     * and durationIndex follow the wheels.
     */
    public int startIndex = 0, endIndex = 0, durationIndex = 0;


    /**
     * Fills the second wheel with the list onStartFieldClicked passes, the start slots, and routes
     * its confirm to onEndTimePickerClicked.
     */
    private void setupEndTimePicker(ArrayList durationArray) {
        binding.numberPicker2.clearViews();
        binding.numberPicker2.setOffset(2);
        binding.numberPicker2.setItems(durationArray);
        binding.numberPicker2.setSeletion(defaultIndex);
        binding.numberPicker2.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {

            @Override
            public void onChanged(int selectedIndex, String item) {
                selectedEndTime = item;
                endIndex = selectedIndex;
            }
        });

        binding.textSix.setOnClickListener(v -> onEndTimePickerClicked(durationArray, v));
    }

    private void onDurationPickerClicked(ArrayList durationArray, View v) {

        // Convert the selected start time to a 24-hour index for the predicted miles table
        try {
            // Example: "12:30 PM" gives 12, reset to 0, then 12; "3:15 PM" gives 15; "12:15 AM"
            // gives 0. A parse failure leaves startHour24 at its earlier value.
            String start_input = binding.tagTwo.getText().toString();
            startHour24 = Integer.parseInt(start_input.substring(0, start_input.indexOf(":")));
            if (startHour24 == 12)
                startHour24 = 0;
            if (start_input.contains("PM"))
                startHour24 = startHour24 + 12;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the wheel reports index 0 the first choice is used; otherwise the listener's index
        // minus 2 picks the entry.
        if (binding.numberPicker.getSeletedIndex() == 0) {
            applyDurationSelection((String) durationArray.get(0), 0);
            try {
                milesIndex = 0;
                // Miles come from predictedMiles[vehicle id][start hour][duration index]; a
                // missing map, key or index is caught and leaves the field and milesAutoFilled as
                // they were.
                binding.inputEdit.setText((((List) ((List) predictedMiles.get(Integer.parseInt(selectedVehicleId))).get(startHour24)).get(milesIndex)).toString());
                milesAutoFilled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            applyDurationSelection(selectedDuration, durationIndex - 2);

            try {
                milesIndex = durationIndex - 2;
                binding.inputEdit.setText((((List) ((List) predictedMiles.get(Integer.parseInt(selectedVehicleId))).get(startHour24)).
                        get(milesIndex)).toString());
                milesAutoFilled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private void onEndTimePickerClicked(ArrayList durationArray, View v) {

        // Passes the confirmed value and its index straight from numberPicker2.
        applyEndTimeSelection((String) durationArray.get(binding.numberPicker2.getSeletedIndex()),
                binding.numberPicker2.getSeletedIndex());


    }

    // Builds the duration choices from the selected start time up to the given end hour and minute.
    private void buildEndTimeSlots(String startMilitaryTime, int endHourV, int endMinuteV, int interval, boolean addDivider) {

        // startMilitaryTime must be hour:minute text; a non-numeric part throws here.
        String[] start_parts = startMilitaryTime.split(":");
        int currentHourV = Integer.parseInt(start_parts[0]);
        int currentMinuteV = Integer.parseInt(start_parts[1]);
        Calendar now = Calendar.getInstance();
        endTimeSlots.clear();
        if (currentHourV <= endHourV) {

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, currentHourV);
            cal.set(Calendar.MINUTE, currentMinuteV);
            cal.set(Calendar.SECOND, 0);

            // Example: start 10:30 and end 17:00 give 4 × 7 = 28, minus 2, so 26 steps follow the
            // first label; the start-minute trim is skipped when the start hour is 0.
            int slots = (60 / interval) * (endHourV - currentHourV);
            if (currentHourV != 0) {
                if (currentMinuteV == 15) {
                    slots = slots - 1;
                } else if (currentMinuteV == 30) {
                    slots = slots - 2;
                } else if (currentMinuteV == 45) {
                    slots = slots - 3;
                }
            }
            if (slots < 0) {
                slots = 0;
            }

            // Here the end minute always adds quarters, unlike buildTimeSlots, which skips them
            // for hour 24.
            if (endMinuteV == 15) {
                slots = slots + 1;
            } else if (endMinuteV == 30) {
                slots = slots + 2;
            } else if (endMinuteV == 45) {
                slots = slots + 3;
            }

            String start_time = new SimpleDateFormat("hh:mm a").format(cal.getTime());
            // The first label compares the on-screen start with estimatedEndTime; each later one
            // compares a time advanced by a fixed 15 minutes per step, whatever interval is.
            formattedTime = formatTimeGap(binding.tagTwo.getText().toString(), estimatedEndTime);
            endTimeSlots.add(formattedTime);

            for (int i = 0; i < slots; i++) {
                cal.add(Calendar.MINUTE, 15);

                formattedTime = formatTimeGap(new SimpleDateFormat("hh:mm a").format(cal.getTime()), estimatedEndTime);
                endTimeSlots.add(formattedTime);
            }

        } else if (currentHourV > endHourV) {

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, currentHourV);
            cal.set(Calendar.MINUTE, currentMinuteV);
            cal.set(Calendar.SECOND, 0);

            // The count wraps past midnight, e.g. start 22 and cap 4 give 4 × (24 − 22 + 4) = 24
            // steps.
            int slots = (60 / interval) * (24 - currentHourV + endHourV);

            String start_time = new SimpleDateFormat("hh:mm a").format(cal.getTime());
            formattedTime = formatTimeGap(binding.tagTwo.getText().toString(), estimatedEndTime);
            endTimeSlots.add(formattedTime);

            for (int i = 0; i < slots; i++) {
                cal.add(Calendar.MINUTE, 15);

                formattedTime = formatTimeGap(new SimpleDateFormat("hh:mm a").format(cal.getTime()), estimatedEndTime);
                endTimeSlots.add(formattedTime);
            }

        } else if (currentMinuteV < endMinuteV) {

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, currentHourV);
            cal.set(Calendar.MINUTE, currentMinuteV);
            cal.set(Calendar.SECOND, 0);
            Log.e("cal", String.valueOf(cal.getTime()));

            int slots = (60 / interval) * (endHourV - currentHourV);

            String start_time = new SimpleDateFormat("hh:mm a").format(cal.getTime());
            formattedTime = formatTimeGap(binding.tagTwo.getText().toString(), estimatedEndTime);
            endTimeSlots.add(formattedTime);

            for (int i = 0; i < slots; i++) {
                cal.add(Calendar.MINUTE, 15);

                formattedTime = formatTimeGap(new SimpleDateFormat("hh:mm a").format(cal.getTime()), estimatedEndTime);
                endTimeSlots.add(formattedTime);
            }

        } else if (currentMinuteV > endMinuteV) {

            Calendar cal = now;
            cal.set(Calendar.HOUR_OF_DAY, currentHourV);
            cal.set(Calendar.MINUTE, currentMinuteV);
            cal.set(Calendar.SECOND, 0);

            int slots = (60 / interval) * (24 - currentHourV + endHourV);

            String start_time = new SimpleDateFormat("HH:mm").format(cal.getTime());
            endTimeSlots.add(start_time);

            for (int i = 0; i < slots; i++) {
                cal.add(Calendar.MINUTE, 15);

                DateFormat inputFormat = new SimpleDateFormat("HH:mm");
                try {
                    Date date = inputFormat.parse(String.valueOf(cal.getTime()));
                    endTimeSlots.add(String.valueOf(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    private void handleReservationResult(Resource resource) {

        // Closes the dialog from submitReservation before any outcome is shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Read before the status check; only the SUCCESS branch uses it.
        StationReserveResponseModel data = (StationReserveResponseModel) resource.getData();

        switch (resource.getStatus()) {

            case SUCCESS:

                if (data.getStatus().equals("1")) {

                    // The reservation start is read as UTC text with no zone suffix.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                    Date start_time = null;
                    try {
                        start_time = inputFormat.parse(data.getReservation().getStartTime());
                    } catch (ParseException e) {
                        System.out.println(start_time + " PARSING ERROR");
                    }
                    // Stays true when parsing failed, so only a parsed start at or before now
                    // takes the redirect branch.
                    boolean isPassed = true;
                    if (start_time != null) {
                        isPassed = start_time.after(new Date());
                    }

                    // A reservation that already started goes straight to pre-charging
                    if (!isPassed) {

                        // Carries the status, reservation id and port id to the dialog's action
                        // under redirectTag.
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "precharging");
                        bundle.putString("reservation_id", String.valueOf(data.getReservation().getId()));
                        bundle.putString("port_id", String.valueOf(data.getReservation().getPortId()));
                        CommonUtils.showDialogWithAction(context, null, data.getMessage(), redirectTag, bundle);


                    } else
                        CommonUtils.showSimpleDialog(context, null, data.getMessage(), reservedTag);
                } else {

                    CommonUtils.showSimpleDialog(context, null, data.getMessage(), failedTag);
                }
                break;

            case FAILURE:
                // A FAILURE result shows the error message from the response.
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), failedTag);
                break;

            case ERROR:
                // An ERROR result shows the throwable's own message.
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), resource.getThrowable().getMessage(), failedTag);
                break;
        }

    }


    private void requestVehicleList() {
        // Each tap shows a loading dialog and observes a getVehicleList result on the view
        // lifecycle.
        loadingDialog = LoadingDialog.show(context, true, false);

        new Handler().post(() -> {
            vehicleViewModel
                    .getVehicleList()
                    .observe(getViewLifecycleOwner(), resource -> handleVehicleResponse((Resource) resource));
        });
    }

    private void handleVehicleResponse(Resource resource) {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Read before the status check; only the SUCCESS branch uses it.
        VehicleListItemsResponseModel data = (VehicleListItemsResponseModel) resource.getData();

        switch (resource.getStatus()) {

            case SUCCESS:

                if (data.getStatus().equals("1")) {
                    handleVehicleList(data);
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.app_name), data.getMessage(), "dashboard_failed");
                }
                break;

            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.app_name), CommonUtils.extractErrorMessage(resource.getError()), "dashboard_failed");
                break;

            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }

    }


    private void handleVehicleList(VehicleListItemsResponseModel data) {

        if (data.getStatus().equals("1")) {
            if (data.getVehicleList().size() > 0) {

                // Copies each response item into a VehiclesListModel; an empty list shows no
                // dialog.
                vehicles = new ArrayList();
                for (int position = 0; position < data.getVehicleList().size(); position++) {
                    VehiclesListModel vehicleList = new VehiclesListModel();
                    vehicleList.setId(data.getVehicleList().get(position).getId());
                    vehicleList.setYear(data.getVehicleList().get(position).getYear());
                    vehicleList.setMake(data.getVehicleList().get(position).getMake());
                    vehicleList.setModel(data.getVehicleList().get(position).getModel());
                    vehicleList.setRange(data.getVehicleList().get(position).getRange());
                    vehicleList.setRangeA(data.getVehicleList().get(position).getRangeA());
                    vehicleList.setDriver_vehicle_id(String.valueOf(data.getVehicleList().get(position).getDriverVehicleId()));
                    String value = String.valueOf(data.getVehicleList().get(position).getDriverVehicleId());

                    vehicles.add(vehicleList);
                }

                // The current vehicle label, if not blank, is passed on so the dialog can
                // preselect it.
                String previous_selection = null;
                if (binding.tagLabel.getText().toString().trim().length() > 0) {
                    previous_selection = binding.tagLabel.getText().toString();
                }


                if (vehicles != null && vehicles.size() > 0) {
                    vehicleLabels = new String[vehicles.size()];
                    vehicleIds = new String[vehicles.size()];

                    for (int position = 0; position < vehicles.size(); position++) {
                        // Labels read "Make Model, Year" and ids are the driver vehicle ids, both
                        // in response order, so a position means the same vehicle in both arrays.
                        vehicleLabels[position] =
                                ((VehiclesListModel) vehicles.get(position)).getMake() + " " +
                                        ((VehiclesListModel) vehicles.get(position)).getModel() + ", " +
                                        ((VehiclesListModel) vehicles.get(position)).getYear();

                        vehicleIds[position] = String.valueOf(((VehiclesListModel) vehicles.get(position)).getDriver_vehicle_id());
                    }
                }

                if (vehicleLabels.length > 0) {

                    // The initial index passed is defaultIndex − 2, i.e. −2; the match loop in
                    // showVehiclePicker can override it.
                    showVehiclePicker(context, vehicleLabels, vehicleIds, defaultIndex - 2, binding.tagLabel, previous_selection, binding.tagLabel);
                }


            }
        }

    }

    private void showVehiclePicker(Context context, String[] list, String[] ids, int selectedIndex, TextView viewReference,
                                   String previous_selection, TextView tagLabel) {


        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        // The current id and miles are captured so Cancel can restore them, since the wheel
        // listener changes both as it turns.
        final String previousVehicleId = selectedVehicleId;
        final String previousMiles = binding.inputEdit.getText().toString();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);


        dialog.setContentView(R.layout.dialog_vehicle_selector);

        CustomNumberPicker picker = (CustomNumberPicker) dialog.findViewById(R.id.number_picker);
        TextView okView = (TextView) dialog.findViewById(R.id.confirm_button);
        TextView cancelView = (TextView) dialog.findViewById(R.id.cancel_button);
        TextView label = (TextView) dialog.findViewById(R.id.add_reservation_label);

        TextView[] textViews = new TextView[]{okView, cancelView, label};
        CommonUtils.applyProximaNovaBold(context, textViews);

        picker.setItems(Arrays.asList(list));
        picker.setSeletion(selectedIndex);


        picker.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {

            @Override
            public void onChanged(int selectedIndex, String item) {
                pendingPickerText = item;

                // The listener's index minus 1 selects the id. If miles were auto-filled they are
                // refilled for the new vehicle at once with the stored startHour24 and milesIndex;
                // a failed lookup leaves the field unchanged.
                selectedVehicleId = ids[selectedIndex - 1];
                if (milesAutoFilled) {
                    try {

                        binding.inputEdit.setText((((List) ((List) predictedMiles.get(Integer.parseInt(selectedVehicleId))).get(startHour24)).
                                get(milesIndex)).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Selects the entry whose label equals the previous selection; with duplicates the last
        // match wins.
        if (previous_selection != null && !TextUtils.isEmpty(previous_selection)) {

            for (int position = 0; position < list.length; position++) {
                if (list[position].equals(previous_selection)) {
                    picker.setSeletion(position);
                }
            }

        }


        okView.setOnClickListener(v -> onVehiclePickerConfirmed(viewReference, previous_selection, dialog, v));
        // Cancel restores the captured id and miles and clears the pending label, so nothing from
        // the wheel is kept.
        cancelView.setOnClickListener(v -> {
            selectedVehicleId = previousVehicleId;
            binding.inputEdit.setText(previousMiles);
            pendingPickerText = "";
            dismissDialog(dialog, v);
        });


        dialog.show();
    }

    private void onVehiclePickerConfirmed(TextView textView, String previous_selection, Dialog dialog, View v) {

        // Shows the wheel's last item, or restores the previous label when the wheel was not
        // moved.
        if (pendingPickerText != null && !TextUtils.isEmpty(pendingPickerText)) {
            textView.setText(pendingPickerText);
        } else {
            textView.setText(previous_selection);
        }

        textView.setError(null);
        if (!TextUtils.isEmpty(pendingPickerText))
            new Handler().post(() -> onPickerReady());


        // Cleared so the next dialog starts with no pending choice.
        pendingPickerText = "";
        dialog.cancel();
        dialog.dismiss();
    }

    private static void onPickerReady() {
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * Applies three font groups: bold for the first group, which includes the submit button;
     * regular for the values and inputs; NunitoSans for labelFour.
     */
    private void styleTextViews() {

        TextView[] label_nf_bold = new TextView[]{
                binding.labelThree,
                binding.textTwo,
                binding.descriptionText,
                binding.valueText,
                binding.textOne,
                binding.submitButton};
        CommonUtils.applyProximaNovaBold(context, label_nf_bold);

        TextView[] label_nf_regular = new TextView[]{
                binding.fieldLabel,
                binding.labelOne,
                binding.labelTwo,
                binding.tagTwo,
                binding.actionLabel,
                binding.inputEdit,
                binding.tagLabel};

        CommonUtils.applyProximaNovaRegular(context, label_nf_regular);


        TextView[] label_nf = new TextView[]{
                binding.labelFour};

        CommonUtils.applyNunitoSansRegular(context, label_nf);
    }


}
