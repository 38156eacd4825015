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
import o5.L_2;
import o5.d_2;
import o5.f_2;

public class VehicleListApi {
    private VehicleApi api;
    private String logTag = getClass().getSimpleName();

    public VehicleListApi(VehicleApi api) {
        this.api = api;
    }

    /**
     * Sends paramModel through api.addVehicle with the session token and the api key. The returned
     * ApiResult is handed back as soon as the call is set up, and only the two callback methods
     * below ever write to it.
     */
    public ApiResult fetchVehicleList(ParamModel paramModel) {
        // The token is read again on every call, so a token saved to SessionStore after login is
        // picked up without rebuilding this object.
        String token = SessionStore.getString("user_token");
        Log.i(logTag, "VehicleListAPI: " + paramModel.getUser_id());
        ApiResult apiResult = new ApiResult();
        // Overriding a(...) and b(...) are the only ways the outcome reaches apiResult.
        api.addVehicle(token, AppConstants.apiKey, paramModel).u(new f_2<CommonResponseModel>() {
            @Override
            public void a(d_2<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                // The Throwable goes to o(...), so callers see a failure distinct from a response
                // passed to p(...).
                apiResult.o(t);
                call.cancel();
            }

            @Override
            public void b(d_2<CommonResponseModel> call, L_2<CommonResponseModel> rawResponse) {
                // When e() is false, the whole raw response goes to p(...) and the body is never
                // parsed.
                if (rawResponse.e()) {
                    if (rawResponse.a().getStatus().equals("1")) {
                        apiResult.q(rawResponse.a());
                    } else {
                        // If the status is not "1", only a b() value of 400 leads to parsing. For
                        // any other value, nothing is stored on apiResult.
                        if (rawResponse.b() == 400) {
                            // Parse the error body into the common response model
                            Gson gson = new GsonBuilder().create();
                            CommonResponseModel mErrorResponseModel = new CommonResponseModel();
                            // If reading the error body throws IOException, the trace is printed
                            // and apiResult stays unset.
                            try {
                                String s = rawResponse.d().u();
                                mErrorResponseModel = gson.fromJson(s, CommonResponseModel.class);
                                apiResult.q(mErrorResponseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    apiResult.p(rawResponse);
                }
            }
        });
        return apiResult;
    }

    public ApiResult fetchVehicleListForUser(ParamModel paramModel) {
        String token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        // Uses api.removeVehicle. Both status branches store the same body, so the status value
        // does not change what callers receive.
        api.removeVehicle(token, AppConstants.apiKey, paramModel).u(new f_2<CommonResponseModel>() {
            @Override
            public void a(d_2<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.o(t);
                call.cancel();
            }

            @Override
            public void b(d_2<CommonResponseModel> call, L_2<CommonResponseModel> rawResponse) {
                if (rawResponse.e()) {
                    if (rawResponse.a().getStatus().equals("1")) {
                        apiResult.q(rawResponse.a());
                    } else {
                        apiResult.q(rawResponse.a());
                    }
                } else {
                    apiResult.p(rawResponse);
                }
            }
        });
        return apiResult;
    }

    public ApiResult fetchVehicleDetails(ParamModel paramModel) {
        String token = SessionStore.getString("user_token");
        Log.i(logTag, "VehicleListAPI: " + paramModel.getUser_id());
        ApiResult apiResult = new ApiResult();
        // Uses api.editVehicle. The body is stored whatever its status, so callers must check it
        // themselves.
        api.editVehicle(token, AppConstants.apiKey, paramModel).u(new f_2<CommonResponseModel>() {
            @Override
            public void a(d_2<CommonResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.o(t);
                call.cancel();
            }

            @Override
            public void b(d_2<CommonResponseModel> call, L_2<CommonResponseModel> rawResponse) {
                if (rawResponse.e()) {
                    apiResult.q(rawResponse.a());
                } else {
                    apiResult.p(rawResponse);
                }
            }
        });
        return apiResult;
    }

    public ApiResult fetchVehicleItems() {
        String token = SessionStore.getString("user_token");
        ApiResult apiResult = new ApiResult();
        // Only the token is passed here, with no api key.
        api.listVehicles(token).u(new f_2<VehicleListItemsResponseModel>() {
            @Override
            public void a(d_2<VehicleListItemsResponseModel> call, Throwable t) {
                Log.e(logTag, "VehicleListAPI: " + t.toString());
                apiResult.o(t);
                call.cancel();
            }

            @Override
            public void b(d_2<VehicleListItemsResponseModel> call, L_2<VehicleListItemsResponseModel> rawResponse) {
                if (rawResponse.e()) {
                    apiResult.q(rawResponse.a());
                } else {
                    apiResult.p(rawResponse);
                }
            }
        });
        return apiResult;
    }
}
