/*
 * Declares three POST endpoints, add-to-favorite, favorite-stations and remove-from-favorite, that
 * share one shape: Authorization and Accept header values plus a ParamModel body serialized by the
 * Retrofit converter. All three reply with FavoriteResponseModel, and even the listing call sends
 * its parameters in a body rather than the URL.
 */
package app.api;

import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface FavoriteApi {

    @POST("add-to-favorite")
    Call<FavoriteResponseModel> addToFavorite(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );

    @POST("favorite-stations")
    Call<FavoriteResponseModel> getFavoriteStations(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );

    @POST("remove-from-favorite")
    Call<FavoriteResponseModel> removeFromFavorite(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Body ParamModel paramModel
    );


}
