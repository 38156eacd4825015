/*
 * Two static setters assign a repository and a view-model factory to package-visible fields of a
 * HistoryDetailsFragment, so injection code outside the fragment can fill them.
 */
package com.meldevan.evrest.ui.dashboard_fragments.history_fragment;

import androidx.lifecycle.ViewModelProvider;

import app.repository.HistoryRepository;

public abstract class HistoryDetailsFragmentInjector {
    public static void injectViewModel(HistoryDetailsFragment historyDetailsFragment, HistoryRepository historyRepository) {
        historyDetailsFragment.historyRepository = historyRepository;
    }

    public static void injectViewModelFactory(HistoryDetailsFragment historyDetailsFragment, ViewModelProvider.Factory viewModelFactory) {
        historyDetailsFragment.viewModelFactory = viewModelFactory;
    }
}
