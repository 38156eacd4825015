package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoReserveTimeFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface StationInfoReserveTimeFragmentSubcomponent extends AndroidInjector<StationInfoReserveTimeFragment> {

    interface StationInfoReserveTimeFragmentSubcomponentBuilder extends AndroidInjector.Factory<StationInfoReserveTimeFragment> {

    }
}
