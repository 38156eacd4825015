/*
 * Declares three POSTs to the same stations URL and one GET for a driver's actions, each sending
 * Authorization and Accept header values. The station calls differ only in how their input
 * travels: a FilterParamModel body, or latitude, longitude, distance and is_all as query
 * parameters.
 */
package app.api;

import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.data.response.FilterParamModel;
import com.meldevan.evrest.data.response.MapListResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface StationApi {

    @POST("stations")
    Call<MapListResponse> getStationsByFilter(@Header("Authorization") String authorization,
                                                                          @Header("Accept") String accept,
                                                 @Body FilterParamModel filterParamModel);
    /**
     * Retrofit appends query parameters in declaration order, so this method and
     * getNearbyStationsAll send the same four values with distance and is_all swapped; is_all is
     * rendered as true or false.
     */
    @POST("stations")
    Call<MapListResponse> getNearbyStations(@Header("Authorization") String authorization,
                                                @Header("Accept") String accept,
                                               @Query("latitude") String latitude,
                                               @Query("longitude") String longitude,
                                               @Query("distance") int distance,
                                               @Query("is_all") boolean isAll);

    @POST("stations")
    Call<MapListResponse> getNearbyStationsAll(@Header("Authorization") String authorization,
                                                  @Header("Accept") String accept,
                                                  @Query("latitude") String latitude,
                                                  @Query("longitude") String longitude,
                                                  @Query("is_all") boolean isAll,
                                                  @Query("distance") int distance);

    /**
     * driverid is an int filled into the path, for example 5 gives user/5/actions.
     */
    @GET("user/{driverid}/actions")
    Call<ActionButtonMapResponse> getUserActions(@Header("Authorization") String authorization,
                                                    @Header("Accept") String accept,
                                                    @Path("driverid") int driverid);
}
