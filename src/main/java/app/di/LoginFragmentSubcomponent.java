package app.di;

import com.meldevan.evrest.ui.initial_fragments.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    interface LoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginFragment> {

    }
}
