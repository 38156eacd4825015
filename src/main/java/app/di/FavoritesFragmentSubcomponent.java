package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.FavoritesFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

    interface FavoritesFragmentSubcomponentBuilder extends AndroidInjector.Factory<FavoritesFragment> {

    }
}
