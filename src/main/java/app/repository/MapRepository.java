/*
 * Loads station data for the map through StationApi. getActionButtons and filterMap return an
 * ApiResult that the enqueued callback fills later. filterMapList and scrollMapList report to an
 * ActionCallback instead and log each reply's body, URL and code. All four read user_token from
 * SessionStore per call and send AppConstants.API_KEY. The two list methods differ in the API
 * method they call and in its argument order. Both of them treat only status 200 as success.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.data.response.FilterParamModel;
import com.meldevan.evrest.data.response.MapListResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import app.api.StationApi;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.SessionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.result.ApiResult;

public class MapRepository {
    private final StationApi api;
    private final String tag = getClass().getSimpleName();

    public MapRepository(StationApi api) {
        this.api = api;
    }

    /**
     * id is sent to getUserActions. Both a 200 body and a parsed 400 error body end in setSuccess,
     * so the holder gets a model either way.
     */
    public ApiResult getActionButtons(int id){
        String user_token = SessionStore.getString("user_token");

        ApiResult apiResult = new ApiResult();
        api.getUserActions(user_token, AppConstants.API_KEY, id).enqueue(new Callback<ActionButtonMapResponse>() {
            @Override
            public void onResponse(Call<ActionButtonMapResponse> call, Response<ActionButtonMapResponse> error) {
                // Only exactly 200 counts as success. Other 2xx codes fall through to setErrorResponse.
                if(error.code() == 200){
                    apiResult.setSuccess(error.body());
                }
                else if(error.code() == 400){
                    // A 400 reply still carries the response model in its error body
                    Gson gson = new GsonBuilder().create();
                    // This default instance is replaced by the parsed error body. If reading that
                    // body throws, the stack trace is printed and no outcome is stored in
                    // apiResult.
                    ActionButtonMapResponse stateResponse = new ActionButtonMapResponse();
                    try {
                        stateResponse = gson.fromJson(
                                error.errorBody().string(), ActionButtonMapResponse.class);
                        // Stored with setSuccess, not as an error, so a 400 looks like success to
                        // the ApiResult holder. Only the model's contents tell the two apart.
                        apiResult.setSuccess(stateResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<ActionButtonMapResponse> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * paramModel carries the filter. Unlike getActionButtons, a 400 here is not parsed and goes to
     * setErrorResponse with the whole Response.
     */
    public ApiResult filterMap(FilterParamModel paramModel){
        String user_token = SessionStore.getString("user_token");

        ApiResult apiResult = new ApiResult();
        api.getStationsByFilter(user_token, AppConstants.API_KEY,paramModel).enqueue(new Callback<MapListResponse>() {
            @Override
            public void onResponse(Call<MapListResponse> call, Response<MapListResponse> error) {
                if(error.code() == 200){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<MapListResponse> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * lat and longitude are Strings passed on without parsing, and distance is sent as an int with
     * no check here.
     */
    public void filterMapList(String lat, String longitude,int distance, final ActionCallback actionCallback){
        String user_token = SessionStore.getString("user_token");
        // For this call, distance comes before the trailing true flag.
        api.getNearbyStations(user_token, AppConstants.API_KEY,lat, longitude,distance,true).enqueue(new Callback<MapListResponse>() {
            @Override
            public void onResponse(Call<MapListResponse> call, Response<MapListResponse> error) {
                // The body is serialized only for logging. Gson writes null when a non-2xx reply
                // has no parsed body.
                String json= new Gson().toJson(error.body());
                Log.e(tag,"MapListRepository Filter JSON ->"+json);
                Log.e(tag,"MapListRepository Filter JSON URL->"+
                        error.raw().request().url()+" Code->"+error.code());
                // Any code but 200, for example 204 or 400, goes to the callback's onFailure with
                // the full Response.
                if(error.code() == 200){
                    actionCallback.onSuccess(error.body());
                }
                else{
                    actionCallback.onFailure(error);
                }
            }

            @Override
            public void onFailure(Call<MapListResponse> call, Throwable t) {
                // Transport failures are logged with their message and then passed to onError
                // rather than onFailure.
                Log.e(tag,"MapTask Failure ->"+t.getMessage());
                actionCallback.onError(t);
                call.cancel();
            }
        });
    }

    /**
     * Same flow as filterMapList but calls getNearbyStationsAll. Its log lines say Scroll, so the
     * two flows can be told apart in the log.
     */
    public void scrollMapList(String lat, String longitude,int distance, final ActionCallback actionCallback){
        String user_token = SessionStore.getString("user_token");

        // getNearbyStationsAll takes the true flag before distance, the reverse of
        // getNearbyStations. Keep each call's argument order when editing.
        api.getNearbyStationsAll(user_token, AppConstants.API_KEY,lat, longitude,true, distance).enqueue(new Callback<MapListResponse>() {
            @Override
            public void onResponse(Call<MapListResponse> call, Response<MapListResponse> error) {
                String json= new Gson().toJson(error.body());
                Log.e(tag,"MapListRepository Scroll JSON ->"+json);
                Log.e(tag,"MapListRepository Scroll JSON URL->"+
                        error.raw().request().url()+" Code->"+error.code());
                // As in filterMapList, exactly 200 is success and every other code goes to
                // onFailure.
                if(error.code() == 200){
                    actionCallback.onSuccess(error.body());
                }
                else{
                    actionCallback.onFailure(error);
                }
            }

            @Override
            public void onFailure(Call<MapListResponse> call, Throwable t) {
                // The message is logged, onError receives the Throwable, and the call is then
                // cancelled.
                Log.e(tag,"MapTask Failure ->"+t.getMessage());
                actionCallback.onError(t);
                call.cancel();
            }
        });
    }
}
