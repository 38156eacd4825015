/*
 * Converts dates and clock times between text formats, measures gaps between times, checks text
 * input, and sets window flags and dialogs on the hosting activity, for fragments that extend it.
 * Most helpers follow one path: build a fresh SimpleDateFormat, parse the input with one pattern,
 * then format or compare the resulting Date with another. The class has no fields, so calls need
 * no set order. Formatters without an explicit zone use the device default. The UI helpers reach
 * the activity through requireActivity, requireContext or getActivity, so they need the fragment
 * to be attached.
 */
package app.datetime;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import com.meldevan.evrest.R;
import com.meldevan.evrest.support.CustomNumberPicker;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseTimeFragment extends Fragment {

	public static String isoToDateOnly(String iso8601string) {
		// The 'Z' is matched as a literal, so the timestamp is read as UTC and its date given in
		// the device's time zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// A null argument becomes the text "null" here, which then fails to parse.
		String result = String.valueOf(iso8601string);
		Date a = null;
		try {
			a = simpleDateFormat.parse(result);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat b = new SimpleDateFormat("yyyy-MM-dd");
		String standardDat = b.format(a);

		return standardDat;

	}

	/**
	 * Reads the time with the default zone and locale and compares it with the current instant,
	 * returning "after", "before" or "equal".
	 */
	public static String compareToNow(String time) {
		String afterss = null;

		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd hh:mm a");
		Date now = new Date();
		String strDate = time;
		Date date = null;
		try {
			date = sdf.parse(strDate);
		} catch (ParseException e) {
			// Unlike most helpers here, a parse failure is rethrown unchecked rather than printed.
			throw new RuntimeException(e);
		}
		// Exactly one of after, before and equals holds, so a parsed date never leaves the result
		// null. The parsed value has zero seconds, so "equal" needs the current millisecond to
		// fall exactly on that minute's start.
		if (date.after(now)) {
			System.out.println(date + " is after " + now);
			afterss = "after";
		}
		if (date.before(now)) {
			System.out.println(date + " is before " + now);

			afterss = "before";

		}
		if (date.equals(now)) {
			System.out.println(date + " is equal to " + now);

			afterss = "equal";

		}

		return afterss;
	}

	public static String isoToTime(String iso8601string) {
		String standardTime = null;
		// No UTC zone is set, so parsing and formatting both use the default zone and the
		// wall-clock time comes back as written: "T14:05" gives "02:05 PM".
		SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
		SimpleDateFormat b = new SimpleDateFormat("hh:mm a");
		Date a = null;
		try {
			a = simpleDateFormatTime.parse(iso8601string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		standardTime = b.format(a);
		System.out.println("time output " + standardTime);

		return standardTime;

	}

	/**
	 * Turns "hours:minutes" text into total minutes: "02:30" gives 2*60+30 = 150. Text without a
	 * colon gives -1.
	 */
	public static int toMinutes(String sHours) {
		int hours, minutes;
		if (sHours.contains(":")) {
			String[] parts = sHours.split(":");

			// A "00" hour part counts only the minutes, cutting anything after a space: "00:45
			// min" gives 45. The other branch parses the minute text whole, so it expects no
			// suffix.
			if (parts[0].contains("00")) {
				minutes = Integer.parseInt(parts[1].split(" ")[0]);
			} else {

				hours = Integer.parseInt(parts[0]);
				minutes = Integer.parseInt(parts[1]) + (hours * 60);
			}
		} else {
			minutes = -1;
		}
		return minutes;
	}

	/**
	 * Rewrites "yyyy-MM-dd" as a month abbreviation in the default locale, then the day with an
	 * English ordinal suffix and the year.
	 */
	public static String toOrdinalDate(String date) {
		SimpleDateFormat sdf;
		Date dt = null;
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			dt = sdf.parse(date);
			// Formatting the parsed date back pads the day to two digits, so a day of 5 checks as
			// "05". The suffix tests then look at the final digits: "21" gets "st", "11" and "13"
			// get "th", "02" gets "nd".
			String finalValue = sdf.format(dt);

			if ((finalValue.endsWith("1")) && !(finalValue.endsWith("11"))) {
				sdf = new SimpleDateFormat("MMM d'st', yyyy");
			} else if ((finalValue.endsWith("2")) && !(finalValue.endsWith("12"))) {
				sdf = new SimpleDateFormat("MMM d'nd', yyyy");
			} else if ((finalValue.endsWith("3")) && !(finalValue.endsWith("13"))) {
				sdf = new SimpleDateFormat("MMM d'rd', yyyy");
			} else if (finalValue.endsWith("31")) {
				sdf = new SimpleDateFormat("MMM d'st', yyyy");
			} else if (finalValue.endsWith("23")) {
				sdf = new SimpleDateFormat("MMM d'rd', yyyy");
			} else {
				sdf = new SimpleDateFormat("MMM d'th', yyyy");
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return sdf.format(dt);
	}

	/**
	 * Adds a leading zero below ten: 7 gives "07", 10 stays "10".
	 */
	public String padTwoDigits(int number) {
		String twoDigits;
		if (number >= 10) {
			twoDigits = String.valueOf(number);
		} else {
			twoDigits = "0" + String.valueOf(number);
		}
		return twoDigits;
	}

	/**
	 * Only full English month names in title case are matched. Any other text, abbreviations
	 * included, maps to 1, the same as January.
	 */
	public static int monthNumber(String getMonth) {
		String month = getMonth;
		int label;
		switch (month) {
			case "January":
				label = 1;
				break;
			case "February":
				label = 2;
				break;
			case "March":
				label = 3;
				break;
			case "April":
				label = 4;
				break;
			case "May":
				label = 5;
				break;
			case "June":
				label = 6;
				break;
			case "July":
				label = 7;
				break;
			case "August":
				label = 8;
				break;
			case "September":
				label = 9;
				break;
			case "October":
				label = 10;
				break;
			case "November":
				label = 11;
				break;
			case "December":
				label = 12;
				break;
			default:
				label = 1;
				break;
		}
		return label;
	}

	public static String formatTime(Calendar cal, boolean checkTime) {
		String formattedDate;
		String dateFormat = "hh:mm a";
		// When checkTime is false, the 15 minutes are added to the caller's own Calendar, so that
		// object stays moved after the call: 09:50 gives "10:05 AM".
		if (checkTime) {
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			formattedDate = sdf.format(cal.getTime());
		} else {
			cal.add(Calendar.MINUTE, 15);
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			formattedDate = sdf.format(cal.getTime());
		}
		return formattedDate;
	}

	public void disableKeyboardInput(EditText editText) {
		// TYPE_NULL keeps the soft keyboard from opening. The key listener below handles hardware
		// keys, so the text changes only from code, such as a picker.
		editText.setInputType(InputType.TYPE_NULL);
		editText.setTextIsSelectable(false);
		editText.setOnKeyListener(BaseTimeFragment::consumeKeyEvent);
	}

	/**
	 * Returning true marks every key event as handled, so none reach the field.
	 */
	private static boolean consumeKeyEvent(View view, int i, KeyEvent keyEvent) {
		return true;
	}

	public String timeDifference(String startTime, String endTime) {
		String difference;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
		Date stratTime = null;
		Date endTimeValue = null;
		try {
			// Both times parse onto the same base day, so the day term below is 0 for times within
			// one day.
			stratTime = simpleDateFormat.parse(startTime);
			endTimeValue = simpleDateFormat.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long timeInMilliseconds = endTimeValue.getTime() - stratTime.getTime();
		int numberOfDays = (int) (timeInMilliseconds / (1000 * 60 * 60 * 24));
		long hourInMilliseconds = timeInMilliseconds - numberOfDays * (1000 * 60 * 60 * 24);
		int hours = (int) (hourInMilliseconds / (1000 * 60 * 60));
		long minuteInMilliseconds = hourInMilliseconds - (hours * (1000 * 60 * 60));
		int minutes = (int) (minuteInMilliseconds / (1000 * 60));
		if (hours < 0) {
			hours = -hours;
		}
		// Minutes are not padded: "09:15 AM" to "11:05 AM" is 110 minutes, giving "1:50h".
		difference = hours + ":" + minutes + "h";

		return difference;
	}

	public String formatTimeGap(String startTime, String endTime) {
		String difference;
		// The start parses with the default locale and the end with US, so the end's AM/PM marker
		// must be in English.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
		SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.US);
		Date stratTime = null;
		Date endTimeValue = null;
		try {
			stratTime = simpleDateFormat.parse(startTime);
			endTimeValue = simpleDateFormat1.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long timeInMilliseconds = endTimeValue.getTime() - stratTime.getTime();
		int numberOfDays = (int) (timeInMilliseconds / (1000 * 60 * 60 * 24));
		long hourInMilliseconds = timeInMilliseconds - numberOfDays * (1000 * 60 * 60 * 24);
		int hours = (int) (hourInMilliseconds / (1000 * 60 * 60));
		long minuteInMilliseconds = hourInMilliseconds - (hours * (1000 * 60 * 60));
		int minutes = (int) (minuteInMilliseconds / (1000 * 60));
		if (hours < 0) {
			hours = -hours;
		}
		// "00" is returned in place of a text gap when the gap runs past four hours, and also at
		// exactly 4 h 15, 4 h 30 or 4 h 45. A gap of exactly 4 hours gives "4 Hours 0 Minutes";
		// 10:00 AM to 10:45 AM gives "45 Minutes".
		if (hours > 4) {
			difference = "00";
		} else {
			if (hours == 0) {
				difference = minutes + " " + "Minutes";
			} else {
				difference = hours + " Hours " + minutes + " Minutes";

				if (difference.equals("4 Hours 15 Minutes")) {
					difference = "00";
				} else if (difference.equals("4 Hours 30 Minutes")) {
					difference = "00";
				} else if (difference.equals("4 Hours 45 Minutes")) {
					difference = "00";

				}
			}
		}

		return difference;
	}

	public String durationMillis(String startTime, String endTime) {
		long timeInMilliseconds;
		// Uses the same "HH:mm:ss a" text that currentTime produces.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss a");
		Date stratTime = null;
		Date endTimeValue = null;
		try {
			stratTime = simpleDateFormat.parse(startTime);
			endTimeValue = simpleDateFormat.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Start minus end, so a start later than the end is positive. "10:30:00 AM" and "10:00:00
		// AM" give 1800000.
		timeInMilliseconds = stratTime.getTime() - endTimeValue.getTime();
		if (timeInMilliseconds < 0) {
			try {
				Date startTime1 = simpleDateFormat.parse(startTime);
				Date endTime1 = simpleDateFormat.parse(endTime);
				timeInMilliseconds =
						startTime1.getTime() - stratTime.getTime() + (endTimeValue.getTime() - endTime1.getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// The hour, minute and second split feeds only the log line. The returned string is the
		// raw millisecond count.
		int numberOfDays = (int) (timeInMilliseconds / (1000 * 60 * 60 * 24));
		long hourInMilliseconds = timeInMilliseconds - numberOfDays * (1000 * 60 * 60 * 24);
		int hours = (int) (hourInMilliseconds / (1000 * 60 * 60));
		long minuteInMilliseconds = hourInMilliseconds - hours * (1000 * 60 * 60);
		int minutes = (int) (minuteInMilliseconds / (1000 * 60));
		long secondInMilliseconds = minuteInMilliseconds - minutes * (1000 * 60);
		int seconds = (int) (secondInMilliseconds / 1000);
		Log.i("log_tag", "Hours: " + hours + ", Mins: " + minutes + ", Secs: " + seconds);

		return String.valueOf(timeInMilliseconds);
	}

	/**
	 * Parses onto the base day, adds the minutes through Calendar, and prints only the clock
	 * fields, so carries pass into the hour: "10:50:00 AM" plus 15 gives "11:05:00 AM".
	 */
	public String addMinutes(String time, int minute) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss a");
		Date date = null;
		try {
			date = formatter.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.add(Calendar.MINUTE, minute);
		return formatter.format(calendar.getTime());
	}

	/**
	 * Works like addMinutes but adds seconds, so 75 seconds carry into the minute field.
	 */
	public String addSeconds(String time, int seconds) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss a");
		Date date = null;
		try {
			date = formatter.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.add(Calendar.SECOND, seconds);
		return formatter.format(calendar.getTime());
	}

	public String convertTo24Hour(String time) {
		final String Time = time;
		// Splits on the colon, then on the space, so the input needs both a colon and a space, or
		// indexing throws.
		String[] timeParts = Time.split(":");
		String hr = timeParts[0].toString();
		String tempString = timeParts[1].toString();
		String[] timeParts1 = tempString.split(" ");
		String min = timeParts1[0].toString();
		String amType = timeParts1[1].toString();

		// Pads the minute so that "9:5 PM" becomes "9:05 PM" before parsing, giving "21:05". A
		// parse failure returns null.
		String tempString2 = hr + ":" + padTwoDigits(Integer.parseInt(min)) + " " + amType;
		DateFormat f1 = new SimpleDateFormat("hh:mm a");
		DateFormat f2 = new SimpleDateFormat("HH:mm");
		Date d = null;
		try {
			d = f1.parse(tempString2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String x = (d != null) ? f2.format(d) : null;
		Log.e("final_vaue", String.valueOf(x));

		return x;
	}

	public String currentTime() {
		String currentTime;
		// Prints a 24-hour clock with a marker, such as "14:05:09 PM", the form that addMinutes,
		// addSeconds and durationMillis parse.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss a");
		Date date = new Date();

		currentTime = dateFormat.format(date);

		return currentTime;
	}

	public String timezoneOffset(String getDate) {
		String date = getDate;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		TimeZone tz = TimeZone.getDefault();

		Calendar cal = Calendar.getInstance(tz);
		long unixTime = cal.getTimeInMillis();
		// Starts from the default zone's offset now. The try block then swaps in the offset in
		// force on the given date, and any failure is ignored, so the current offset remains.
		int offsetFromUTTC = tz.getOffset(unixTime);
		// Prefer the offset in effect on the given date, if it parses
		try {
			Date date2 = simpleDateFormat.parse(date);
			long milliseconds = date2.getTime();
			offsetFromUTTC = tz.getOffset(milliseconds);

		} catch (Exception a) {

		}
		// Both parts are taken as absolute values and the sign is added after. An offset of
		// -12600000 gives hours |-3| = 3 and minutes |-210 % 60| = 30, so "-03:30". An offset of
		// 19800000 gives "+05:30".
		String timeZoneString = String.format("%02d:%02d", Math.abs(offsetFromUTTC / 3600000),
				Math.abs((offsetFromUTTC / 60000) % 60));
		String summer = (offsetFromUTTC >= 0 ? "+" : "-");
		timeZoneString = summer + timeZoneString;


		return timeZoneString;
	}

	public static void hideKeyboard(Context c, View v) {
		InputMethodManager imm =
				(InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from v, so v must be attached to a window.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/************Validation********************************************* */

	public static boolean isNullOrEmpty(CharSequence target) {
		return (target == null || target.length() == 0);
	}

	/**
	 * Counts characters only. It does not check that they are digits.
	 */
	public static boolean hasLengthFive(CharSequence target) {
		return (target.length() == 5);
	}

	public static boolean isValidEmail(CharSequence target) {

		// Null or empty text fails before the platform email pattern is tried.
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	public int minutesBetween(String startTime, String endTime) {
		int minutes = 0;
		// No UTC zone is set, but both values parse in the same zone, so the offset cancels out of
		// the difference.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");


		Date stratTime = null;
		Date endTimeValue = null;
		try {
			stratTime = simpleDateFormat.parse(startTime);
			endTimeValue = simpleDateFormat.parse(endTime);
			long timeInMilliseconds = endTimeValue.getTime() - stratTime.getTime();
			// Whole days are removed before the hours are counted, so a gap of 1 day 2 hours 5
			// minutes gives 125. The sign is dropped at the end, and a parse failure returns 0.
			int numberOfDays = (int) (timeInMilliseconds / (1000 * 60 * 60 * 24));
			long hourInMilliseconds = timeInMilliseconds - numberOfDays * (1000 * 60 * 60 * 24);
			int hours = (int) (hourInMilliseconds / (1000 * 60 * 60));
			long minuteInMilliseconds = hourInMilliseconds - (hours * (1000 * 60 * 60));
			minutes = (int) (minuteInMilliseconds / (1000 * 60));
			minutes += hours * 60;
			if (minutes < 0) {
				minutes = -minutes;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return minutes;
	}

	public NavController getNavController() {

		// Looks up the controller of the view with id nav_host in the activity, so the fragment
		// must be attached.
		return Navigation.findNavController(getActivity(), R.id.nav_host);
	}

	public String reformatDate(String dateStr) {
		// Reads the English text form of Date.toString, such as "Tue Mar 05 14:05:00 GMT …", and
		// writes month-day-year in the default zone.
		SimpleDateFormat sourceFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",
				Locale.ENGLISH);
		String value = String.valueOf(dateStr);
		Date date = null;

		try {
			date = sourceFormat.parse(value);
			Log.e("formated date ", "" + date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat b = new SimpleDateFormat("MM-dd-yyyy");
		String standardDat = b.format(date);
		Log.v("output date ", standardDat);
		return standardDat;

	}

	/**
	 * Takes a zero-based index into the default locale's month names; monthNumber is one-based, so
	 * its result needs 1 subtracted first. Values outside 0..11 return "wrong".
	 */
	public String monthName(int monthNumber) {
		String value = "wrong";
		String[] monthNames = new DateFormatSymbols().getMonths();

		if (monthNumber >= 0 && monthNumber <= 11) {
			value = monthNames[monthNumber];
		}
		return value;
	}

	/**
	 * Changes only the layout, not the zone: "… 02:30 PM" becomes "… 14:30:00", and the seconds
	 * are always "00".
	 */
	public String toServerDateTime(String localTime) {
		SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
		SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Date date = null;
		try {
			date = sourceFormat.parse(localTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String serverTime = destFormat.format(date);
		Log.e("Start date", "Date>>>>>>>>>>>>" + serverTime);

		return serverTime;
	}

	public String formatMonthDayTime(String iso8601string) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
		String result = String.valueOf(iso8601string);
		Date a = null;
		try {
			a = simpleDateFormat.parse(result);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// No space comes before the marker, so "T14:05" prints as "… 05, 02:05PM".
		SimpleDateFormat b = new SimpleDateFormat("MMM dd, hh:mma");
		String standardDat = b.format(a);

		return standardDat;

	}

	public String toMilitaryTime(String standardTime) {
		SimpleDateFormat source = new SimpleDateFormat("hh:mm a", Locale.getDefault());
		// H is unpadded: "09:30 AM" gives "9:30" and "02:05 PM" gives "14:05". toStandardTime
		// below reverses this.
		SimpleDateFormat destination = new SimpleDateFormat("H:mm", Locale.US);
		String result = String.valueOf(standardTime);
		Date date = null;
		try {
			date = source.parse(result);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return destination.format(date);
	}

	public String toStandardTime(String twentyFourHourTime) {
		SimpleDateFormat source = new SimpleDateFormat("H:mm", Locale.US);
		// Pads the hour and prints an English marker: "9:30" gives "09:30 AM".
		SimpleDateFormat destination = new SimpleDateFormat("hh:mm a", Locale.US);
		String result = String.valueOf(twentyFourHourTime);
		Date date = null;
		try {
			date = source.parse(result);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return destination.format(date);
	}

	/**
	 * Each field is the remainder after the larger unit. 3725000 ms gives 1 hour, 62-60 = 2
	 * minutes and 3725-3720 = 5 seconds, so "01:02:05". Hours are not capped at 24, and leftover
	 * milliseconds are dropped.
	 */
	public String formatDuration(long milliseconds) {
		return String.format("%02d:%02d:%02d",
				TimeUnit.MILLISECONDS.toHours(milliseconds),
				TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
						TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
				TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
	}

	public boolean isTimeNotBefore(String startTime, String endTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
		SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
		Date stratTime = null;
		Date endTimeValue = null;
		try {
			stratTime = simpleDateFormat.parse(startTime);
			endTimeValue = simpleDateFormat1.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// True when the end is equal to or later than the start on the same base day. The end must
		// use an English marker.
		return !endTimeValue.before(stratTime);
	}

	public boolean isStrongPassword(String password) {

		Pattern pattern;
		Matcher matcher;

		// Needs a digit, a lowercase letter, an uppercase letter and one of @#$%^&+=, with no
		// whitespace and at least four characters. "Abc1@" passes; "Abc1" fails for want of a
		// symbol.
		final String PASSWORD_PATTERN =
				"^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
		pattern = Pattern.compile(PASSWORD_PATTERN);

		matcher = pattern.matcher(password);
		return matcher.matches();
	}

	public void setTranslucentStatus(final boolean translucent) {
		if (translucent) {
			// The flag sits on the activity's window, so it stays after this fragment leaves until
			// it is cleared.
			requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	public void setKeepScreenOn(final boolean keepScreenOn) {
		if (keepScreenOn) {
			// The flag belongs to the activity's window, so it outlasts this fragment until it is
			// set false.
			requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * A wheel picker over the names of items, starting at the field's current text. Choose writes
	 * the name into the field, closes the wheel and hands the item on; an empty list opens nothing.
	 */
	public <T> void showPickerDialog(String title, List<T> items, Function<T, String> name, TextView field, Consumer<T> onPicked) {
		if (items.isEmpty()) {
			return;
		}
		List<String> names = new ArrayList<>();
		for (T item : items) {
			names.add(name.apply(item));
		}
		Context context = requireContext();
		Dialog pickerDialog = new Dialog(context, R.style.Dialog_Fullscreen);
		pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so the back key does not close it; only Cancel or Choose does.
		pickerDialog.setCancelable(false);
		pickerDialog.setContentView(R.layout.picker_view);
		CustomNumberPicker picker = pickerDialog.findViewById(R.id.picker);
		TextView txtChoose = pickerDialog.findViewById(R.id.txtChoose);
		TextView txtCancel = pickerDialog.findViewById(R.id.txtCancel);
		TextView txtSubject = pickerDialog.findViewById(R.id.txtSubject);
		CommonUtils.applyProximaNovaBold(context, txtChoose, txtCancel, txtSubject);
		txtSubject.setText(title);
		picker.setOffset(2);
		picker.setItems(names);
		// indexOf gives -1 when the field's text is not among the names, and max turns that into
		// the first item.
		picker.setSeletion(Math.max(names.indexOf(field.getText().toString()), 0));
		txtChoose.setOnClickListener(v -> {
			int index = picker.getSeletedIndex();
			// names was built in the same order as items, so one index serves both lists. The
			// callback runs after the dialog closes.
			field.setText(names.get(index));
			field.setError(null);
			pickerDialog.dismiss();
			onPicked.accept(items.get(index));
		});
		txtCancel.setOnClickListener(v -> pickerDialog.dismiss());
		pickerDialog.show();
	}

	public void showToast(String error) {
		// Uses the application context so the toast is not tied to this fragment's views.
		// getActivity must still be non-null.
		Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT)
				.show();
	}

	public void showCustomDialog(Context context) {
		final Dialog dialog;
		dialog = new Dialog(context, R.style.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		// Not cancelable; it closes only on a tap on the background layout or on the OK button,
		// both of which just dismiss it.
		dialog.setCancelable(false);
		RelativeLayout onCancel = dialog.findViewById(R.id.custom_background);
		Button btnok = dialog.findViewById(R.id.bt_dialog_ok);
		TextView my_header_cusdialog = dialog.findViewById(R.id.my_header_custdialog);
		TextView my_body_cusdialog = dialog.findViewById(R.id.my_body_cusdialog2);
		TextView title = dialog.findViewById(R.id.txtTitle);
		TextView note = dialog.findViewById(R.id.txtNote);
		TextView hint = dialog.findViewById(R.id.txtHint);
		onCancel.setOnClickListener(view -> dismissDialog(dialog, view));
		btnok.setOnClickListener(view -> dismissDialogOnCancel(dialog, view));
		dialog.show();
	}

	/**
	 * The view argument is ignored; the dialog is only dismissed.
	 */
	private static void dismissDialog(final Dialog dialog, final View v) {

		dialog.dismiss();
	}

	private static void dismissDialogOnCancel(final Dialog dialog, final View v) {

		dialog.dismiss();
	}
}
