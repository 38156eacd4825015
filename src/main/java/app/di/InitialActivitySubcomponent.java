package app.di;

import com.meldevan.evrest.ui.base.InitialActivtiy;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface InitialActivitySubcomponent extends AndroidInjector<InitialActivtiy> {

    interface InitialActivitySubcomponentBuilder extends AndroidInjector.Factory<InitialActivtiy> {

    }
}
