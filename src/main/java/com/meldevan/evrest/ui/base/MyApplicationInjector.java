/*
 * Static setters that write MyApplication's package-private injector and component fields from
 * outside the class; neither checks for null.
 */
package com.meldevan.evrest.ui.base;

import app.util.SessionStore;
import dagger.android.DispatchingAndroidInjector;

public abstract class MyApplicationInjector {
    public static void setInjector(MyApplication instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }

    public static void setComponent(MyApplication instance, SessionStore component) {
        instance.component = component;
    }
}
