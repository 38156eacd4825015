package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface HistoryDetailsFragmentSubcomponent extends AndroidInjector<HistoryDetailsFragment> {

    interface HistoryDetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<HistoryDetailsFragment> {

    }
}
