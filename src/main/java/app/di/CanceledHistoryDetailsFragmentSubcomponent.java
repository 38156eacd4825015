package app.di;

import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface CanceledHistoryDetailsFragmentSubcomponent extends AndroidInjector<CanceledHistoryDetailsFragment> {

    interface CanceledHistoryDetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<CanceledHistoryDetailsFragment> {

    }
}
