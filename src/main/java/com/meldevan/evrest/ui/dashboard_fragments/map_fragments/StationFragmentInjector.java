/*
 * Static helpers that store a HistoryRepository in portStatusSubscriber, a SessionStore in
 * sessionStore and a ViewModelProvider.Factory in viewModelFactory of a given StationFragment.
 * Values, null included, are stored unchecked, and each field stays unset until its helper runs.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.repository.HistoryRepository;
import app.util.SessionStore;

public abstract class StationFragmentInjector {

    public static void injectPresenter(StationFragment instance, HistoryRepository presenter) {
        instance.portStatusSubscriber = presenter;
    }

    public static void injectNavigator(StationFragment instance, SessionStore navigator) {
        instance.sessionStore = navigator;
    }

    public static void injectViewModelFactory(StationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
