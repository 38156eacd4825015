/*
 * Declares vehicle endpoints: a GET that lists vehicles with only an Authorization header, and
 * add, remove and edit POSTs that each also send an Accept header and a ParamModel body. All three
 * changes reply with CommonResponseModel, so their results are read the same way; only the list
 * reply has its own model.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface VehicleApi {

    @GET("list-vehicle")
    Call<VehicleListItemsResponseModel> listVehicles(
            @Header("Authorization") String authorization);

    @POST("add-vehicle")
    Call<CommonResponseModel> addVehicle(
                       @Header("Authorization") String authorization,
                       @Header("Accept") String accept,
                       @Body ParamModel paramModel);

    @POST("remove-vehicle")
    Call<CommonResponseModel> removeVehicle(
                          @Header("Authorization") String authorization,
                          @Header("Accept") String accept,
                          @Body ParamModel paramModel);

    @POST("edit-vehicle")
    Call<CommonResponseModel> editVehicle(
                        @Header("Authorization") String authorization,
                        @Header("Accept") String accept,
                        @Body ParamModel paramModel);
}
