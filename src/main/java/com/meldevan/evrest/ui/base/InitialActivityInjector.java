/*
 * Assigns the given injector to an InitialActivtiy's package-private field, which androidInjector
 * then returns.
 */
package com.meldevan.evrest.ui.base;

import dagger.android.DispatchingAndroidInjector;

public abstract class InitialActivityInjector {
    public static void setInjector(InitialActivtiy instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }
}
