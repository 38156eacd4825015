package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    interface SettingsFragmentSubcomponentBuilder extends AndroidInjector.Factory<SettingsFragment> {

    }
}
