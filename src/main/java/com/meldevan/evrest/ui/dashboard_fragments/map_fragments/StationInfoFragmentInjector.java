/*
 * Static helpers that store a SessionStore in sessionStore, a ChargingRepository in
 * chargingRepository and a ViewModelProvider.Factory in viewModelFactory of a given
 * Station_InfoFragment. Values, null included, are stored unchecked, and each field stays unset
 * until its helper runs.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.repository.ChargingRepository;
import app.util.SessionStore;

public abstract class StationInfoFragmentInjector {

    public static void injectNavigator(Station_InfoFragment instance, SessionStore navigator) {
        instance.sessionStore = navigator;
    }

    public static void injectPresenter(Station_InfoFragment instance, ChargingRepository presenter) {
        instance.chargingRepository = presenter;
    }

    public static void injectViewModelFactory(Station_InfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
