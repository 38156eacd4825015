/*
 * Bridges the change-password LiveData to SettingsFragment: each value it emits is cast to
 * Resource and passed to handlePasswordResult.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.Resource;

import androidx.lifecycle.Observer;

// Forwards change-password results to the fragment
class PasswordResultObserver implements Observer {
    final SettingsFragment fragment;

    PasswordResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast expects the view model to emit only Resource values.
        handleResult((Resource) value);
    }

    public void handleResult(Resource outcome) {
        fragment.handlePasswordResult(outcome);
    }
}
