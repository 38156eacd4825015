/*
 * Static setters that assign a VehiclesFragment's sessionStore and viewModelFactory fields
 * directly; call them before the fragment reads either field.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class VehiclesFragmentInjector {
    /**
     * Stores the SessionStore only; no view model is made.
     */
    public static void injectViewModel(VehiclesFragment vehiclesFragment, SessionStore sessionStore) {
        vehiclesFragment.sessionStore = sessionStore;
    }

    public static void injectViewModelFactory(VehiclesFragment vehiclesFragment, ViewModelProvider.Factory viewModelFactory) {
        vehiclesFragment.viewModelFactory = viewModelFactory;
    }
}
