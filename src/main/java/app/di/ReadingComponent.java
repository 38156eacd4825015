package app.di;

import com.meldevan.evrest.ui.splash.DeepLinkResetPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ReadingComponent extends AndroidInjector<DeepLinkResetPasswordActivity> {

    interface ReadingComponentBuilder extends AndroidInjector.Factory<DeepLinkResetPasswordActivity> {

    }
}
