package app.api;

import com.meldevan.evrest.data.response.ApiVersionResponseModel;

import http.Header;
import http.POST;
import network.ApiCall;

public interface VersionApi {

    /**
     * Version and platform travel only as headers; the call has no body.
     */
    @POST("check-version")
    ApiCall<ApiVersionResponseModel> checkVersion(
            @Header("App-Version") String version,
            @Header("App-Platform") String platform,
            @Header("Accept") String Acccept
    );
}
