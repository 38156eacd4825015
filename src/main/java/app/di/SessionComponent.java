package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.CalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface SessionComponent extends AndroidInjector<CalendarFragment> {

    interface SessionComponentBuilder extends AndroidInjector.Factory<CalendarFragment> {

    }
}
