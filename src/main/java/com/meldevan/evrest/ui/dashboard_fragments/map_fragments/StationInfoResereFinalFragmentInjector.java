/*
 * Static helpers that store a SessionStore in the storage field and a ViewModelProvider.Factory in
 * viewModelFactory of a given StationInfoResereFinalFragment, with no check on either value.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.util.SessionStore;

public abstract class StationInfoResereFinalFragmentInjector {

    public static void injectNavigator(StationInfoResereFinalFragment instance, SessionStore navigator) {
        instance.storage = navigator;
    }

    public static void injectViewModelFactory(StationInfoResereFinalFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
