package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import com.meldevan.evrest.R;

/**
 * What the app starts before SplashActivity runs: the default FirebaseApp, which
 * FirebaseMessaging.getInstance() needs when the splash fetches the FCM token. Its settings are the
 * google_app_id, google_api_key, gcm_defaultSenderId and project_id strings.
 */
public class StartupInitializer {

    /**
     * MyApplication calls this once per process start; a default app that already exists is kept.
     */
    public static void init(Context context) {
        if (!FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(context.getString(R.string.google_app_id))
                .setApiKey(context.getString(R.string.google_api_key))
                .setGcmSenderId(context.getString(R.string.gcm_defaultSenderId))
                .setProjectId(context.getString(R.string.project_id))
                .build();
        FirebaseApp.initializeApp(context, options);
    }
}
