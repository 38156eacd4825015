package app.di;

import com.meldevan.evrest.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashActivity> {

    }
}
