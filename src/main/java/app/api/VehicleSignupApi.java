package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import http.Body;
import http.FormUrlEncoded;
import http.GET;
import http.Field;
import http.Header;
import http.POST;
import network.ApiCall;

public interface VehicleSignupApi {
    @GET("signup/getyearlist")
    ApiCall<YearListResponseModel> getYearList();

    /**
     * Form-encoded, so year goes as a form field rather than a query parameter.
     */
    @FormUrlEncoded
    @POST("signup/getmakelist")
    ApiCall<MakeModelResponseModel> getMakeList(
            @Field("year") String year
    );

    /**
     * yearId is sent under the field name year, and makeName under make.
     */
    @FormUrlEncoded
    @POST("signup/getmodellist")
    ApiCall<MakeModelResponseModel> getModelList(
            @Field("year") String yearId,
            @Field("make") String makeName
    );

    @POST("signup/cant-find-vehicle")
    ApiCall<CommonResponseModel> cantFindVehicle(
            @Header("Accept") String accept,
            @Body ParamModel paramModel);
}
