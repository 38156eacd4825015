/*
 * Static helpers that put a MapRepository, a SessionStore and a ViewModelProvider.Factory into
 * fields of a given List_MapFragment. No value is checked, so null is stored as given, and each
 * field stays unset until its helper runs.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.repository.MapRepository;
import app.util.SessionStore;

public abstract class ListMapFragmentInjector {

    public static void injectPresenter(List_MapFragment instance, MapRepository presenter) {
        instance.mapService = presenter;
    }

    public static void injectNavigator(List_MapFragment instance, SessionStore navigator) {
        instance.settings = navigator;
    }

    public static void injectViewModelFactory(List_MapFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
