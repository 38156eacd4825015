package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.PersonalInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {

    interface PersonalInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<PersonalInfoFragment> {

    }
}
