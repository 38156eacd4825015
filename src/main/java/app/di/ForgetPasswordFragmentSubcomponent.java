package app.di;

import com.meldevan.evrest.ui.initial_fragments.ForgetPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {

    interface ForgetPasswordFragmentSubcomponentBuilder extends AndroidInjector.Factory<ForgetPasswordFragment> {

    }
}
