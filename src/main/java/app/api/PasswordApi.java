package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import http.Body;
import http.Header;
import http.POST;
import network.ApiCall;

public interface PasswordApi {

    /**
     * Requires the Authorization header. The password fields travel in the ParamModel body.
     */
    @POST("change-password")
    ApiCall<CommonResponseModel> changePassword(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
