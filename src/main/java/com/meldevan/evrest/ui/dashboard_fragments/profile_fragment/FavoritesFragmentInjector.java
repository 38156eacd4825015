package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters for FavoritesFragment fields. Each call replaces the previous value of the field it
 * assigns.
 */
public abstract class FavoritesFragmentInjector {
    public static void injectSessionStore(FavoritesFragment favoritesFragment, SessionStore navigator) {
        favoritesFragment.navigator = navigator;
    }

    public static void injectViewModelFactory(FavoritesFragment favoritesFragment, ViewModelProvider.Factory viewModelFactory) {
        favoritesFragment.viewModelFactory = viewModelFactory;
    }
}
