/*
 * Static setter that stores the factory that CanceledHistoryFragment's initViewModel uses to build
 * its ReservationViewModel.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class CanceledHistoryInjector {
    public static void setViewModelFactory(CanceledHistoryFragment canceledHistoryFragment, ViewModelProvider.Factory viewModelFactory) {
        canceledHistoryFragment.viewModelFactory = viewModelFactory;
    }
}
