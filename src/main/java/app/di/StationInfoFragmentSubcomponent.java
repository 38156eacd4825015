package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.Station_InfoFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface StationInfoFragmentSubcomponent extends AndroidInjector<Station_InfoFragment> {

    interface StationInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<Station_InfoFragment> {

    }
}
