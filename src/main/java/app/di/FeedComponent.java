package app.di;

import com.meldevan.evrest.ui.initial_fragments.AddElectricVehicleFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface FeedComponent extends AndroidInjector<AddElectricVehicleFragment> {

    interface FeedComponentBuilder extends AndroidInjector.Factory<AddElectricVehicleFragment> {

    }
}
