/*
 * Static setters that assign a ProfileFragment's session store and view-model factory fields
 * directly, before the fragment uses them.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class ProfileFragmentInjector {
    /**
     * Only stores the SessionStore in sessionManager; nothing else is built.
     */
    public static void injectViewModel(ProfileFragment profileFragment, SessionStore sessionManager) {
        profileFragment.sessionManager = sessionManager;
    }

    public static void injectViewModelFactory(ProfileFragment profileFragment, ViewModelProvider.Factory viewModelFactory) {
        profileFragment.viewModelFactory = viewModelFactory;
    }
}
