package app.di;

import com.meldevan.evrest.ui.splash.DeepLinkResetPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface DeepLinkResetPasswordActivitySubcomponent extends AndroidInjector<DeepLinkResetPasswordActivity> {

    interface DeepLinkResetPasswordActivitySubcomponentBuilder extends AndroidInjector.Factory<DeepLinkResetPasswordActivity> {

    }
}
