/*
 * Sends vehicle add, remove, edit and list requests through VehicleApi and reports each outcome in
 * an ApiResult. Every method reads the user token from SessionStore, creates an empty ApiResult,
 * queues the call with Retrofit's enqueue and returns that ApiResult at once, before any answer
 * arrives; the callback fills it later. Network or conversion failures go to setError, non-2xx
 * responses to setErrorResponse, and 2xx bodies to setSuccess. The list call sends only the token,
 * while the other three also send AppConstants.API_KEY and a ParamModel.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import app.api.VehicleApi;
import app.result.ApiResult;
import app.util.AppConstants;
import app.util.SessionStore;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class VehicleListApi {
    /**
     * Set once by the constructor, and every request goes through it.
     */
    private VehicleApi api;
    /**
     * The runtime class's simple name, used as the log tag.
     */
    private String logTag = getClass().getSimpleName();

    public VehicleListApi(VehicleApi api) {
        this.api = api;
    }

    /**
     * Logs the user id from paramModel before sending, so paramModel must be non-null.
     */
    public ApiResult addVehicle(ParamModel paramModel) {
        // Read on every call, so a token changed in SessionStore applies to the next request.
        String token = SessionStore.getString("user_token");
        Log.i(logTag, "VehicleListAPI: " + paramModel.getUser_id());
        ApiResult apiResult = new ApiResult();
        // Overriding onFailure(...) and onResponse(...) are the only ways the outcome reaches apiResult.
        api.addVehicle(token, AppConstants.API_KEY, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                // The Throwable goes to setError(...), so callers see a failure distinct from a response
                // passed to setErrorResponse(...).
                apiResult.setError(t);
                call.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> rawResponse) {
                // When isSuccessful() is false, the whole raw response goes to setErrorResponse(...) and the body is never
                // parsed.
                if (rawResponse.isSuccessful()) {
                    // A 2xx answer whose body status is the string "1" is stored as success
                    // directly.
                    if (rawResponse.body().getStatus().equals("1")) {
                        apiResult.setSuccess(rawResponse.body());
                    } else {
                        // If the status is not "1", a code() value of 400 leads to parsing. Any
                        // other value stores the body as it is.
                        if (rawResponse.code() == 400) {
                            // Parse the error body into the common response model
                            Gson gson = new GsonBuilder().create();
                            CommonResponseModel mErrorResponseModel = new CommonResponseModel();
                            try {
                                // Reads the error body as text. An IOException only prints its
                                // stack trace, so apiResult then receives no outcome at all.
                                String s = rawResponse.errorBody().string();
                                // Gson maps the JSON text onto CommonResponseModel, replacing the
                                // empty instance created above.
                                mErrorResponseModel = gson.fromJson(s, CommonResponseModel.class);
                                apiResult.setSuccess(mErrorResponseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Because this also goes to setSuccess, callers can tell a rejected
                            // request from an accepted one only by the body's status.
                            apiResult.setSuccess(rawResponse.body());
                        }
                    }
                } else {
                    apiResult.setErrorResponse(rawResponse);
                }
            }
        });
        // Returned before the callback runs. Its fields are set only when Retrofit invokes
        // onFailure or onResponse.
        return apiResult;
    }

    public ApiResult removeVehicle(ParamModel paramModel) {
        String token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        // Unlike addVehicle, nothing is logged before the call, and a status other than "1" is
        // stored the same way as "1".
        api.removeVehicle(token, AppConstants.API_KEY, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.setError(t);
                call.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> rawResponse) {
                if (rawResponse.isSuccessful()) {
                    if (rawResponse.body().getStatus().equals("1")) {
                        apiResult.setSuccess(rawResponse.body());
                    } else {
                        apiResult.setSuccess(rawResponse.body());
                    }
                } else {
                    apiResult.setErrorResponse(rawResponse);
                }
            }
        });
        return apiResult;
    }

    /**
     * Logs the user id first, so paramModel must be non-null. Any 2xx body is stored as success
     * without checking its status.
     */
    public ApiResult editVehicle(ParamModel paramModel) {
        String token = SessionStore.getString("user_token");
        Log.i(logTag, "VehicleListAPI: " + paramModel.getUser_id());
        ApiResult apiResult = new ApiResult();
        api.editVehicle(token, AppConstants.API_KEY, paramModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.setError(t);
                call.cancel();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> rawResponse) {
                if (rawResponse.isSuccessful()) {
                    apiResult.setSuccess(rawResponse.body());
                } else {
                    apiResult.setErrorResponse(rawResponse);
                }
            }
        });
        return apiResult;
    }

    public ApiResult fetchVehicles() {
        String token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        // listVehicles takes only the token, so no API key is sent with this request.
        api.listVehicles(token).enqueue(new Callback<VehicleListItemsResponseModel>() {
            @Override
            public void onFailure(Call<VehicleListItemsResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.setError(t);
                call.cancel();
            }

            @Override
            public void onResponse(Call<VehicleListItemsResponseModel> call, Response<VehicleListItemsResponseModel> rawResponse) {
                if (rawResponse.isSuccessful()) {
                    // On a 2xx answer, the VehicleListItemsResponseModel body goes to setSuccess
                    // unchanged.
                    apiResult.setSuccess(rawResponse.body());
                } else {
                    apiResult.setErrorResponse(rawResponse);
                }
            }
        });
        return apiResult;
    }
}
