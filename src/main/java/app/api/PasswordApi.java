/*
 * Declares one authorized POST to change-password that carries its data in a ParamModel body and
 * replies with CommonResponseModel.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface PasswordApi {

    @POST("change-password")
    Call<CommonResponseModel> changePassword(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );
}
