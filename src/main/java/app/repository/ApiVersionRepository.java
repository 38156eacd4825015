/*
 * Asks the server about the app version described by a HeaderModel and returns an ApiResult that
 * the Retrofit callback fills asynchronously.
 */
package app.repository;

import com.meldevan.evrest.data.response.ApiVersionResponseModel;
import com.meldevan.evrest.data.response.HeaderModel;

import app.api.VersionApi;

import app.result.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiVersionRepository {

    private String logTag = getClass().getSimpleName();

    private VersionApi api;

    public ApiVersionRepository(VersionApi api) {
        this.api = api;
    }

    /**
     * Sends the app version, platform and Accept value taken from headerModel; no session token is
     * read.
     */
    public ApiResult<ApiVersionResponseModel> fetchApiVersion(HeaderModel headerModel) {

        ApiResult<ApiVersionResponseModel> taskResult = new ApiResult<>();
        api.checkVersion(headerModel.getAppVersion(), headerModel.getAppPlatform(), headerModel.getAccept()).enqueue(new Callback<ApiVersionResponseModel>() {
            @Override
            public void onFailure(Call<ApiVersionResponseModel> apiCall, Throwable t) {
                // Receives transport failures that happen before any reply arrives.
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<ApiVersionResponseModel> apiCall, Response<ApiVersionResponseModel> response) {
                // Status "1", "0" and any other value all reach setSuccess with the body, so the
                // meaning of the status is left to whoever observes taskResult; only a non-2xx
                // reply takes setErrorResponse.
                if (response.isSuccessful()) {
                    if (((ApiVersionResponseModel) response.body()).getStatus().equals("1")) {
                        //Success
                        taskResult.setSuccess((ApiVersionResponseModel) response.body());

                    } else if (((ApiVersionResponseModel) response.body()).getStatus().equals("0")) {

                        taskResult.setSuccess((ApiVersionResponseModel) response.body());
                    } else {
                        taskResult.setSuccess((ApiVersionResponseModel) response.body());
                    }
                } else {
                    taskResult.setErrorResponse(response);
                }
            }
        });

        return taskResult;
    }
}
