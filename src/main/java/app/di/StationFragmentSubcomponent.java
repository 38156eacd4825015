package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface StationFragmentSubcomponent extends AndroidInjector<StationFragment> {

    interface StationFragmentSubcomponentBuilder extends AndroidInjector.Factory<StationFragment> {

    }
}
