package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences every SessionStore wraps: the application's private default preferences file.
 */
public class PreferencesModule {

    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
