package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoResereFinalFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface AuthComponent extends AndroidInjector<StationInfoResereFinalFragment> {

    interface AuthComponentBuilder extends AndroidInjector.Factory<StationInfoResereFinalFragment> {

    }
}
