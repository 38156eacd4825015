package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import http.Body;
import http.GET;
import http.POST;
import network.ApiCall;

/**
 * None of these signup calls send an Authorization header.
 */
public interface SignupApi {

    @GET("signup/getstates")
    ApiCall<ProfileCountryStateResponseModel> getStates();

    @GET("signup/getcountries")
    ApiCall<ProfileCountryStateResponseModel> getCountries();

    @GET("signup/getsecretquestions")
    ApiCall<GetQuestionResponseModel> getSecretQuestions();

    /**
     * The username and email checks each post a ParamModel body and share CommonResponseModel as
     * the reply.
     */
    @POST("signup/checkusernameexists")
    ApiCall<CommonResponseModel> checkUsernameExists(
            @Body ParamModel paramModel
    );

    @POST("signup/checkemailexists")
    ApiCall<CommonResponseModel> checkEmailExists(
             @Body ParamModel paramModel
    );

    @POST("signup/registeruser")
    ApiCall<CommonResponseModel> registerUser(
            @Body CreateAccountParamModel createAccountParamModel
    );
}
