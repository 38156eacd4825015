package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.VehiclesFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ProfileComponent extends AndroidInjector<VehiclesFragment> {

    interface ProfileComponentBuilder extends AndroidInjector.Factory<VehiclesFragment> {

    }
}
