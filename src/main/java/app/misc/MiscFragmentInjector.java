package app.misc;

import app.util.SessionStore;

/**
 * Writes MiscFragment's package-visible session store; there is nothing else to set.
 */
public abstract class MiscFragmentInjector {

    public static void injectSessionStore(MiscFragment miscFragment, SessionStore sessionStore) {
        miscFragment.sessionStore = sessionStore;
    }

}
