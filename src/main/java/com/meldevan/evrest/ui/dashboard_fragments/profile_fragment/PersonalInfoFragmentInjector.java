/*
 * Static setters that place collaborators directly into a PersonalInfoFragment's fields, so they
 * must run before the fragment reads them.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class PersonalInfoFragmentInjector {
    /**
     * Sets only sessionPrefs; no view model is created here.
     */
    public static void injectViewModel(PersonalInfoFragment personalInfoFragment, SessionStore sessionPrefs) {
        personalInfoFragment.sessionPrefs = sessionPrefs;
    }

    public static void injectViewModelFactory(PersonalInfoFragment personalInfoFragment, ViewModelProvider.Factory viewModelFactory) {
        personalInfoFragment.viewModelFactory = viewModelFactory;
    }
}
