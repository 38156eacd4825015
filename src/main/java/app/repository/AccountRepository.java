/*
 * Sends a password change for the signed-in user and hands back an ApiResult that the Retrofit
 * callback fills in later.
 */
package app.repository;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import app.api.PasswordApi;
import app.util.SessionStore;

import app.result.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountRepository {

    private String logTag = getClass().getSimpleName();

    private PasswordApi api;

    public AccountRepository(PasswordApi api) {
        this.api = api;
    }

    /**
     * Returns before the request finishes, so the caller must observe taskResult. The session
     * token under "user_token" goes with the request. A 2xx fills success with the body, any other
     * code passes the whole Response to setErrorResponse, and a transport failure goes to
     * setError.
     */
    public ApiResult changePassword(ParamModel paramModel) {
        String token = SessionStore.getString("user_token");

        ApiResult taskResult = new ApiResult<>();
        api.changePassword(token, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> apiCall, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    taskResult.setSuccess((CommonResponseModel) response.body());
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

}
