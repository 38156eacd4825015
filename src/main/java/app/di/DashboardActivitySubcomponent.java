package app.di;

import com.meldevan.evrest.ui.base.DashboardActivity;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {

    interface DashboardActivitySubcomponentBuilder extends AndroidInjector.Factory<DashboardActivity> {

    }
}
