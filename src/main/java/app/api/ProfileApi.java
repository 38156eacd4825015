/*
 * Declares profile endpoints: three argument-free GETs under signup for states, countries and
 * secret questions, which send no Authorization header, and three authorized calls that read the
 * profile, check an email and update the profile. The email check posts to
 * profile/check-email-exists with the Authorization value, a different URL from
 * signup/checkemailexists in SignupApi.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ProfileApi {

    @GET("signup/getstates")
    Call<ProfileCountryStateResponseModel> getStates();

    @GET("signup/getcountries")
    Call<ProfileCountryStateResponseModel> getCountries();

    @GET("signup/getsecretquestions")
    Call<GetQuestionResponseModel> getSecretQuestions();

    @GET("profile/detail")
    Call<PersonalInfoResponseModel> getProfileDetail(
            @Header("Authorization") String authorization
    );

    @POST("profile/check-email-exists")
    Call<CommonResponseModel> checkEmailExists(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );

    @POST("profile/update")
    Call<CommonResponseModel> updateProfile(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
