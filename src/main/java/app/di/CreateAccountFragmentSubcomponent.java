package app.di;

import com.meldevan.evrest.ui.initial_fragments.CreateAccountFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {

    interface CreateAccountFragmentSubcomponentBuilder extends AndroidInjector.Factory<CreateAccountFragment> {

    }
}
