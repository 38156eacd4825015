package app.api;

import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import http.Body;
import http.Header;
import http.POST;
import network.ApiCall;

/**
 * All three calls send the same header pair and a ParamModel body, and all return
 * FavoriteResponseModel.
 */
public interface FavoriteApi {

    @POST("add-to-favorite")
    ApiCall<FavoriteResponseModel> addToFavorite(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );

    /**
     * Listing favorites is also a POST.
     */
    @POST("favorite-stations")
    ApiCall<FavoriteResponseModel> getFavoriteStations(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );

    @POST("remove-from-favorite")
    ApiCall<FavoriteResponseModel> removeFromFavorite(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );


}
