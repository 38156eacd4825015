/*
 * Declares account endpoints for login, the forgot-password steps, activation, resending
 * verification and logout. Only logout sends an Authorization header; the others carry a
 * ParamModel body or a path segment, and getSecretQuestions takes no arguments at all. login and
 * resetPassword both return LoginResponseModel, so a password reset yields the same reply type as
 * a login.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface LoginApi {

    @POST("login")
    Call<LoginResponseModel> login(
            @Body ParamModel paramModel
    );

    @POST("forgot-password")
    Call<CommonResponseModel> forgotPassword(
            @Body ParamModel paramModel
    );

    /**
     * accountId fills the {driverid} segment of a GET, so the value travels in the URL itself.
     */
    @GET("signup/activate/{driverid}")
    Call<CommonResponseModel> activateAccount(
            @Path("driverid") String accountId);

    @GET("forgot-password/get-secret-questions")
    Call<GetQuestionResponseModel> getSecretQuestions();

    @POST("forgot-password/validate")
    Call<CommonResponseModel> validateForgotPassword(
            @Body ParamModel paramModel
    );

    @POST("forgot-password/reset")
    Call<LoginResponseModel> resetPassword(
            @Body ParamModel paramModel
    );

    @POST("signup/resend-verification-email")
    Call<CommonResponseModel> resendVerificationEmail(
            @Body ParamModel paramModel
    );

    @POST("logout")
    Call<CommonResponseModel> logout(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
