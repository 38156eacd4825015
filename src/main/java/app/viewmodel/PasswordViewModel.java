/*
 * Sends a password change through AccountRepository and returns its LiveData of Resource. The
 * CommonResponseModel in the reply carries the status and a message or error.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import app.repository.AccountRepository;
import app.util.Resource;

/**
 * Password change, through AccountRepository (the password API).
 */
public class PasswordViewModel extends ViewModel {

    /**
     * This is the only state; no password text is kept in the view model.
     */
    private final AccountRepository repository;

    public PasswordViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    /** ParamModel carries old_password, new_password and password_confirmation. */
    public LiveData<Resource<CommonResponseModel>> changePassword(ParamModel paramModel) {
        return repository.changePassword(paramModel);
    }
}
