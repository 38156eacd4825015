/*
 * Static helper that stores a ViewModelProvider.Factory into a CalendarDayViewFinishedFragment's
 * package-private viewModelFactory, which its initViewModels uses to build the ViewModels.
 */
package com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class FinishedFactoryAssigner {

    public static void setFinishedFactory(CalendarDayViewFinishedFragment calendarDayViewFragment, ViewModelProvider.Factory factory) {

        calendarDayViewFragment.viewModelFactory = factory;
    }
}
