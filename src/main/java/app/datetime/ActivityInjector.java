package app.datetime;

import app.util.SessionStore;

/**
 * Static setter that fills the package-private SessionStore field of BaseActivity, for every
 * activity the DI graph injects.
 */
public abstract class ActivityInjector {

    public static void setSessionStore(BaseActivity baseActivity, SessionStore sessionStore) {
        baseActivity.sessionStore = sessionStore;
    }
}
