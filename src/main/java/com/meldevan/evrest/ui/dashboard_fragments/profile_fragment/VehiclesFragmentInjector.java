package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;

import androidx.lifecycle.O_2;

/**
 * Static setters for VehiclesFragment fields. Each call replaces the previous value of its field.
 */
public abstract class VehiclesFragmentInjector {
    public static void injectViewModel(VehiclesFragment vehiclesFragment, SessionStore sessionStore) {
        vehiclesFragment.sessionStore = sessionStore;
    }

    public static void injectViewModelFactory(VehiclesFragment vehiclesFragment, O_2.c_2 viewModelFactory) {
        vehiclesFragment.viewModelFactory = viewModelFactory;
    }
}
