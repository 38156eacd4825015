/*
 * Drives ApiVersionRepository.fetchApiVersion through a Retrofit whose OkHttp client answers from
 * an interceptor, so nothing reaches a network, and reads the Resource that the returned ApiResult
 * holds. fetch polls for that value while idling the main looper, where the value is delivered.
 * The two tests check that a 503 lands as FAILURE with the response kept and no data, and that a
 * thrown IOException lands as ERROR carrying that exception.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.meldevan.evrest.data.response.HeaderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import app.api.VersionApi;
import app.result.ApiResult;
import app.util.AppConstants;
import app.util.Resource;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The version check as the splash screen observes it: a reply other than 2xx arrives as FAILURE
 * with the response, and no reply as ERROR with the throwable. The server's replies are given by an
 * interceptor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiVersionResultTest {

    /**
     * Builds a whole OkHttp response for any request without calling proceed, so no connection is
     * made. OkHttp's builder needs the request and protocol set or build fails.
     */
    private static Interceptor reply(int code, String json) {
        return chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("status " + code)
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    private static Resource<?> fetch(Interceptor server) throws InterruptedException {
        // BASE_URL only has to parse as a base URL here, because the interceptor answers before
        // any connection.
        VersionApi api = new Retrofit.Builder().baseUrl(AppConstants.BASE_URL)
                .client(new OkHttpClient.Builder().addInterceptor(server).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(VersionApi.class);
        ApiResult<?> result = new ApiVersionRepository(api)
                .fetchApiVersion(new HeaderModel("1.0", "android", AppConstants.API_KEY));
        // At most 500 rounds of 10 ms, about 5 seconds. If nothing arrives, null is returned and
        // the tests fail on dereferencing it.
        for (int i = 0; i < 500 && result.getValue() == null; i++) {
            Thread.sleep(10);
            // Idling the main looper each round runs the work posted there, which sets the
            // ApiResult's value.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getValue();
    }

    @Test
    public void rejectedReplyIsFailureWithTheResponse() throws Exception {
        Resource<?> resource = fetch(reply(503, "{\"message\":\"down\"}"));
        assertEquals(Resource.Status.FAILURE, resource.getStatus());
        assertEquals(503, resource.getError().code());
        assertNull(resource.getData());
    }

    @Test
    public void noReplyIsErrorWithTheThrowable() throws Exception {
        Resource<?> resource = fetch(chain -> {
            // An IOException from an interceptor fails the call itself, which Retrofit reports
            // through onFailure with no response, hence ERROR and no code.
            throw new IOException("connection refused");
        });
        assertEquals(Resource.Status.ERROR, resource.getStatus());
        assertEquals("connection refused", resource.getThrowable().getMessage());
    }
}
