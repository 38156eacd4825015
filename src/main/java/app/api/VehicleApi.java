package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import network.ApiCall;

public interface VehicleApi {

    /**
     * Listing is a GET with only the Authorization header.
     */
    @GET("list-vehicle")
    ApiCall<VehicleListItemsResponseModel> listVehicles(
            @Header("Authorization") String authorization);

    /**
     * Add, remove and edit are POSTs that send Authorization, Accept and a ParamModel body.
     */
    @POST("add-vehicle")
    ApiCall<CommonResponseModel> addVehicle(
                       @Header("Authorization") String authorization,
                       @Header("Accept") String accept,
                       @Body ParamModel paramModel);

    @POST("remove-vehicle")
    ApiCall<CommonResponseModel> removeVehicle(
                          @Header("Authorization") String authorization,
                          @Header("Accept") String accept,
                          @Body ParamModel paramModel);

    @POST("edit-vehicle")
    ApiCall<CommonResponseModel> editVehicle(
                        @Header("Authorization") String authorization,
                        @Header("Accept") String accept,
                        @Body ParamModel paramModel);
}
