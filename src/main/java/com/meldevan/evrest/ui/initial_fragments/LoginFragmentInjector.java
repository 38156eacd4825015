/*
 * Static setters that assign an AuthApiClient (as authRepository) and a SessionStore to a
 * LoginFragment's package-visible fields.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.auth.AuthApiClient;

import app.util.SessionStore;

public abstract class LoginFragmentInjector {

    public static void injectRepository(LoginFragment loginFragment, AuthApiClient repository) {
        loginFragment.authRepository = repository;
    }

    public static void injectSessionManager(LoginFragment fragment, SessionStore sessionManager) {
        fragment.sessionManager = sessionManager;
    }

}
