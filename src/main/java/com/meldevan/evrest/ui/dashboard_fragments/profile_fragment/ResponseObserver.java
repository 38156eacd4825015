/*
 * Forwards each profile result from LiveData to PersonalInfoFragment: onChanged passes the value
 * through onResult to the fragment's package-private handleProfileResult, and the observer holds
 * the fragment it was built with.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import androidx.lifecycle.Observer;

import com.meldevan.evrest.data.response.PersonalInfoResponseModel;

import app.util.Resource;

class ResponseObserver implements Observer<Resource<PersonalInfoResponseModel>> {
    final PersonalInfoFragment fragment;

    ResponseObserver(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onResult(Resource<PersonalInfoResponseModel> profileResponseModelResource) {
        fragment.handleProfileResult(profileResponseModelResource);
    }

    @Override
    public void onChanged(Resource<PersonalInfoResponseModel> personalInfoResponseModelResource) {
        onResult(personalInfoResponseModelResource);
    }
}
