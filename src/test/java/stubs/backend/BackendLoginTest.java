package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.LoginResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.AuthApiClient;
import app.di.TestBackend;
import app.repository.ProfileRepository2;
import app.util.Resource;
import retrofit2.Response;

/**
 * Login, activation, password reset and logout through AuthApiClient against the backend stand-in; the
 * tokens come from the deep links of the mails it logs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendLoginTest {

    private static ParamModel credentials(String email, String password) {
        ParamModel params = new ParamModel();
        params.setEmail(email);
        params.setPassword(password);
        return params;
    }

    private static String mailedToken(String email) throws Exception {
        return Uri.parse(TestBackend.server().state().lastMail(email).link).getQueryParameter("token");
    }

    @Test
    public void activationLoginResetAndLogout() throws Exception {
        String name = BackendAccountsTest.uniqueName("eve");
        String email = name + "@mail.example";
        String token = BackendAccountsTest.signUp(name, "Secret#1").getAuth_token();
        String firstLink = mailedToken(email);
        AuthApiClient auth = new AuthApiClient(TestBackend.loginApi());
        TestBackend.Calls calls = new TestBackend.Calls();

        auth.login(credentials(email, "Secret#1"), calls);
        LoginResponseModel notActive = calls.next();
        assertEquals("0", notActive.getStatus());
        assertEquals("email id not verified", notActive.getError());

        auth.resendVerificationEmail(credentials(email, "Secret#1"), calls);
        assertFalse(calls.next() instanceof Response);
        String secondLink = mailedToken(email);
        assertNotEquals(firstLink, secondLink);
        // The first link no longer works: a 400 whose body AuthApiClient hands on parsed.
        auth.getSignupVerificationValidate(firstLink, calls);
        assertEquals(400, calls.<Response<?>>next().code());
        assertEquals("0", calls.<CommonResponseModel>next().getStatus());
        auth.getSignupVerificationValidate(secondLink, calls);
        CommonResponseModel activated = calls.next();
        assertEquals("1", activated.getStatus());
        assertTrue(activated.getMessage().contains("account"));

        auth.login(credentials(name, "Wrong#1"), calls);
        assertEquals(401, calls.<Response<?>>next().code());
        auth.login(credentials(name, "Secret#1"), calls);
        assertEquals("1", calls.<LoginResponseModel>next().getStatus());

        auth.getSecretQuestion(calls);
        assertEquals(5, calls.<GetQuestionResponseModel>next().getQuestions().size());
        ParamModel forgot = new ParamModel();
        forgot.setEmail(email);
        auth.forgotPassword(forgot, calls);
        assertEquals("1", calls.<CommonResponseModel>next().getStatus());
        assertTrue(TestBackend.server().state().lastMail(email).link.startsWith("evrest://app/forgot-password?token="));
        ParamModel link = new ParamModel();
        link.setToken("bad" + mailedToken(email));
        auth.getForgotPasswordValidate(link, calls);
        assertEquals(400, calls.<Response<?>>next().code());
        assertEquals("0", calls.<CommonResponseModel>next().getStatus());
        link.setToken(mailedToken(email));
        auth.getForgotPasswordValidate(link, calls);
        CommonResponseModel validated = calls.next();
        assertEquals("1", validated.getStatus());
        assertFalse(validated.getMessage().contains("account"));

        ParamModel reset = new ParamModel();
        reset.setPassword("Renewed#3");
        reset.setPassword_confirmation("Renewed#4");
        reset.setDriver_token_id(validated.getDriver_token_id());
        auth.resetPassword(reset, calls);
        assertEquals("0", calls.<LoginResponseModel>next().getStatus());
        reset.setPassword_confirmation("Renewed#3");
        auth.resetPassword(reset, calls);
        assertEquals("1", calls.<LoginResponseModel>next().getStatus());
        auth.login(credentials(email, "Secret#1"), calls);
        assertEquals(401, calls.<Response<?>>next().code());
        auth.login(credentials(email, "Renewed#3"), calls);
        assertEquals("1", calls.<LoginResponseModel>next().getStatus());

        TestBackend.session(token);
        ParamModel device = new ParamModel();
        device.setDevice_token("device-1");
        auth.logout(device, calls);
        assertEquals("1", calls.<CommonResponseModel>next().getStatus());
        Resource<PersonalInfoResponseModel> afterLogout = TestBackend.await(
                new ProfileRepository2(TestBackend.profileApi()).getPersonalInfo());
        assertEquals(401, afterLogout.getError().code());
    }
}
