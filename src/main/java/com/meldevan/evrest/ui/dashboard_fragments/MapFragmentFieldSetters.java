/*
 * Copies a map repository, a session store and a view model factory straight into the fields of a
 * given MapFragment, so that code outside the fragment can fill its dependencies before use.
 */
package com.meldevan.evrest.ui.dashboard_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.repository.MapRepository;
import app.util.SessionStore;

public abstract class MapFragmentFieldSetters
{
    public static void setApiClient(final MapFragment instance, final MapRepository mapRepository) {
        instance.apiClient = mapRepository;
    }

    public static void setSessionPrefs(final MapFragment instance, final SessionStore sessionStore) {
        instance.sessionPrefs = sessionStore;
    }

    public static void setViewModelFactory(final MapFragment instance, final ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
