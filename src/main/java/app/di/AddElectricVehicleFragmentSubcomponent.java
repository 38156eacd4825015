package app.di;

import com.meldevan.evrest.ui.initial_fragments.AddElectricVehicleFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface AddElectricVehicleFragmentSubcomponent extends AndroidInjector<AddElectricVehicleFragment> {

    interface AddElectricVehicleFragmentSubcomponentBuilder extends AndroidInjector.Factory<AddElectricVehicleFragment> {

    }
}
