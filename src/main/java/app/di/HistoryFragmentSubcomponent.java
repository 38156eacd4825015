package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {

    interface HistoryFragmentSubcomponentBuilder extends AndroidInjector.Factory<HistoryFragment> {

    }
}
