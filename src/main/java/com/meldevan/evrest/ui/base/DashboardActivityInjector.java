/*
 * Assigns the given injector to a DashboardActivity's package-private field, which androidInjector
 * then returns.
 */
package com.meldevan.evrest.ui.base;

import dagger.android.DispatchingAndroidInjector;

public abstract class DashboardActivityInjector {
    public static void setInjector(DashboardActivity instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }
}
