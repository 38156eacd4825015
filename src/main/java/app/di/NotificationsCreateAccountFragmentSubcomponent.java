package app.di;

import com.meldevan.evrest.ui.initial_fragments.NotificationsCreateAccountFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface NotificationsCreateAccountFragmentSubcomponent extends AndroidInjector<NotificationsCreateAccountFragment> {

    interface NotificationsCreateAccountFragmentSubcomponentBuilder extends AndroidInjector.Factory<NotificationsCreateAccountFragment> {

    }
}
