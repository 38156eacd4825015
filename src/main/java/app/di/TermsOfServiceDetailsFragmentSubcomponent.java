package app.di;

import com.meldevan.evrest.ui.initial_fragments.TermsOfServiceDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface TermsOfServiceDetailsFragmentSubcomponent extends AndroidInjector<TermsOfServiceDetailsFragment> {

    interface TermsOfServiceDetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<TermsOfServiceDetailsFragment> {

    }
}
