package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.Path;
import network.ApiCall;

public interface LoginApi {

    /**
     * Login and every forgot-password step go without an Authorization header; only logout sends
     * one.
     */
    @POST("login")
    ApiCall<LoginResponseModel> login(
            @Body ParamModel paramModel
    );

    @POST("forgot-password")
    ApiCall<CommonResponseModel> forgotPassword(
            @Body ParamModel paramModel
    );

    /**
     * accountId fills the {driverid} path segment.
     */
    @GET("signup/activate/{driverid}")
    ApiCall<CommonResponseModel> activateAccount(
            @Path("driverid") String accountId);

    @GET("forgot-password/get-secret-questions")
    ApiCall<GetQuestionResponseModel> getSecretQuestions();

    @POST("forgot-password/validate")
    ApiCall<CommonResponseModel> validateForgotPassword(
            @Body ParamModel paramModel
    );

    /**
     * Reset replies with LoginResponseModel, the same type as login.
     */
    @POST("forgot-password/reset")
    ApiCall<LoginResponseModel> resetPassword(
            @Body ParamModel paramModel
    );

    @POST("signup/resend-verification-email")
    ApiCall<LoginResponseModel> resendVerificationEmail(
            @Body ParamModel paramModel
    );

    @POST("logout")
    ApiCall<CommonResponseModel> logout(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
