package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.CalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {

    interface CalendarFragmentSubcomponentBuilder extends AndroidInjector.Factory<CalendarFragment> {

    }
}
