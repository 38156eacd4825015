/*
 * Holds the Application given at construction and hands it out unchanged to ApplicationFactory.
 */
package app.di;

import android.app.Application;

public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return this.application;
    }

}
