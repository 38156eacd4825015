package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewActiveFutureFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface NotificationComponent extends AndroidInjector<CalendarDayViewActiveFutureFragment> {

    interface NotificationComponentBuilder extends AndroidInjector.Factory<CalendarDayViewActiveFutureFragment> {

    }
}
