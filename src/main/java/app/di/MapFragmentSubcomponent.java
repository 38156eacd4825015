package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.MapFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {

    interface MapFragmentSubcomponentBuilder extends AndroidInjector.Factory<MapFragment> {

    }
}
