package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setter for the NotificationsFragment field that initViewModel reads.
 */
public abstract class NotificationsFragmentInjector {
    public static void injectViewModelFactory(NotificationsFragment notificationsFragment, ViewModelProvider.Factory viewModelFactory) {
        notificationsFragment.viewModelFactory = viewModelFactory;
    }
}
