/*
 * Wraps the signup endpoints of SignupApi, each as one asynchronous request whose outcome reaches
 * the caller through an ApiResult. Every method takes the same path: create a result, enqueue the
 * call, then in the callback post ERROR for a transport failure, FAILURE with the raw response for
 * a non-2xx code, or the body as SUCCESS. Methods share nothing but the api, so they may be called
 * in any order.
 */
package app.repository;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import app.api.SignupApi;

import app.result.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * These signup calls send no session token. Each method returns its ApiResult at once and fills it
 * from the callback.
 */
public class SignupRepository {

    private String logTag = getClass().getSimpleName();

    /**
     * The only collaborator; every method enqueues exactly one request on it and keeps no other
     * state across calls.
     */
    private SignupApi api;

    public SignupRepository(SignupApi api) {
        this.api = api;
    }

    /**
     * A status other than "1" still arrives as success, so callers must check getStatus. A null
     * body or status throws here.
     */
    public ApiResult fetchCountries() {

        // A new result per call, so concurrent requests never overwrite each other's outcome; it
        // is raw-typed, so any body type can be posted to it.
        ApiResult taskResult = new ApiResult<>();
        api.getCountries().enqueue(new Callback<ProfileCountryStateResponseModel>() {
            @Override
            public void onFailure(Call<ProfileCountryStateResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                // Cancelling after the failure only marks the call canceled; no retry follows, so
                // the ERROR posted just above stays the final value.
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<ProfileCountryStateResponseModel> apiCall, Response<ProfileCountryStateResponseModel> response) {
                // isSuccessful covers HTTP codes 200 to 299; for example a 404 or 500 never
                // reaches the status check and is posted as a FAILURE Resource.
                if (response.isSuccessful()) {
                    if (((ProfileCountryStateResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((ProfileCountryStateResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((ProfileCountryStateResponseModel) response.body());
                    }
                } else {
                    // A response that isSuccessful rejects goes to setErrorResponse without its
                    // body being parsed.
                    taskResult.setErrorResponse(response);
                }
            }
        });

        // Returned before the request completes; its value is null until a callback posts one, and
        // observers receive that posted value later.
        return taskResult;
    }

    /**
     * Sends the given model to checkEmailExists. The answer arrives as a success carrying the
     * server's status, not as an error.
     */
    public ApiResult checkEmailExists(ParamModel email) {

        ApiResult taskResult = new ApiResult<>();
        // The ParamModel is passed to the endpoint unchanged; this method neither reads nor
        // validates it.
        api.checkEmailExists(email).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> apiCall, Throwable t) {

                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> apiCall, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((CommonResponseModel) response.body()).getStatus().equals("1")) {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    } else {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    }
                } else {
                    // A FAILURE here keeps the whole Response, so the caller can read its code and
                    // error body; it differs from the ERROR posted by onFailure when no response
                    // arrived.
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

    /**
     * Same status handling as fetchCountries, with the question response type.
     */
    public ApiResult fetchSecurityQuestions() {

        ApiResult taskResult = new ApiResult<>();
        // getSecretQuestions takes no argument, so the question list does not depend on anything
        // the caller passes.
        api.getSecretQuestions().enqueue(new Callback<GetQuestionResponseModel>() {
            @Override
            public void onFailure(Call<GetQuestionResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<GetQuestionResponseModel> apiCall, Response<GetQuestionResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((GetQuestionResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((GetQuestionResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((GetQuestionResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        // Each call returns a new result; a screen that fetches twice must observe the second
        // result to see the second answer.
        return taskResult;
    }

    /**
     * Uses the same response type and status handling as fetchCountries.
     */
    public ApiResult fetchStateList() {

        ApiResult taskResult = new ApiResult<>();
        // Shares the response type and callback shape with getCountries, so an observer of either
        // reads the same model.
        api.getStates().enqueue(new Callback<ProfileCountryStateResponseModel>() {
            @Override
            public void onFailure(Call<ProfileCountryStateResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<ProfileCountryStateResponseModel> apiCall, Response<ProfileCountryStateResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((ProfileCountryStateResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((ProfileCountryStateResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((ProfileCountryStateResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

    /**
     * Sends the model to checkUsernameExists; both status branches deliver the body as success.
     */
    public ApiResult checkUsernameExists(ParamModel paramModel) {

        ApiResult taskResult = new ApiResult<>();
        // Sends the given model as is; the reply's status travels inside the posted body rather
        // than through setError or setErrorResponse.
        api.checkUsernameExists(paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> apiCall, Throwable t) {

                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> apiCall, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((CommonResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((CommonResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

    /**
     * Sends registerUser once. Any successful response, whatever its status, is delivered through
     * setSuccess.
     */
    public ApiResult createAccount(CreateAccountParamModel createAccountParamModel) {

        ApiResult taskResult = new ApiResult<>();
        // Enqueued once with no retry; calling createAccount twice sends two registration requests
        // with two separate results.
        api.registerUser(createAccountParamModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> apiCall, Throwable t) {

                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> apiCall, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((CommonResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((CommonResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    }
                } else {
                    // A rejected registration reaches the caller only as this FAILURE with the raw
                    // response; no body is parsed for it.
                    taskResult.setErrorResponse(response);
                }
            }
        });

        // The caller observes this to learn the registration outcome; until a callback runs, it
        // holds no value.
        return taskResult;
    }
}
