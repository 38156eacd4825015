/*
 * Declares one POST to check-version that sends the app version, platform and Accept values as
 * headers, with no Authorization header and no body.
 */
package app.api;

import com.meldevan.evrest.data.response.ApiVersionResponseModel;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface VersionApi {

    @POST("check-version")
    Call<ApiVersionResponseModel> checkVersion(
            @Header("App-Version") String version,
            @Header("App-Platform") String platform,
            @Header("Accept") String Acccept
    );
}
