/*
 * Declares endpoints that send no Authorization header: a GET for the year list, form posts for
 * make and model lists, and a POST to cant-find-vehicle with an Accept header and a ParamModel
 * body.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface VehicleSignupApi {
    @GET("signup/getyearlist")
    Call<YearListResponseModel> getYearList();

    @FormUrlEncoded
    @POST("signup/getmakelist")
    Call<MakeModelResponseModel> getMakeList(
            @Field("year") String year
    );

    /**
     * FormUrlEncoded turns the fields into a form body instead of a converted one; year X and make
     * Y become year=X&make=Y, and Retrofit leaves out a null field.
     */
    @FormUrlEncoded
    @POST("signup/getmodellist")
    Call<MakeModelResponseModel> getModelList(
            @Field("year") String yearId,
            @Field("make") String makeName
    );

    @POST("signup/cant-find-vehicle")
    Call<CommonResponseModel> cantFindVehicle(
            @Header("Accept") String accept,
            @Body ParamModel paramModel);
}
