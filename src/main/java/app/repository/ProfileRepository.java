/*
 * Wraps ProfileApi calls for country, state and secret-question lists and for reading, checking
 * and updating the user's profile. Each method enqueues one Retrofit call and returns a new
 * ApiResult at once. The callback later fills it with the body on any 2xx, the whole Response on
 * other codes, or the Throwable on transport failure. Calls about the current user add the session
 * token stored under "user_token".
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import app.api.ProfileApi;
import app.util.SessionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.result.ApiResult;

public class ProfileRepository {
    ProfileApi api;

    private String tag = getClass().getSimpleName();

    public ProfileRepository(ProfileApi profileApi) {
        this.api = profileApi;
    }

    /**
     * No token is sent. Both status branches set success, so a 2xx with status "0" still arrives
     * as success and the observer must read getStatus.
     */
    public ApiResult getCountries() {
        ApiResult apiResult = new ApiResult();
        api.getCountries().enqueue(new Callback<ProfileCountryStateResponseModel>() {
            @Override
            public void onResponse(Call<ProfileCountryStateResponseModel> call, Response<ProfileCountryStateResponseModel> error) {
                if (error.isSuccessful()) {
                    // A 2xx reply is expected to carry a body with a non-null status, because
                    // equals is called on it directly.
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    }
                    else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    // Non-2xx replies go to setErrorResponse with the whole Response. Their error body
                    // is not parsed here.
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<ProfileCountryStateResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * Sends the token with paramModel and delivers any 2xx body through setSuccess whatever its
     * status.
     */
    public ApiResult checkEmailExists(ParamModel paramModel) {
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        api.checkEmailExists(user_token, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> error) {
                if (error.isSuccessful()) {
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    } else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // Same failure handling in every method here: setError gets the Throwable and the
                // call is cancelled.
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * Fetches the secret question list without a token, with the same result mapping as
     * getCountries.
     */
    public ApiResult getQuestions() {
        ApiResult apiResult = new ApiResult();
        api.getSecretQuestions().enqueue(new Callback<GetQuestionResponseModel>() {
            @Override
            public void onResponse(Call<GetQuestionResponseModel> call, Response<GetQuestionResponseModel> error) {
                if (error.isSuccessful()) {
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    }
                    else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<GetQuestionResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * Handled the same way as getCountries, with the same response model.
     */
    public ApiResult getStates() {
        ApiResult apiResult = new ApiResult();
        // Sends neither a token nor any arguments.
        api.getStates().enqueue(new Callback<ProfileCountryStateResponseModel>() {
            @Override
            public void onResponse(Call<ProfileCountryStateResponseModel> call, Response<ProfileCountryStateResponseModel> error) {
                if (error.isSuccessful()) {
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    }
                    else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<ProfileCountryStateResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * Reads the profile of the user identified by the session token alone, with no other
     * arguments.
     */
    public ApiResult getPersonalInfo() {
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        api.getProfileDetail(user_token).enqueue(new Callback<PersonalInfoResponseModel>() {
            @Override
            public void onResponse(Call<PersonalInfoResponseModel> call, Response<PersonalInfoResponseModel> error) {
                if (error.isSuccessful()) {
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    } else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<PersonalInfoResponseModel> call, Throwable t) {
                // Transport failures are logged at error level under this class's tag before
                // setError.
                Log.e(tag, "LeaderboardWithAPICall: " + t.toString());
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * The user id from paramModel is logged before the request is sent, and the token goes in
     * alongside paramModel.
     */
    public ApiResult updateProfile(ParamModel paramModel) {
        String user_token = SessionStore.getString("user_token");
        Log.i(tag, "LeaderboardAPICall: " + paramModel.getUser_id());
        ApiResult apiResult = new ApiResult();
        api.updateProfile(user_token, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> error) {
                if (error.isSuccessful()) {
                    if (error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    } else {
                        apiResult.setSuccess(error.body());
                    }
                } else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                Log.e(tag, "LeaderboardWithAPICall: " + t.toString());
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }
}
