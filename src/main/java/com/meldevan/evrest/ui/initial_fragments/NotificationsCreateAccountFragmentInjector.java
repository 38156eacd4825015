package com.meldevan.evrest.ui.initial_fragments;

import androidx.lifecycle.ViewModelProvider;

import app.util.SessionStore;

import app.dao.ModelDao;

public abstract class NotificationsCreateAccountFragmentInjector {

    public static void injectRepository(NotificationsCreateAccountFragment notificationsCreateAccountFragment, ModelDao repository) {
        notificationsCreateAccountFragment.accountRepository = repository;
    }

    public static void injectSessionManager(NotificationsCreateAccountFragment notificationsCreateAccountFragment, SessionStore sessionManager) {
        notificationsCreateAccountFragment.sessionManager = sessionManager;
    }

    public static void injectViewModelFactory(NotificationsCreateAccountFragment notificationsCreateAccountFragment, ViewModelProvider.Factory viewModelFactory) {
        notificationsCreateAccountFragment.viewModelFactory = viewModelFactory;
    }
}
