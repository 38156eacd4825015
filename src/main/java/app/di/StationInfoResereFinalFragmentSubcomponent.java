package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoResereFinalFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface StationInfoResereFinalFragmentSubcomponent extends AndroidInjector<StationInfoResereFinalFragment> {

    interface StationInfoResereFinalFragmentSubcomponentBuilder extends AndroidInjector.Factory<StationInfoResereFinalFragment> {

    }
}
