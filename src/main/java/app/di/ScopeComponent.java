package app.di;

import com.meldevan.evrest.ui.base.DashboardActivity;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ScopeComponent extends AndroidInjector<DashboardActivity> {

    interface ScopeComponentBuilder extends AndroidInjector.Factory<DashboardActivity> {

    }
}
