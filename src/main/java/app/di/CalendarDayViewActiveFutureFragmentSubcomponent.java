package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewActiveFutureFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CalendarDayViewActiveFutureFragmentSubcomponent extends AndroidInjector<CalendarDayViewActiveFutureFragment> {

    interface CalendarDayViewActiveFutureFragmentSubcomponentBuilder extends AndroidInjector.Factory<CalendarDayViewActiveFutureFragment> {

    }
}
