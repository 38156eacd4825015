package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.Station_InfoFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface DeviceComponent extends AndroidInjector<Station_InfoFragment> {

    interface DeviceComponentBuilder extends AndroidInjector.Factory<Station_InfoFragment> {

    }
}
