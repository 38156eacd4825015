/*
 * Application entry point. onCreate builds the Dagger component with an ApplicationModule wrapping
 * this instance and injects the application, so that injector and component can be filled. It then
 * runs StartupInitializer.init.
 */
package com.meldevan.evrest.ui.base;

import app.di.ApplicationModule;
import app.inject.DaggerAppComponent;
import app.util.SessionStore;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import startup.StartupInitializer;

import android.app.Application;

public class MyApplication extends Application implements HasAndroidInjector {

    DispatchingAndroidInjector<Object> injector;
    SessionStore component;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Build the app component and inject this application
        DaggerAppComponent.builder().application(this).applicationModule(new ApplicationModule(this)).build().inject(this);
        // Any exception from startup initialization is printed and swallowed, so onCreate still
        // completes.
        try {
            StartupInitializer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
