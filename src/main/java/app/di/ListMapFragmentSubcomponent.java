package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.List_MapFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ListMapFragmentSubcomponent extends AndroidInjector<List_MapFragment> {

    interface ListMapFragmentSubcomponentBuilder extends AndroidInjector.Factory<List_MapFragment> {

    }
}
