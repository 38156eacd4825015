/*
 * Static helpers that each assign one injected dependency straight into a SplashActivity field,
 * which is why those fields are package-private. The fields stay null until these have run, and
 * startup, the callbacks and the version request all read them.
 */
package com.meldevan.evrest.ui.splash;

import app.util.SessionStore;

import app.auth.AuthApiClient;
import dagger.android.DispatchingAndroidInjector;
import app.repository.ApiVersionRepository;

public abstract class SplashActivityInjector {

    public static void injectVersionViewModel(SplashActivity splashActivity,
                                             ApiVersionRepository versionViewModel) {
        splashActivity.versionViewModel = versionViewModel;
    }

    /**
     * This is the injector that androidInjector hands back for objects hosted by the splash
     * screen.
     */
    public static void injectDispatchingInjector(SplashActivity splashActivity,
                                                  DispatchingAndroidInjector<Object> dispatchingInjector) {
        splashActivity.dispatchingInjector = dispatchingInjector;
    }

    public static void injectAuthRepository(SplashActivity splashActivity,
                                            AuthApiClient authRepository) {
        splashActivity.authRepository = authRepository;
    }

    public static void injectPreferences(SplashActivity splashActivity,
                                         SessionStore preferences) {
        splashActivity.preferences = preferences;
    }

}
