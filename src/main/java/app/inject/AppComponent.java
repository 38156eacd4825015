package app.inject;

import app.di.ApplicationModule;

import com.meldevan.evrest.ui.base.MyApplication;

/**
 * The application's root component: built once by MyApplication from the application and its
 * ApplicationModule, then injects the application.
 */
public interface AppComponent {

    void inject(MyApplication application);

    interface AppComponentBuilder {

        AppComponentBuilder application(MyApplication application);

        AppComponentBuilder applicationModule(ApplicationModule applicationModule);

        AppComponent build();
    }
}
