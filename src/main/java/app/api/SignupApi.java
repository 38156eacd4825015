/*
 * Declares signup endpoints, none of which sends an Authorization header: argument-free GETs for
 * states, countries and secret questions, two existence checks that post a ParamModel body, and
 * registration. registerUser alone sends a CreateAccountParamModel instead of ParamModel. The
 * three lookups use the same URLs as the matching ProfileApi methods.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.Call;

public interface SignupApi {

    @GET("signup/getstates")
    Call<ProfileCountryStateResponseModel> getStates();

    @GET("signup/getcountries")
    Call<ProfileCountryStateResponseModel> getCountries();

    @GET("signup/getsecretquestions")
    Call<GetQuestionResponseModel> getSecretQuestions();

    @POST("signup/checkusernameexists")
    Call<CommonResponseModel> checkUsernameExists(
            @Body ParamModel paramModel
    );

    @POST("signup/checkemailexists")
    Call<CommonResponseModel> checkEmailExists(
             @Body ParamModel paramModel
    );

    @POST("signup/registeruser")
    Call<CommonResponseModel> registerUser(
            @Body CreateAccountParamModel createAccountParamModel
    );
}
