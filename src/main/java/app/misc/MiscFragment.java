package app.misc;

import app.datetime.BaseTimeFragment;

import app.util.SessionStore;

import android.content.Context;

import javax.inject.Inject;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment registered in the app component that only holds the injected SessionStore. No
 * screen or navigation graph leads to it.
 */
public class MiscFragment extends BaseTimeFragment {

    @Inject
    SessionStore sessionStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }
}
