/*
 * Stores a given StationRepository, unchecked, in the calendarApi field of a
 * StationInfoReserveTimeFragment.
 */
package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import app.repository.StationRepository;

public abstract class StationInfoReserveTimeFragmentInjector {

    public static void injectPresenter(StationInfoReserveTimeFragment instance, StationRepository presenter) {
        instance.calendarApi = presenter;
    }
}
