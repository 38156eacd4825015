/*
 * Static helper that stores a ViewModelProvider.Factory into the viewModelFactory field of a given
 * CalendarDayViewActiveFutureFragment.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class ActiveFutureFactoryAssigner {

    public static void setActiveFutureFactory(CalendarDayViewActiveFutureFragment calendarDayViewActiveFutureFragment, ViewModelProvider.Factory factory) {

        calendarDayViewActiveFutureFragment.viewModelFactory = factory;
    }

}
