/*
 * Static helpers used across the app, covering several jobs: converting time strings between UTC
 * and the device zone, turning second counts into clock strings, building custom dialogs, loading
 * fonts from assets, slide and fade animations, map marker bitmaps, the app version, Retrofit
 * error bodies, and connectivity and location checks. The dialog builders pick what their buttons
 * do from a dialogType string; depending on the type, a button closes the dialog, finishes
 * activities, navigates through the Navigation component, or calls AuthApiClient. Each builder
 * styles its text through the applyProximaNova* methods. showErrorDialog leads into
 * showMessageDialog, and showSimpleDialog leads into showDialogWithAction. The only shared state
 * is the static font field, which each font call overwrites.
 */
package app.util;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.auth.AuthApiClient;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.ui.base.InitialActivtiy;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Response;

import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and cannot be
 * instantiated directly.
 */
public abstract class CommonUtils {

    /**
     * Holds the typeface most recently loaded by any apply* method; each of those calls overwrites
     * it right before styling its own views, so it only ever holds the latest font.
     */
    private static Typeface font;

    public static String formatUtcToLocalTime(String utcTime) {
        String dateStr = utcTime;

        // The parser is pinned to UTC so the clock time in the string is read as UTC; on a parse
        // failure the method returns the empty string.
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String formatTimeString = "";
        try {
            Date date = utcFormat.parse(dateStr);
            // The output is in the device zone and combines HH with an am/pm marker, so an input
            // time part of 12:00:00.00000 becomes 14:00:00 PM on a UTC+2 device.
            DateFormat currentFormat = new SimpleDateFormat("HH:mm:ss a");
            currentFormat.setTimeZone(TimeZone.getDefault());
            formatTimeString = currentFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatTimeString;
    }

    // Converts UTC time to local date and time
    public static String formatUtcToLocalDateTime(String utcTime) {
        String dateStr = utcTime;

        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String formatTimeString = "";
        try {
            Date date = utcFormat.parse(dateStr);
            // The output keeps the input pattern and only the zone changes: 12:00:00.00000 in the
            // input reads 14:00:00.00000 on a UTC+2 device, and the date part moves when the shift
            // crosses midnight; unparsable input gives an empty string.
            DateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'");
            currentFormat.setTimeZone(TimeZone.getDefault());
            formatTimeString = currentFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatTimeString;
    }


    /**
     * Appends an English ordinal suffix to a day of the month: 1, 21 and 31 take st, 2 and 22 take
     * nd, 3 and 23 take rd, and everything else, including 11 to 13, takes th, so 22 gives 22nd
     * and 12 gives 12th; values outside 1 to 31 are not rejected and also get th.
     */
    public static String ordinalSuffix(int day) {
        String suffix;
        switch (day) {
            case 1:
            case 21:
            case 31:
                suffix = "st";
                break;
            case 2:
            case 22:
                suffix = "nd";
                break;
            case 3:
            case 23:
                suffix = "rd";
                break;
            default:
                suffix = "th";
        }

        return day + suffix;
    }


    // Formats 24h timeFormat to 12h timeFormat without seconds
    public static String formatClockTime(String hour, String minute) {
        // Starts from the current date and time and replaces only the hour, minute and second;
        // Integer.parseInt throws NumberFormatException for non-numeric parts, and this method
        // does not catch it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
        calendar.set(Calendar.SECOND, 0);

        // The pattern starts with a space and hh gives the 12-hour value with no am/pm marker, so
        // hour 15 and minute 7 give " 03:07", and hour 0 gives " 12:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" hh:mm");
        String requireFormatTime = simpleDateFormat.format(calendar.getTime());
        Log.i("get_time", requireFormatTime);

        return requireFormatTime;
    }

    /**
     * An IOException gets the no-network message and any other throwable the generic one; the type
     * "Login" matches no branch in showMessageDialog, so OK only closes the dialog.
     */
    public static void showErrorDialog(Throwable th, Context context) {
        if (th instanceof IOException) {
            CommonUtils.showMessageDialog(context, context.getResources().getString(R.string.error_dialog_title), context.getString(R.string.error_dialog_no_net_msg), "Login");
        } else {
            CommonUtils.showMessageDialog(context, context.getResources().getString(R.string.error_dialog_title), context.getResources().getString(R.string.error_dialog_some_error_msg), "Login");
        }
    }

    public static boolean checkInternetConnection(Context context) {
        // A null active network counts as offline, and in that case a short toast is shown before
        // false is returned.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        boolean connection = networkInfo != null && networkInfo.isConnected();
        if (!connection) {
            Toast.makeText(context, " Please Check Your Internet Connection " + "", Toast.LENGTH_SHORT).show();
        }

        return connection;
    }

    /**
     * Builds a maps URL with the destination as daddr=lat,lng; the activity starts only when some
     * app resolves the intent, so with no handler the call does nothing instead of throwing
     * ActivityNotFoundException.
     */
    public static void openMapsDirections(Context context, String latitude, String longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr="+latitude+","+longitude));
        if(intent.resolveActivity(context.getPackageManager())!=null){
            context.startActivity(intent);
        }

    }

    /**
     * Loads the bold typeface from the app assets on every call and applies it to each view
     * passed; an empty varargs list still loads the font but changes nothing.
     */
    public static void applyProximaNovaBold(Context mContext, TextView... textView) {
        font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/ProximaNova_Bold.ttf");
        for(TextView eachtextview : textView) {
            eachtextview.setTypeface(font);
        }
    }

    /**
     * Same steps as applyProximaNovaBold, using the light OpenType asset.
     */
    public static void applyProximaNovaLight(Context mContext, TextView... textView) {
        font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/ProximaNova_Light.otf");
        for(TextView eachtextview : textView) {
            eachtextview.setTypeface(font);
        }
    }

    /**
     * Same steps, using the NunitoSans regular asset.
     */
    public static void applyNunitoSansRegular(Context mContext, TextView... textView) {
        font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/NunitoSans-Regular.ttf");
        for(TextView eachtextview : textView) {
            eachtextview.setTypeface(font);
        }
    }

    /**
     * Same steps, using the regular ProximaNova asset that the dialogs use for headings and
     * messages.
     */
    public static void applyProximaNovaRegular(Context mContext, TextView... textView) {
        font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/ProximaNova_Regular.ttf");
        for(TextView eachtextview : textView) {
            eachtextview.setTypeface(font);
        }
    }

    /**
     * Same steps, using the semibold OpenType asset.
     */
    public static void applyProximaNovaSemiBold(Context mContext, TextView... textView) {
        font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/ProximaNova_SemiBold.otf");
        for(TextView eachtextview : textView) {
            eachtextview.setTypeface(font);
        }
    }


    // To show Alert Dialog Box.
    public static void showAlertDialog(Context context, String heading, String message, View v){

        // Builds a dialog from the dialogbox_custom layout that back presses and outside touches
        // cannot close, because it is not cancelable; only the OK button dismisses it.
        final Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no system title bar; it has to
        // be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialogbox_custom);
        dialog.setCancelable(false);
        TextView text = (TextView) dialog.findViewById(R.id.headingTxtView);
        TextView text1 = (TextView) dialog.findViewById(R.id.customTextView);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.btnOk);
        text.setText(heading);
        text1.setText(message);

        buttonOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
        dialog.show();
    }


    // Commonly used to show message success on multiple functionalities.
    public static void showMessageDialog(Context context, String heading, String message, String dialogType){
        // dialogType must be non-null because equals is called on it. The app_close, logout and
        // api_version_mismatch types cast context to Activity inside their click handlers, so
        // those types need an Activity context.
        final Dialog dialog = new Dialog(context, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialogbox_message);
        TextView headingTextViewObj = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView customTextViewObj = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView okButtonObj = (TextView) dialog.findViewById(R.id.btn_ok);
        final TextView cancelButtonObj = (TextView) dialog.findViewById(R.id.btn_cancel);
        LinearLayout buttonDiv = (LinearLayout) dialog.findViewById(R.id.button_div);
        View middleView = (View)dialog.findViewById(R.id.middle_view);
        // Buttons get the bold face and texts the regular one; the two calls overwrite the shared
        // font field in turn.
        applyProximaNovaBold(context, new TextView[]{okButtonObj, cancelButtonObj});
        applyProximaNovaRegular(context, new TextView[]{headingTextViewObj, customTextViewObj});


        if (heading != null) {
            headingTextViewObj.setText(heading);
        } else {
            // If there is no heading
            headingTextViewObj.setVisibility(View.GONE);

            // Convert dp to pixels based on display density
            float density = context.getResources().getDisplayMetrics().density;
            // With density 2.0 this gives 50px on the left, top and right and 30px at the bottom,
            // so the message keeps space at the top where the heading would have been.
            int paddingLeftRight = (int)(25 * density); // 25dp for left and right
            int paddingBottom = (int)(15 * density);    // 15dp for bottom

            customTextViewObj.setPadding(paddingLeftRight, paddingLeftRight, paddingLeftRight, paddingBottom);
        }

        // TextUtils.isEmpty covers both null and "", so either one hides the message view.
        if (!TextUtils.isEmpty(message)) {
            customTextViewObj.setText(message);
        } else {
            customTextViewObj.setVisibility(View.GONE);
        }

        // app_close shows both buttons and the divider; OK ends this activity and every activity
        // below it in the task through finishAffinity, while Cancel only closes the dialog.
        if (dialogType.equals("app_close")) {
            // Pressing ok closes the app.
            cancelButtonObj.setVisibility(View.VISIBLE);
            middleView.setVisibility(View.VISIBLE);
            okButtonObj.setText(context.getString(R.string.ok));
            cancelButtonObj.setText(context.getString(R.string.cancel));
            okButtonObj.setOnClickListener(v -> {
                ((Activity) context).finishAffinity();
                dialog.cancel();
                dialog.dismiss();
            });
            cancelButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
        } else if(dialogType.equals("logout")) {
            // Only OK is shown; it starts InitialActivtiy and then finishes the current activity.
            cancelButtonObj.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
            okButtonObj.setVisibility(View.VISIBLE);
            okButtonObj.setText(context.getString(R.string.ok));
            okButtonObj.setOnClickListener(v -> {
                Intent intent = new Intent(context, InitialActivtiy.class);
                ((Activity) context).startActivity(intent);
                ((Activity) context).finish();
            });
        } else if (dialogType.equals("api_version_mismatch")) {
            // Pressing ok closes the app.
            cancelButtonObj.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
            okButtonObj.setVisibility(View.VISIBLE);
            okButtonObj.setText(context.getString(R.string.ok));
            // OK ends the whole task; since Cancel is hidden and the dialog is not cancelable, the
            // user can only leave the dialog by closing the app.
            okButtonObj.setOnClickListener(v -> {
                Log.d("[SplashActivity]", "Closing the app because of version mismatch.");
                ((Activity) context).finishAffinity();
            });
        } else {
            // Any other type, such as "Login" from showErrorDialog, gets a single OK with a
            // hard-coded label that only closes the dialog.
            cancelButtonObj.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
            okButtonObj.setText("OK");
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
        }

        // Set after all branches so that back presses do not dismiss the dialog and the user has
        // to press a button.
        dialog.setCancelable(false);
        dialog.show();
    }



    /**
     * Uses the same layout and styling as showMessageDialog, but relabels the second button to
     * request a new verification email; only the resend_verification_email type attaches click
     * listeners.
     */
    public static void showResendVerificationDialog(Context context, String heading, String message, String dialogType, ParamModel params, ActionCallback callback, AuthApiClient authApiClient) {
        final Dialog dialog = new Dialog(context, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialogbox_message);

        TextView headingTextViewObj = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView customTextViewObj = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView okButtonObj = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView cancelButtonObj = (TextView) dialog.findViewById(R.id.btn_cancel);
        LinearLayout buttonDiv = (LinearLayout) dialog.findViewById(R.id.button_div);
        View middleView = (View)dialog.findViewById(R.id.middle_view);
        applyProximaNovaBold(context, new TextView[]{okButtonObj, cancelButtonObj});
        applyProximaNovaRegular(context, new TextView[]{headingTextViewObj, customTextViewObj});

        if (heading != null) {
            headingTextViewObj.setText(heading);
        } else {
            headingTextViewObj.setVisibility(View.GONE);
            // Applies the same 25dp and 15dp padding rule as the inline code in showMessageDialog,
            // through padding_bottom.
            padding_bottom(context, customTextViewObj);
        }

        if (!TextUtils.isEmpty(message)) {
            customTextViewObj.setText(message);
        } else {
            customTextViewObj.setVisibility(View.GONE);
        }

        if (dialogType.equals("resend_verification_email")) {
            cancelButtonObj.setVisibility(View.VISIBLE);
            middleView.setVisibility(View.VISIBLE);
            okButtonObj.setText(context.getString(R.string.ok));
            cancelButtonObj.setText(context.getString(R.string.resend_verification_email));
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
            cancelButtonObj.setOnClickListener(v -> {
                // A null client skips the request but still closes the dialog; params and callback
                // are passed to the client as given.
                if (authApiClient != null){
                    authApiClient.resendVerificationEmail(params, callback);
                }
                dialog.cancel();
                dialog.dismiss();
            });
        }

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating: density 1.5
     * gives 37px from 37.5 and 22px from 22.5.
     */
    private static void padding_bottom(Context context, TextView customTextViewObj) {
        float density = context.getResources().getDisplayMetrics().density;
        int paddingLeftRight = (int)(25 * density); // 25dp for left and right
        int paddingBottom = (int)(15 * density);    // 15dp for bottom
        customTextViewObj.setPadding(paddingLeftRight, paddingLeftRight, paddingLeftRight, paddingBottom);
    }

    // Only ok button is visible. Use this function when cancel button is not needed.
    public static void showSimpleDialog(Context context, String heading, String message, String dialogType){
        // Delegates with a null bundle, which only the reserved_redirect branch reads.
        showDialogWithAction(context, heading, message, dialogType, null);
    }


    // Only ok button is visible. What the ok button does depends on dialogType.
    public static void showDialogWithAction(Context context, String heading, String message, String dialogType, Bundle bundle){
        // Unlike the other builders, this one shows the dialog before filling its views, so text
        // and handlers are set on a window that is already visible; the layout has a single
        // Button.
        final Dialog dialog = new Dialog(context, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialogbox_custom);
        dialog.setCancelable(false);
        dialog.show();
        TextView headingTextViewObj = (TextView) dialog.findViewById(R.id.headingTxtView);
        TextView customTextViewObj = (TextView) dialog.findViewById(R.id.customTextView);
        Button okButtonObj = (Button) dialog.findViewById(R.id.btnOk);
        LinearLayout button_div = (LinearLayout) dialog.findViewById(R.id.btnLay);

        applyProximaNovaBold(context, new TextView[]{okButtonObj});
        applyProximaNovaRegular(context, new TextView[]{headingTextViewObj, customTextViewObj});

        if (heading != null) {
            headingTextViewObj.setVisibility(View.VISIBLE);
            headingTextViewObj.setText(heading);
        } else {
            // If there is no heading
            headingTextViewObj.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            customTextViewObj.setText(message);
        } else {
            customTextViewObj.setVisibility(View.GONE);
        }

        // Closes the dialog first, then finishAffinity ends the task; context must be an Activity.
        if (dialogType.equals("app_close")) {
            okButtonObj.setText(context.getString(R.string.ok));
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
                ((Activity) context).finishAffinity();
            });
        } else if (dialogType.equals("session_expired")) {
            // Keeps whatever label the layout gives the button; OK only closes the dialog.
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
        } else if (dialogType.equals("email_not_verified")) {
            Navigation.findNavController(((Activity) context), R.id.nav_host);
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
        } else if (dialogType.equals("cp_success")) {
            // The NavController is looked up when the dialog is built, not when OK is clicked, so
            // the Activity must already host nav_host or the lookup throws; OK then pops one
            // destination off the back stack.
            NavController navController = Navigation.findNavController(((Activity) context), R.id.nav_host);
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
                navController.popBackStack();
            });
        } else if (dialogType.equals("reserved")) {
            // navigate with an action id only succeeds when the current destination defines that
            // action, so this type is meant to be used from the control page.
            NavController navController = Navigation.findNavController(((Activity) context), R.id.nav_host);
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
                navController.navigate(R.id.action_navigation_controlPage_to_reservePage);
            });
        }else if (dialogType.equals("reserved_redirect")) {
            // Same as reserved, but along a different action and with the caller's bundle as
            // arguments; the bundle is null when the call comes through showSimpleDialog.
            NavController navController = Navigation.findNavController(((Activity) context), R.id.nav_host);
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
                navController.navigate(R.id.action_navigation_controlPage_to_reservePage_or_discover, bundle);
            });
        }else {
            // The message is read as legacy-mode HTML, aligned to the start and made scrollable so
            // long tips fit; this setText replaces the plain text set above.
            if (dialogType.equals("control_tip")){
                customTextViewObj.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                customTextViewObj.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
                customTextViewObj.setMovementMethod(new ScrollingMovementMethod());
            }
            okButtonObj.setText(context.getString(R.string.ok));
            okButtonObj.setOnClickListener(v -> {
                dialog.cancel();
                dialog.dismiss();
            });
        }
    }


    /*ANIMATIONS*/
    public static void animateHide(View view) {
        // Slides the view down by its own height while fading it to 0; at the end it becomes GONE
        // and its alpha and translation return to rest, so a later animateShow starts from a known
        // state. setListener replaces any listener left on the view's animator by an earlier show
        // or hide.
        view.animate()
                .translationY(view.getHeight())
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(1); // Reset alpha
                        view.setTranslationY(0); // Reset translationY
                    }
                });
    }

    /**
     * Makes the view visible but fully transparent first, so the slide-in does not flash the view
     * at full opacity in its final place.
     */
    public static void animateShow(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f); // Set initial alpha to 0 (fully transparent)

        // Check if the view's height is properly measured
        if (view.getHeight() > 0) {
            startFadeIn(view);
        } else {
            // If the height is not measured yet, post the animation so it runs after layout
            view.post(new Runnable() {
                @Override
                public void run() {
                    startFadeIn(view);
                }
            });
        }
    }

    /**
     * Starts the view one full height below its place and animates to translation 0 and alpha 1,
     * so a view 200px tall rises 200px while fading in; the end listener restores VISIBLE and full
     * alpha as the final state.
     */
    private static void startFadeIn(View view) {
        view.setTranslationY(view.getHeight()); // Move view off-screen (downwards)
        view.animate()
                .translationY(0) // Move the view back to its original position
                .alpha(1f) // Fade in the view
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1f); // Ensure alpha is set to 1 (fully visible)
                    }
                });
    }


    /**
     * The drawable must exist and report a positive intrinsic width and height, because
     * Bitmap.createBitmap rejects sizes of zero or less; a plain color drawable, for example,
     * reports -1. ARGB_8888 keeps the transparent pixels around the marker shape.
     */
    public static BitmapDescriptor drawableToBitmapDescriptor(Context context, int drawableId) {
        // Get the drawable
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // Set the bounds of the drawable
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Create a bitmap with the same dimensions as the drawable
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas with the bitmap
        Canvas canvas = new Canvas(bitmap);

        // Draw the drawable onto the canvas
        drawable.draw(canvas);

        // Convert the bitmap to a map marker descriptor
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Joins the date with a 12-hour time and an am/pm marker, parses them in the device zone and
     * locale, and prints the same instant in UTC with seconds fixed at 00. For example, 02:30 PM
     * on a UTC+2 device becomes T12:30:00Z. Returns null when the text does not match yyyy-MM-dd
     * hh:mm a.
     */
    public static String convertLocalToUtc(String date, String time) {
        String dateTime = date + " " + time;
        Date localDate = null;
        try {
            localDate = new SimpleDateFormat("yyyy-MM-dd hh:mm a").parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(localDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(cal.getTime());
    }

    // Formats a 24h hour to a lowercase 12h hour with am/pm suffix
    public static String formatHourSuffix(String hour) {
        // Parses only the hour field, so "15" becomes 3pm and "0" becomes 12am after lowercasing;
        // the K:mm value is only printed to standard output and is not returned.
        String requiredFormat = null;
        try {
            // Parse the time in 24-hour format
            String timeIn24HourFormat = hour;
            SimpleDateFormat parser24Hour = new SimpleDateFormat("HH");
            Date date = parser24Hour.parse(timeIn24HourFormat);

            // Format the time in 12-hour format with AM/PM
            SimpleDateFormat hourFormat = new SimpleDateFormat("ha");
            SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("K:mm");
            requiredFormat = hourFormat.format(date);
            System.out.println(date);
            System.out.println(hourMinuteFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return requiredFormat.toLowerCase();
    }



    /**
     * Returns versionCode, a dot, then versionName, so code 12 with name 1.4 gives 12.1.4; a null
     * context or an unknown package leaves the fallback 0.0.0.
     */
    public static String getAppVersion(Context context){
        String version = "0.0.0";
        if (context != null) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = String.valueOf(pInfo.versionCode) + "." + pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * Reads the Retrofit error body as text and returns its error field; a null body, non-JSON
     * text or a missing key all land in the catch and give the fixed fallback message. string()
     * consumes the body, so the caller cannot read it again afterwards.
     */
    public static String extractErrorMessage(Response data) {
        String message;
        try {
            JSONObject obj = new JSONObject(data.errorBody().string());
            message = obj.getString("error");
            Log.e("getConvertedErrorBody ", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
            message = "Internal Server Error";
        }
        return message;
    }

    /**
     * Same parse, but a failure returns the exception's localized message, which can be null, and
     * nothing is logged.
     */
    public static String extractErrorMessageOrLocalized(Response data) {
        String message;

        try {
            JSONObject obj = new JSONObject(data.errorBody().string());
            message = obj.getString("error");
        } catch (Exception e) {
            message = e.getLocalizedMessage();
        }
        return message;
    }


    /**
     * Splits seconds into hours, minutes and seconds and pads minutes and seconds to two digits
     * but not hours: 3725 gives 1:02:05 and 90000 gives 25:00:00. A null reference or the literal
     * text null gives "0"; other non-numeric text throws NumberFormatException.
     */
    public static String formatSecondsAsHms(String secondsStr) {
        if(secondsStr != null && !secondsStr.equals("null")){
            // The long is narrowed to int, so values outside int range wrap before the division.
            int seconds = (int) Long.parseLong(secondsStr);
            // Calculate hours, minutes, and seconds
            int hours = seconds / 3600;
            int remainder = seconds - (hours * 3600);
            int minutes = remainder / 60;
            int secs = remainder - (minutes * 60);
            String requireFormat = hours + ":" + ((minutes <= 9) ? ("0" + minutes) : String.valueOf(minutes))
                    + ":" + ((secs <= 9) ? ("0" + secs) : String.valueOf(secs));
            Log.i("requiredFormat", requireFormat);
            return requireFormat;
        }else {
            return "0";
        }
    }


    /**
     * Same split with no padding and no seconds: 5400 gives 1:30 but 3720 gives 1:2. There is no
     * null guard here, so null or non-numeric text throws NumberFormatException.
     */
    public static String formatDurationHoursMinutes(String secondsStr){
        int seconds = (int) Long.parseLong(secondsStr);
        // Calculate hours, minutes
        int duration_in_hours = seconds / 3600;
        int remainder = seconds - (duration_in_hours * 3600);
        int duration_in_mins = remainder / 60;
        String requireFormat = duration_in_hours + ":" + duration_in_mins;
        Log.i("Calculated Duration [hours:mins]", requireFormat);
        return requireFormat;
    }



    /**
     * The H pattern gives the hour without a leading zero, so a time part of 14:05:09.00000 gives
     * 14 and 09:05:09.00000 gives 9.
     */
    public static String getHourFromUtc(String giveTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
                ".SSSSS'Z'");
        SimpleDateFormat simpleFormat = new SimpleDateFormat("H");
        Date d = null;

        try {
            d = simpleDateFormat.parse(giveTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String hours = simpleFormat.format(d);
        System.out.println("time output " + hours);

        return hours;
    }

    /**
     * Mirrors getHourFromUtc with the m pattern, so a time part of 14:05 gives 5 with no padding.
     */
    public static String getMinuteFromUtc(String giveTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
                ".SSSSS'Z'");
        SimpleDateFormat simpleFormat = new SimpleDateFormat("m");
        Date d = null;

        try {
            d = simpleDateFormat.parse(giveTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String minute = simpleFormat.format(d);
        System.out.println("time output " + minute);

        return minute;
    }

    /**
     * A provider check that throws leaves its flag false, so an error counts the same as a
     * disabled provider when the result is built.
     */
    public static Boolean isLocationServiceDisabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        // True when no location permission is granted or no location provider is enabled
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (!gps_enabled && !network_enabled);
    }


}
