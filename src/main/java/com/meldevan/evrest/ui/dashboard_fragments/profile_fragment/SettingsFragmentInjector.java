/*
 * Static setters that fill three fields of a SettingsFragment directly: its session store, its
 * view-model factory and its auth client, each needed before the fragment reads it.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;
import app.auth.AuthApiClient;

import androidx.lifecycle.ViewModelProvider;

public abstract class SettingsFragmentInjector {
    public static void injectViewModel(SettingsFragment settingsFragment, SessionStore sessionStore) {
        settingsFragment.sessionStore = sessionStore;
    }

    public static void injectViewModelFactory(SettingsFragment settingsFragment, ViewModelProvider.Factory viewModelFactory) {
        settingsFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * The AuthApiClient goes into the field named logoutRepository.
     */
    public static void injectSettingsDependency(SettingsFragment settingsFragment, AuthApiClient logoutRepository) {
        settingsFragment.logoutRepository = logoutRepository;
    }
}
