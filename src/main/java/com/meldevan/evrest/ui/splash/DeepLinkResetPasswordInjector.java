/*
 * Static helpers that set the two injected dependencies of DeepLinkResetPasswordActivity by
 * assigning its package-private fields directly; preferences and authRepository stay null until
 * these have run.
 */
package com.meldevan.evrest.ui.splash;

import app.util.SessionStore;

import app.auth.AuthApiClient;

public abstract class DeepLinkResetPasswordInjector {

    public static void injectPreferences(DeepLinkResetPasswordActivity deepLinkResetPasswordActivity,
                                             SessionStore preferences) {
        deepLinkResetPasswordActivity.preferences = preferences;
    }

    public static void injectAuthRepository(DeepLinkResetPasswordActivity deepLinkResetPasswordActivity,
                                             AuthApiClient authRepository) {
        deepLinkResetPasswordActivity.authRepository = authRepository;
    }
}
