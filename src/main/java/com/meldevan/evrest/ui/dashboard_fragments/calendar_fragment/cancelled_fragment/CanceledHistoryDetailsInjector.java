/*
 * Static setters store a SessionStore and a ViewModelProvider.Factory in the package-private
 * fields of a CanceledHistoryDetailsFragment. The factory must be set before initViewModels runs
 * during onAttach.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class CanceledHistoryDetailsInjector {
    public static void setReservationStore(CanceledHistoryDetailsFragment canceledHistoryDetailsFragment, SessionStore reservationStore) {
        canceledHistoryDetailsFragment.reservationStore = reservationStore;
    }

    public static void setViewModelFactory(CanceledHistoryDetailsFragment canceledHistoryDetailsFragment, ViewModelProvider.Factory viewModelFactory) {
        canceledHistoryDetailsFragment.viewModelFactory = viewModelFactory;
    }
}
