/*
 * Exposes the sign-up calls to the screens. Each public method hands its argument straight to
 * SignupRepository and returns the repository's LiveData of Resource unchanged, so the loading,
 * success and error states come from the repository. The view model stores no results, so a screen
 * must observe the LiveData that each call returns. Calling a method again calls the repository
 * again rather than replaying an earlier reply.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import app.repository.SignupRepository;
import app.util.Resource;

/**
 * Sign-up, through SignupRepository (the sign-up API): its lists, the username and email checks
 * and the registration. Every method starts its own request when called.
 */
public class AccountViewModel extends ViewModel {

    /**
     * Set once in the constructor and shared by all six methods; the view model holds no other
     * state.
     */
    private final SignupRepository repository;

    public AccountViewModel(SignupRepository repository) {
        this.repository = repository;
    }

    /** signup/registeruser with the stored sign-up draft. */
    public LiveData<Resource<CommonResponseModel>> createAccount(CreateAccountParamModel createAccountParamModel) {
        // The draft is passed on unchanged, so every field set on it, rowId included, reaches the
        // repository.
        return repository.createAccount(createAccountParamModel);
    }

    /** signup/getsecretquestions */
    public LiveData<Resource<GetQuestionResponseModel>> secretQuestionsResult() {
        return repository.fetchSecurityQuestions();
    }

    /** signup/getcountries */
    public LiveData<Resource<ProfileCountryStateResponseModel>> countryResult() {
        return repository.fetchCountries();
    }

    /** signup/getstates */
    public LiveData<Resource<ProfileCountryStateResponseModel>> stateListResult() {
        return repository.fetchStateList();
    }

    /** signup/checkemailexists */
    public LiveData<Resource<CommonResponseModel>> checkEmail(ParamModel paramModel) {
        return repository.checkEmailExists(paramModel);
    }

    /** signup/checkusernameexists */
    public LiveData<Resource<CommonResponseModel>> checkUsername(ParamModel paramModel) {
        return repository.checkUsernameExists(paramModel);
    }
}
