/*
 * Static setters that put a ModelDao, an Executor, a SessionStore and a ViewModelProvider.Factory
 * into the package-visible fields of a CreateAccountFragment. Nothing is checked or copied, so the
 * fragment sees exactly the objects passed, and the setters must run before it uses them.
 */
package com.meldevan.evrest.ui.initial_fragments;

import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.Executor;

import app.util.SessionStore;

import app.dao.ModelDao;

/**
 * Injector for CreateAccountFragment
 */
public abstract class CreateAccountFragmentInjector {

    /**
     * The ModelDao ends up in the fragment field named accountRepository.
     */
    public static void injectRepository(CreateAccountFragment createAccountFragment, ModelDao repository) {
        createAccountFragment.accountRepository = repository;
    }

    public static void injectExecutor(CreateAccountFragment createAccountFragment, Executor executor) {
        createAccountFragment.executor = executor;
    }

    public static void injectSessionManager(CreateAccountFragment createAccountFragment, SessionStore sessionManager) {
        createAccountFragment.sessionManager = sessionManager;
    }

    public static void injectViewModelFactory(CreateAccountFragment createAccountFragment, ViewModelProvider.Factory viewModelFactory) {
        createAccountFragment.viewModelFactory = viewModelFactory;
    }

}
