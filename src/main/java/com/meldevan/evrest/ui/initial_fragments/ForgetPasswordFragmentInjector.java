/*
 * Static setters that assign an Executor, an AuthApiClient and a SessionStore to the
 * package-visible fields of a ForgetPasswordFragment, before the fragment uses them.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.auth.AuthApiClient;

import java.util.concurrent.Executor;

import app.util.SessionStore;

public abstract class ForgetPasswordFragmentInjector {

    public static void injectExecutor(ForgetPasswordFragment forgetPasswordFragment, Executor executor) {
        forgetPasswordFragment.executor = executor;
    }

    /**
     * The AuthApiClient is stored in the field named authRepository.
     */
    public static void injectRepository(ForgetPasswordFragment forgetPasswordFragment, AuthApiClient repository) {
        forgetPasswordFragment.authRepository = repository;
    }

    public static void injectSessionManager(ForgetPasswordFragment forgetPasswordFragment, SessionStore sessionManager) {
        forgetPasswordFragment.sessionManager = sessionManager;
    }

}
