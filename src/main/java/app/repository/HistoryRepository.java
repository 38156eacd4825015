/*
 * Fetches charging history through HistoryApi in two styles. loadHistoryDetails reports to the
 * caller's ActionCallback and logs the body, URL and status code of each reply. getHistory and
 * getHistoryPage instead return an ApiResult that the enqueued callback fills later. Every request
 * reads user_token from SessionStore at call time. The list calls also send AppConstants.API_KEY,
 * but the details call does not.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.HistoryResponseModel;
import com.google.gson.Gson;

import app.api.HistoryApi;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.SessionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.result.ApiResult;

public class HistoryRepository {
    private final HistoryApi api;
    private final String tag = getClass().getSimpleName();

    public HistoryRepository(HistoryApi api) {
        this.api = api;
    }

    /**
     * Returns at once and runs asynchronously. actionCallback later receives exactly one of
     * onSuccess, onFailure or onError.
     */
    public void loadHistoryDetails(String transaction_id, final ActionCallback actionCallback){
        String user_token = SessionStore.getString("user_token");

        // Logs the id before the request is sent, at error level like the other logs in this
        // class.
        Log.e(tag,"History ID Model->"+transaction_id);
        api.getTransactionDetails(user_token,transaction_id).enqueue(new Callback<HistoryDetailsResponseModel>() {
            @Override
            public void onResponse(Call<HistoryDetailsResponseModel> call, Response<HistoryDetailsResponseModel> error) {
                // The body is turned into JSON only for the log. For a non-2xx reply Retrofit's
                // body() is null, and Gson then writes null.
                String json= new Gson().toJson(error.body());
                Log.e(tag,"HistoryDetailsRepository JSON ->"+json);
                Log.e(tag,"HistoryDetailsRepository JSON URL->"+
                        error.raw().request().url()+" Code->"+error.code());
                // Only exactly 200 is success here. Codes such as 201 or 204 go to onFailure,
                // unlike the isSuccessful checks below.
                if(error.code() == 200){
                    actionCallback.onSuccess(error.body());
                }
                else{
                    actionCallback.onFailure(error);
                }
            }

            @Override
            public void onFailure(Call<HistoryDetailsResponseModel> call, Throwable t) {
                Log.e(tag,"History Details Task Failure ->"+t.getMessage());
                // Transport failures go to onError, which keeps them apart from onFailure, the
                // path for HTTP replies with a code other than 200.
                actionCallback.onError(t);
                call.cancel();
            }
        });
    }

    /**
     * query is passed unchanged to searchHistory. The returned ApiResult is filled only once the
     * reply or failure arrives.
     */
    public ApiResult getHistory(String query){
        String user_token = SessionStore.getString("user_token");

        ApiResult apiResult = new ApiResult();
        api.searchHistory(user_token,AppConstants.API_KEY,query).enqueue(new Callback<HistoryResponseModel>() {
            @Override
            public void onResponse(Call<HistoryResponseModel> call, Response<HistoryResponseModel> error) {
                if(error.isSuccessful()){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }
            }

            @Override
            public void onFailure(Call<HistoryResponseModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * pageNo is sent as given, with no range check here. A page the server rejects ends in
     * setErrorResponse.
     */
    public ApiResult getHistoryPage(int pageNo){
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        api.getHistoryPage(user_token,AppConstants.API_KEY,pageNo).enqueue(new Callback<HistoryResponseModel>() {
            @Override
            public void onResponse(Call<HistoryResponseModel> call, Response<HistoryResponseModel> error) {
                // Unlike loadHistoryDetails, any 2xx code counts as success here.
                if(error.isSuccessful()){
                    apiResult.setSuccess(error.body());
                }
                else {
                    apiResult.setErrorResponse(error);
                }

            }

            @Override
            public void onFailure(Call<HistoryResponseModel> call, Throwable t) {
                // The Throwable is stored and the call cancelled. No log line is written, unlike
                // loadHistoryDetails.
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

}
