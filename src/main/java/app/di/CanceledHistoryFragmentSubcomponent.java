package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CanceledHistoryFragmentSubcomponent extends AndroidInjector<CanceledHistoryFragment> {

    interface CanceledHistoryFragmentSubcomponentBuilder extends AndroidInjector.Factory<CanceledHistoryFragment> {

    }
}
