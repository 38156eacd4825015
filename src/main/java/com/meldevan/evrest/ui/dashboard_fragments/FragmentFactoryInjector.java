/*
 * Writes the given view-model factory into a CalendarFragment's package-private field, from which
 * initViewModel builds its ReservationViewModel.
 */
package com.meldevan.evrest.ui.dashboard_fragments;

import androidx.lifecycle.ViewModelProvider;

public abstract class FragmentFactoryInjector {

    public static void injectViewModelFactory(CalendarFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
