package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.VehiclesFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface VehiclesFragmentSubcomponent extends AndroidInjector<VehiclesFragment> {

    interface VehiclesFragmentSubcomponentBuilder extends AndroidInjector.Factory<VehiclesFragment> {

    }
}
