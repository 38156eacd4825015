package app.di;

import com.meldevan.evrest.ui.initial_fragments.AcknowledgeFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface AcknowledgeFragmentSubcomponent extends AndroidInjector<AcknowledgeFragment> {

    interface AcknowledgeFragmentSubcomponentBuilder extends AndroidInjector.Factory<AcknowledgeFragment> {

    }
}
