package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    interface ProfileFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProfileFragment> {

    }
}
