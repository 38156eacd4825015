/*
 * Wraps the VehicleSignupApi calls behind vehicle lookup: year, make and model lists plus a report
 * for a vehicle that cannot be found. Each method enqueues one call and returns a new ApiResult
 * immediately. The Retrofit callback later fills it with the body for any 2xx whatever its status,
 * with the Response for other codes, or with the Throwable on transport failure.
 */
package app.repository;

import android.util.Log;

import app.api.VehicleSignupApi;
import app.util.AppConstants;

import app.result.ApiResult;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleListRepository {

    /**
     * Read only by the failure log in cantFindVehicle.
     */
    private String logTag = getClass().getSimpleName();

    private VehicleSignupApi api;

    public VehicleListRepository(VehicleSignupApi api) {
        this.api = api;
    }

    /**
     * Sends the AppConstants API key with model instead of a session token, and logs transport
     * failures under the class tag before setError.
     */
    public ApiResult cantFindVehicle(ParamModel model) {

        ApiResult taskResult = new ApiResult<>();
        api.cantFindVehicle(AppConstants.API_KEY, model).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());

                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call apiCall, Response response) {
                if (response.isSuccessful()) {
                    // Status "1" and any other status both reach setSuccess, so the observer reads
                    // getStatus to tell them apart; a 2xx body must carry a non-null status, since
                    // equals is called on it directly.
                    if (((CommonResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((CommonResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    }
                } else {
                    // A non-2xx hands the whole Response to setErrorResponse; its error body is
                    // not read here.
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

    /**
     * Same callback pattern as cantFindVehicle, except that a failure is not logged.
     */
    public ApiResult fetchMakes(String year) {

        ApiResult taskResult = new ApiResult<>();
        api.getMakeList(year).enqueue(new Callback<MakeModelResponseModel>() {
            @Override
            public void onFailure(Call<MakeModelResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<MakeModelResponseModel> apiCall, Response<MakeModelResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((MakeModelResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((MakeModelResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((MakeModelResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }


    /**
     * getModelList takes year first and make second.
     */
    public ApiResult fetchModels(String make, String year) {

        ApiResult taskResult = new ApiResult<>();
        api.getModelList(year, make).enqueue(new Callback<MakeModelResponseModel>() {
            @Override
            public void onFailure(Call<MakeModelResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<MakeModelResponseModel> apiCall, Response<MakeModelResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((MakeModelResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((MakeModelResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((MakeModelResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }

    /**
     * Takes no arguments and sends neither a key nor a token.
     */
    public ApiResult fetchYears() {

        ApiResult taskResult = new ApiResult<>();
        api.getYearList().enqueue(new Callback<YearListResponseModel>() {
            @Override
            public void onFailure(Call<YearListResponseModel> apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<YearListResponseModel> apiCall, Response<YearListResponseModel> response) {
                if (response.isSuccessful()) {
                    if (((YearListResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((YearListResponseModel) response.body());

                    } else {
                        taskResult.setSuccess((YearListResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }
}
