/*
 * Adds, removes and lists favorite stations through FavoriteApi. Each call sends the stored
 * user_token, AppConstants.API_KEY and the caller's ParamModel. Each method builds a new
 * ApiResult, enqueues the Retrofit call and returns that ApiResult at once, before any reply
 * arrives. The callback fills it later with setSuccess, setErrorResponse or setError. The methods
 * share only the injected api and read the token from SessionStore on every call, so they can be
 * called in any order.
 */
package app.repository;

import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import app.api.FavoriteApi;
import app.util.AppConstants;
import app.util.SessionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.result.ApiResult;

public class FavoriteRepository {

    /**
     * Set once by the constructor, and every request in this class goes through it.
     */
    private FavoriteApi api;
    private String tag = getClass().getSimpleName();

    public FavoriteRepository(FavoriteApi api) {
        this.api = api;
    }

    /**
     * The token is read from SessionStore on each call, so a token stored after login is used by
     * the next request.
     */
    public ApiResult addFavorite(ParamModel favoriteParam){
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        // enqueue runs the request asynchronously, so the ApiResult returned below is still
        // unfilled when this method returns.
        api.addToFavorite(user_token,AppConstants.API_KEY,favoriteParam).enqueue(new Callback<FavoriteResponseModel>() {
            @Override
            public void onResponse(Call<FavoriteResponseModel> call, Response<FavoriteResponseModel> error) {
                // Any 2xx code counts as success here. Other codes pass the whole Response to
                // setErrorResponse.
                if(error.isSuccessful()){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<FavoriteResponseModel> call, Throwable t) {
                // A network or conversion failure never reaches onResponse. The Throwable is
                // stored as the outcome and the call is cancelled.
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * Follows the same flow as addFavorite but calls removeFromFavorite, and the reply is also a
     * FavoriteResponseModel.
     */
    public ApiResult removeFavorite(ParamModel removeFavoriteParam){
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult  = new ApiResult();
        api.removeFromFavorite(user_token,AppConstants.API_KEY ,removeFavoriteParam).enqueue(new Callback<FavoriteResponseModel>() {
            @Override
            public void onResponse(Call<FavoriteResponseModel> call, Response<FavoriteResponseModel> error) {
                if(error.isSuccessful()){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<FavoriteResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * The ParamModel is passed unchanged to getFavoriteStations. Any 2xx body, even one with no
     * stations, is stored as success.
     */
    public ApiResult getFavorites(ParamModel favoriteParam){
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        api.getFavoriteStations(user_token,AppConstants.API_KEY,favoriteParam).enqueue(new Callback<FavoriteResponseModel>() {
            @Override
            public void onResponse(Call<FavoriteResponseModel> call, Response<FavoriteResponseModel> error) {
                if(error.isSuccessful()){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<FavoriteResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }
}
