/*
 * Sends addVehicle through a Retrofit whose interceptor answers every request with HTTP 200 and a
 * JSON body whose status is "0". The test then checks that the ApiResult ends as SUCCESS with the
 * parsed CommonResponseModel, so the body's message is what the observer sees. The value is polled
 * while the main looper idles, because it is delivered there.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.VehicleApi;
import app.result.ApiResult;
import app.util.AppConstants;
import app.util.Resource;
import app.util.SessionStore;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * add-vehicle as VehiclesFragment observes it: a 200 whose status is not "1" still arrives, as
 * SUCCESS with the body, so the screen can show the server's message. The reply is given by an
 * interceptor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleListApiTest {

    @Test
    public void refusedAddArrivesWithItsMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The SessionStore object is not kept, so only what its constructor does with this private
        // preferences file counts for the call below.
        new SessionStore(app.getSharedPreferences("test", Context.MODE_PRIVATE));
        // The interceptor builds the reply itself, so no request leaves the process and the base
        // URL only has to parse.
        VehicleApi api = new Retrofit.Builder().baseUrl(AppConstants.BASE_URL)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create("{\"status\":\"0\",\"message\":\"Already added\"}",
                                MediaType.get("application/json"))).build()).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(VehicleApi.class);
        // An empty ParamModel is enough, because the canned reply does not depend on the request.
        ApiResult<?> result = new VehicleListApi(api).addVehicle(new ParamModel());
        // Up to 500 waits of 10 ms, about 5 seconds. Idling the main looper each round delivers
        // the posted value.
        for (int i = 0; i < 500 && result.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Resource<?> resource = result.getValue();
        // If no value arrived in time, the test fails here with a message rather than on a null
        // dereference below.
        assertNotNull("no result", resource);
        assertEquals(Resource.Status.SUCCESS, resource.getStatus());
        // The cast takes the SUCCESS data to be the converted body. "Already added" shows that the
        // message survives a status of "0".
        assertEquals("Already added", ((CommonResponseModel) resource.getData()).getMessage());
    }
}
