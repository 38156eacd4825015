/*
 * Checks that AuthApiClient reports an answer that is neither 2xx nor 400 only through onFailure.
 * A LoginApi is rebuilt from the shared test Retrofit with its base URL moved under an extra path
 * segment, so each request misses the backend's routes and gets 404. One callback appends every
 * success, failure code or throwable to a single list. The test waits for three 404s, lets pending
 * work run, then checks that the list holds nothing else.
 */
package app.auth;

import static app.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.meldevan.evrest.data.response.ParamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.AppDriver;
import app.api.LoginApi;
import app.di.TestBackend;
import app.util.ActionCallback;
import retrofit2.Response;

/**
 * The link validations and the reset report an unsuccessful answer other than a 400 once, through
 * onFailure (the backend stand-in answers 404 under an unknown path).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthApiClientTest {

    @Test
    public void unsuccessfulAnswerIsReportedOnlyAsFailure() throws Exception {
        // newBuilder keeps the shared client and converters and changes only the base URL, which
        // Retrofit requires to end in a slash.
        LoginApi nowhere = TestBackend.retrofit().newBuilder()
                .baseUrl(TestBackend.server().baseUrl() + "nowhere/").build().create(LoginApi.class);
        AuthApiClient auth = new AuthApiClient(nowhere);
        List<Object> calls = new ArrayList<>();
        // Each path leaves a different kind of entry (a String, an Integer code or the Throwable),
        // so the final equality check tells them apart.
        ActionCallback record = new ActionCallback() {
            @Override
            public void onSuccess(Object data) {
                calls.add("onSuccess " + data);
            }

            @Override
            public void onFailure(Response<?> response) {
                calls.add(response.code());
            }

            @Override
            public void onError(Throwable throwable) {
                calls.add(throwable);
            }
        };
        ParamModel token = new ParamModel();
        token.setToken("t");

        auth.getForgotPasswordValidate(token, record);
        auth.getSignupVerificationValidate("t", record);
        auth.resetPassword(token, record);
        // Collections.frequency compares with equals, so the boxed 404 matches the Integer codes
        // that onFailure added.
        runUntil("three answers", () -> Collections.frequency(calls, 404) == 3);
        // Idling after the three failures gives a late second report of the same answer the chance
        // to land before the check.
        AppDriver.idle();
        // An extra onSuccess or onError entry would lengthen the list and fail here.
        assertEquals(Arrays.asList(404, 404, 404), calls);
    }
}
