/*
 * Loads and edits the user's profile through ProfileRepository. It covers the personal info, the
 * secret-question, country and state lists that the edit form uses, an email check, and the update
 * itself. Each method forwards to one repository call and returns its LiveData unchanged, holding
 * no results.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import app.repository.ProfileRepository;
import app.util.Resource;

/**
 * Profile details and their edit, through ProfileRepository (the profile API). Every method
 * starts its own request when called.
 */
public class ProfileViewModel extends ViewModel {

    private final ProfileRepository repository;

    public ProfileViewModel(ProfileRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<PersonalInfoResponseModel>> getProfileResult() {
        return repository.getPersonalInfo();
    }

    public LiveData<Resource<GetQuestionResponseModel>> secretQuestionsResult() {
        return repository.getQuestions();
    }

    /** The country list (signup/getcountries). */
    public LiveData<Resource<ProfileCountryStateResponseModel>> countryStateResult() {
        return repository.getCountries();
    }

    /** The state list (signup/getstates). */
    public LiveData<Resource<ProfileCountryStateResponseModel>> stateListResult() {
        return repository.getStates();
    }

    /** profile/check-email-exists */
    public LiveData<Resource<CommonResponseModel>> checkEmail(ParamModel paramModel) {
        // This email check goes through ProfileRepository, separately from AccountViewModel's
        // check through SignupRepository.
        return repository.checkEmailExists(paramModel);
    }

    /** profile/update */
    public LiveData<Resource<CommonResponseModel>> saveProfile(ParamModel paramModel) {
        // The ParamModel is sent as built; calling checkEmail first is left to the caller.
        return repository.updateProfile(paramModel);
    }
}
