package app.di;

import com.meldevan.evrest.ui.initial_fragments.AcknowledgeFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface StatusComponent extends AndroidInjector<AcknowledgeFragment> {

    interface StatusComponentBuilder extends AndroidInjector.Factory<AcknowledgeFragment> {

    }
}
