/*
 * Bridges the profile LiveData to ProfileFragment: each emitted value is handed to
 * handleProfileResult.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.Resource;

import androidx.lifecycle.Observer;

import com.meldevan.evrest.data.response.PersonalInfoResponseModel;

class ProfileResultObserver implements Observer {
    final ProfileFragment profileFragment;

    ProfileResultObserver(ProfileFragment fragment) {
        this.profileFragment = fragment;
    }


    public void dispatchResult(Resource<PersonalInfoResponseModel> resource) {
        this.profileFragment.handleProfileResult(resource);
    }

    @Override
    public void onChanged(Object obj) {
        // The raw Observer type delivers an Object, so this unchecked cast relies on the observed
        // LiveData emitting only profile Resources.
        dispatchResult((Resource<PersonalInfoResponseModel>) obj);
    }
}
