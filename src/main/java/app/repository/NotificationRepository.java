/*
 * Reads and saves the user's notification settings through NotificationApi. It sends only the
 * stored user_token, without the API key that the other repositories add. Both methods return an
 * ApiResult at once and fill it from the enqueued callback. They handle replies the same way. A
 * 2xx body is stored as success whatever its status field says. A 400 has its error body parsed
 * into the response model, and that is stored as success too. Any other code goes to
 * setErrorResponse, and a transport failure goes to setError.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.NotificationModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import app.api.NotificationApi;
import app.util.SessionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.result.ApiResult;

public class NotificationRepository {
    /**
     * Set by the constructor and used by both requests.
     */
    private NotificationApi api;
    private String tag = getClass().getSimpleName();
    public NotificationRepository(NotificationApi api) {
        this.api = api;
    }

    /**
     * The result ends in one of three ways: setSuccess for any 2xx reply or a readable 400 body,
     * setErrorResponse for other codes, or setError when the request itself fails.
     */
    public ApiResult getNotifications(){
        // Only the token goes with this request; no API key is passed.
        String user_token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        api.getNotificationSettings(user_token).enqueue(new Callback<GetNotificationModel>() {
            @Override
            public void onResponse(Call<GetNotificationModel> call, Response<GetNotificationModel> error) {
                if(error.isSuccessful()){
                    // getStatus() is compared with the string "1". A 2xx body whose status differs
                    // still reaches setSuccess through the final else below.
                    if(error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    }
                    else if(error.code() == 400){
                        Gson gson = new GsonBuilder().create();
                        GetNotificationModel stateResponse = new GetNotificationModel();
                        try {
                            stateResponse = gson.fromJson(
                                    error.errorBody().string(), GetNotificationModel.class);
                            apiResult.setSuccess(stateResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        // Stores the body even when its status is not "1", so callers must read
                        // the status field themselves.
                        apiResult.setSuccess(error.body());
                    }
                }
                else if(error.code() == 400){
                    // A 400 reply still carries the response model in its error body
                    Gson gson = new GsonBuilder().create();
                    // Replaced by the parsed error body. If string() throws IOException, the stack
                    // trace is printed and no outcome is stored.
                    GetNotificationModel stateResponse = new GetNotificationModel();
                    try {
                        stateResponse = gson.fromJson(
                                error.errorBody().string(), GetNotificationModel.class);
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
            public void onFailure(Call<GetNotificationModel> call, Throwable t) {
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }

    /**
     * notificationModel is the whole settings object sent to updateNotificationSettings. The
     * CommonResponseModel reply is handled the same way as in getNotifications.
     */
    public ApiResult updateNotification(NotificationModel notificationModel){
        String user_token = SessionStore.getString("user_token");

        ApiResult apiResult = new ApiResult();
        api.updateNotificationSettings(user_token,notificationModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> error)
            {
                if(error.isSuccessful()){
                    // As in getNotifications, a 2xx reply reaches setSuccess whether or not its
                    // status is "1".
                    if(error.body().getStatus().equals("1")) {
                        apiResult.setSuccess(error.body());
                    }
                    else if(error.code() == 400){
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel stateResponse = new CommonResponseModel();
                        try {
                            stateResponse = gson.fromJson(
                                    error.errorBody().string(), CommonResponseModel.class);
                            apiResult.setSuccess(stateResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        apiResult.setSuccess(error.body());
                    }
                }
                else if(error.code() == 400){
                    // A 400 reply still carries the response model in its error body
                    Gson gson = new GsonBuilder().create();
                    // This default object is overwritten by the parsed 400 body. An IOException
                    // while reading that body leaves the result with no outcome.
                    CommonResponseModel stateResponse = new CommonResponseModel();
                    try {
                        stateResponse = gson.fromJson(
                                error.errorBody().string(), CommonResponseModel.class);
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
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                Log.e(tag, "LeaderboardWithAPICall: "+t.toString());
                // The Throwable is stored after it is logged, and the call is then cancelled.
                apiResult.setError(t);
                call.cancel();
            }
        });
        return apiResult;
    }
}
