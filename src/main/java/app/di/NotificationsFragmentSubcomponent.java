package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.NotificationsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {

    interface NotificationsFragmentSubcomponentBuilder extends AndroidInjector.Factory<NotificationsFragment> {

    }
}
