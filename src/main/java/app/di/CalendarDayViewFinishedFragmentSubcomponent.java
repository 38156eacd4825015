package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewFinishedFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CalendarDayViewFinishedFragmentSubcomponent extends AndroidInjector<CalendarDayViewFinishedFragment> {

    interface CalendarDayViewFinishedFragmentSubcomponentBuilder extends AndroidInjector.Factory<CalendarDayViewFinishedFragment> {

    }
}
