/*
 * Static setters assign a SessionStore and a view-model factory to HistoryFragment's
 * package-visible fields. The factory must be set before initViewModel reads it in onAttach.
 */
package com.meldevan.evrest.ui.dashboard_fragments.history_fragment;

import app.util.SessionStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class HistoryFragmentInjector {
    public static void injectRepository(HistoryFragment historyFragment, SessionStore repository) {
        historyFragment.repository = repository;
    }
    public static void injectViewModelFactory(HistoryFragment historyFragment, ViewModelProvider.Factory viewModelFactory) {
        historyFragment.viewModelFactory = viewModelFactory;
    }
}
