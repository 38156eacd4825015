package app.di;

import app.misc.MiscFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface MiscSubcomponent extends AndroidInjector<MiscFragment> {

    interface MiscSubcomponentBuilder extends AndroidInjector.Factory<MiscFragment> {

    }
}
