package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import network.ApiCall;

/**
 * The first three calls reuse the signup paths without an Authorization header.
 */
public interface ProfileApi {

    @GET("signup/getstates")
    ApiCall<ProfileCountryStateResponseModel> getStates();

    @GET("signup/getcountries")
    ApiCall<ProfileCountryStateResponseModel> getCountries();

    @GET("signup/getsecretquestions")
    ApiCall<GetQuestionResponseModel> getSecretQuestions();

    @GET("profile/detail")
    ApiCall<PersonalInfoResponseModel> getProfileDetail(
            @Header("Authorization") String authorization
    );

    /**
     * Unlike signup/checkemailexists, this check sends the Authorization header.
     */
    @POST("profile/check-email-exists")
    ApiCall<CommonResponseModel> checkEmailExists(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );

    @POST("profile/update")
    ApiCall<CommonResponseModel> updateProfile(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
