/*
 * Wraps the authentication endpoints of a LoginApi. Each request method starts one asynchronous
 * Retrofit call with enqueue and returns at once, and the outcome reaches the caller only through
 * the ActionCallback it was given. A 2xx reply goes to onSuccess with the body, a non-2xx reply
 * goes to onFailure with the raw Response, and a transport or conversion error goes to onError,
 * after which the call is cancelled. The forgot-password validation, account activation and
 * password reset methods add one exception: a 400 reply has its error body parsed by Gson into a
 * CommonResponseModel and delivered to onSuccess. Callers of those methods must therefore read the
 * status field rather than treat onSuccess as success. Logout is the only method that reads shared
 * state, the stored user token.
 */
package app.auth;

import app.api.LoginApi;

import app.util.ActionCallback;

import android.util.Log;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.SessionStore;

public class AuthApiClient {
    /**
     * Uses the runtime class, so a subclass would log under its own simple name instead of this
     * one.
     */
    private String tag = this.getClass().getSimpleName();
    /**
     * Set once by the constructor, and every request in this class is created through it.
     */
    private LoginApi api;

    public AuthApiClient(LoginApi loginApi) {
        api = loginApi;
    }

    /**
     * Logs the email before sending. A 2xx reply hands its body to onSuccess. Any other status
     * hands the whole Response to onFailure, so the caller can inspect the code and the error body
     * itself.
     */
    public void forgotPassword(ParamModel forgotPasswordParam, final ActionCallback callback) {
        Log.i(tag, "forgotPasswordAPI: " + forgotPasswordParam.getEmail());
        api.forgotPassword(forgotPasswordParam)
                .enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(response);
                        }

                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                        Log.e(tag, "forgotPasswordAPI: " + throwable.toString());
                        callback.onError(throwable);
                        call.cancel();
                    }
                });
    }

    /**
     * Every 2xx reply ends in onSuccess, whatever its status string. Only non-2xx replies can
     * reach onFailure, and a 400 is turned into a parsed model delivered as success.
     */
    public void getForgotPasswordValidate(ParamModel forgotPasswordValidateParam, ActionCallback callback) {
        api.validateForgotPassword(forgotPasswordValidateParam).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.e(tag, "getForgotPasswordValidateAPISuccess: " + response.body());
                    // Status is compared as the string "1". A value such as "0" falls through to
                    // the else branch and is still passed to onSuccess.
                    if (response.body().getStatus().equals("1")) {
                        callback.onSuccess(response.body());
                    } else {
                        if (response.code() == 400) {
                            Gson gson = new GsonBuilder().create();
                            CommonResponseModel register_responseModel = new CommonResponseModel();
                            try {
                                register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                                callback.onSuccess(register_responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    Log.e(tag, "getForgotPasswordValidateAPI: " + response.body());
                    // A 400 reply carries the server's message in the error body. It is read as
                    // text and parsed by Gson into the same CommonResponseModel, then delivered
                    // through onSuccess so the caller handles validation messages like a normal
                    // reply. Reading the error body consumes it, so it can be read only once.
                    if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel register_responseModel = new CommonResponseModel();
                        try {
                            register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                            callback.onSuccess(register_responseModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If reading the error body fails, the caller still gets the original
                            // Response through onFailure.
                            callback.onFailure(response);
                        }
                    } else {
                        // Any other non-2xx code, for example 401 or 500, is passed through
                        // untouched.
                        callback.onFailure(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                Log.e(tag, "getForgotPasswordValidateAPI: " + throwable.toString());
                callback.onError(throwable);
                call.cancel();
            }
        });
    }

    /**
     * Sends the token string instead of a parameter model, but routes replies exactly like
     * getForgotPasswordValidate. Status "1" and other 2xx replies go to onSuccess, a 400 error
     * body is parsed and delivered as success, and other failures go to onFailure.
     */
    public void getSignupVerificationValidate(String token, ActionCallback callback) {
        api.activateAccount(token).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.e(tag, "getSignupVerificationValidateAPISuccess: " + response.body());
                    if (response.body().getStatus().equals("1")) {
                        callback.onSuccess(response.body());
                    } else {
                        if (response.code() == 400) {
                            Gson gson = new GsonBuilder().create();
                            CommonResponseModel register_responseModel = new CommonResponseModel();
                            try {
                                register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                                callback.onSuccess(register_responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    Log.e(tag, "getSignupVerificationValidateAPI: " + response.body());
                    if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel register_responseModel = new CommonResponseModel();
                        try {
                            register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                            callback.onSuccess(register_responseModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(response);
                        }
                    } else {
                        callback.onFailure(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                Log.e(tag, "getSignupVerificationValidateAPI: " + throwable.toString());
                callback.onError(throwable);
                call.cancel();
            }
        });
    }

    /**
     * Routes replies plainly: a 2xx body goes to onSuccess as a LoginResponseModel, and any other
     * status goes to onFailure with the Response.
     */
    public void login(final ParamModel param, final ActionCallback callback) {
        api.login(param)
                .enqueue(new Callback<LoginResponseModel>() {
                    @Override
                    public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                        if (response.isSuccessful()) {
                            Log.i(tag, "loginWithAPICall: success");
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(response);
                        }

                    }

                    @Override
                    public void onFailure(Call<LoginResponseModel> call, Throwable throwable) {
                        Log.e(tag, "loginWithAPICall: " + throwable.toString());
                        callback.onError(throwable);
                        call.cancel();
                    }
                });
    }

    public void logout(ParamModel param, ActionCallback callback) {
        // The token is read from SessionStore at call time under the "user_token" key, so logout
        // only carries a token if one was stored earlier. It is sent as a separate argument
        // alongside the parameter model.
        String token = SessionStore.getString("user_token");
        Log.i(tag, "logoutAPI: " + param.getUser_id());
        api.logout(token, param).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                Log.e(tag, "getUserTypeAPI: " + throwable.toString());
                callback.onError(throwable);
                call.cancel();
            }
        });
    }

    /**
     * Routes replies plainly, with no status-field check: 2xx goes to onSuccess, other codes go to
     * onFailure.
     */
    public void resendVerificationEmail(ParamModel param, ActionCallback callback) {
        api.resendVerificationEmail(param).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.i(tag, "resendVerificationEmail: success");
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                Log.e(tag, "resendVerificationEmail: " + throwable.toString());
                callback.onError(throwable);
                call.cancel();
            }
        });
    }

    /**
     * A 2xx reply is delivered as a LoginResponseModel. The 400 paths deliver a
     * CommonResponseModel parsed from the error body, so the object passed to onSuccess can be
     * either type and the caller must check which one it got.
     */
    public void resetPassword(ParamModel resetPasswordParam, ActionCallback callback) {
        Log.i(tag, "resetPasswordAPI");
        api.resetPassword(resetPasswordParam).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.e(tag, "getResetPasswordValidateRedirectAPISuccess: " + response.body());
                    if (response.body().getStatus().equals("1")) {
                        callback.onSuccess(response.body());
                    } else {
                        if (response.code() == 400) {
                            Gson gson = new GsonBuilder().create();
                            CommonResponseModel register_responseModel = new CommonResponseModel();
                            try {
                                register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                                callback.onSuccess(register_responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    // Unlike the other validation methods, this failure branch logs nothing before
                    // handling a 400 or passing the Response on.
                    if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel register_responseModel = new CommonResponseModel();
                        try {
                            register_responseModel = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                            callback.onSuccess(register_responseModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(response);
                        }
                    } else {
                        callback.onFailure(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable throwable) {
                Log.e(tag, "resetPasswordAPI: " + throwable.toString());
                callback.onError(throwable);
                call.cancel();
            }
        });
    }


    /**
     * The callback is declared without a type argument, so the body reaches onSuccess untyped and
     * the caller must cast it. Replies are routed plainly, with no status check.
     */
    public void getSecretQuestion(ActionCallback callback) {
        api.getSecretQuestions().enqueue(
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                        Log.e(tag, "secretQuestionAPI: " + throwable.toString());
                        callback.onError(throwable);
                        call.cancel();
                    }
                });
    }

}
