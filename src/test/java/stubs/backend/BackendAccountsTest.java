package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.meldevan.evrest.data.response.ApiVersionResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.HeaderModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.NotificationModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.di.TestBackend;
import app.repository.AccountRepository;
import app.repository.ApiVersionRepository;
import app.repository.NotificationRepository;
import app.repository.ProfileRepository;
import app.repository.ProfileRepository2;
import app.repository.VehicleListApi;
import app.repository.VehicleListRepository;
import app.util.Resource;

/**
 * The backend stand-in through the app's repositories and ServiceModule's stack: the version check,
 * sign-up, the profile, password and notification settings, and the vehicles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendAccountsTest {

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Signs up through ProfileRepository.createAccount, with a 2023 Tesla Model Y and one notification on. */
    static CommonResponseModel signUp(String name, String password) throws Exception {
        CreateAccountParamModel params = new CreateAccountParamModel();
        params.setEmail(name + "@mail.example");
        params.setUsername(name);
        params.setPassword(password);
        params.setSecret_question(2);
        params.setSecret_answer("Tulsa");
        params.setState_id("6");
        params.setCountry_id("1");
        params.setYear("2023");
        params.setMake("Tesla");
        params.setModel("Model Y");
        params.setCharge_port_available("1");
        params.setNext_in_waitlist("0");
        Resource<CommonResponseModel> created = TestBackend.await(
                new ProfileRepository(TestBackend.signupApi()).createAccount(params));
        return created.getData();
    }

    static String uniqueName(String prefix) {
        return prefix + SEQ.incrementAndGet() + System.nanoTime() % 100000;
    }

    @Test
    public void versionCheckComparesTheAppVersionWithTheMinimumAsNumbers() throws Exception {
        ApiVersionRepository repository = new ApiVersionRepository(TestBackend.versionApi());
        // CommonUtils.getAppVersion sends versionCode "." versionName: 1 and "1.0" in the manifest.
        Resource<ApiVersionResponseModel> current = TestBackend.await(
                repository.fetchApiVersion(new HeaderModel("1.1.0", "android", "application/json")));
        assertEquals("1", current.getData().getStatus());
        assertEquals("1.1.0", current.getData().getMinimumSupportedVersion());
        assertEquals("1", TestBackend.<ApiVersionResponseModel>await(repository.fetchApiVersion(
                new HeaderModel("1.10.0", "android", "application/json"))).getData().getStatus());
        Resource<ApiVersionResponseModel> old = TestBackend.await(
                repository.fetchApiVersion(new HeaderModel("1.0.9", "android", "application/json")));
        assertEquals(Resource.Status.SUCCESS, old.getStatus());
        assertEquals("0", old.getData().getStatus());
        assertTrue(old.getData().getMessage().contains("1.1.0"));
    }

    @Test
    public void signUpListsChecksAndRegistration() throws Exception {
        ProfileRepository signup = new ProfileRepository(TestBackend.signupApi());
        ProfileCountryStateResponseModel countries = TestBackend.<ProfileCountryStateResponseModel>await(
                signup.fetchCountryStates()).getData();
        assertEquals("country", countries.getSuccess());
        assertEquals("United States", countries.getCountry_list().get(0).getName());
        ProfileCountryStateResponseModel states = TestBackend.<ProfileCountryStateResponseModel>await(
                signup.fetchStateList()).getData();
        assertEquals("states", states.getSuccess());
        assertTrue(states.getStates_list().size() > 5);
        GetQuestionResponseModel questions = TestBackend.<GetQuestionResponseModel>await(
                signup.fetchSecurityQuestions()).getData();
        assertEquals(5, questions.getQuestions().size());
        VehicleListRepository vehicles = new VehicleListRepository(TestBackend.vehicleSignupApi());
        assertEquals("2024", TestBackend.<YearListResponseModel>await(
                vehicles.fetchYears()).getData().getYear_list().get(0).getYear());
        List<MakeModelResponseModel.MakeBean> makes = TestBackend.<MakeModelResponseModel>await(
                vehicles.fetchMakes("2023")).getData().getMake_list();
        assertEquals("Chevrolet", makes.get(0).getMake());
        assertEquals(4, makes.size());
        List<MakeModelResponseModel.ModelBean> models = TestBackend.<MakeModelResponseModel>await(
                vehicles.fetchModels("Tesla", "2023")).getData().getModel_list();
        assertEquals("Model 3", models.get(0).getModel());
        assertEquals("Model Y", models.get(1).getModel());

        String name = uniqueName("ann");
        ParamModel email = new ParamModel();
        email.setEmail(name + "@mail.example");
        CommonResponseModel free = TestBackend.<CommonResponseModel>await(signup.fetchProfileData(email)).getData();
        assertEquals("Email not registered", free.getMessage());

        CommonResponseModel created = signUp(name, "Secret#1");
        assertEquals("1", created.getStatus());
        assertTrue(created.getUser_id() > 0);
        assertNotNull(created.getAuth_token());
        assertTrue(created.getSuccess().contains(name + "@mail.example"));
        BackendState.Mail mail = TestBackend.server().state().lastMail(name + "@mail.example");
        assertTrue(mail.link.startsWith("evrest://app/signup/activate?token="));

        // Refusals: the e-mail and username are taken now.
        CommonResponseModel taken = TestBackend.<CommonResponseModel>await(signup.fetchProfileData(email)).getData();
        assertEquals("0", taken.getStatus());
        assertEquals("The given email id already exists!", taken.getMessage());
        ParamModel username = new ParamModel();
        username.setUsername(name.toUpperCase());
        assertEquals("0", TestBackend.<CommonResponseModel>await(signup.saveProfile(username)).getData().getStatus());
        assertEquals("The given email id already exists!", signUp(name, "Other#22").getMessage());

        ParamModel missing = new ParamModel();
        missing.setDescription("2021 Lucid Air Dream Edition");
        assertEquals("1", TestBackend.<CommonResponseModel>await(vehicles.fetchVehicleList(missing)).getData().getStatus());
    }

    @Test
    public void profilePasswordAndNotificationSettingsOfTheSignedInUser() throws Exception {
        String other = uniqueName("bob");
        signUp(other, "Secret#1");
        String name = uniqueName("cay");
        TestBackend.session(signUp(name, "Secret#1").getAuth_token());
        ProfileRepository2 profile = new ProfileRepository2(TestBackend.profileApi());

        PersonalInfoResponseModel.Profile_detail detail = TestBackend.<PersonalInfoResponseModel>await(
                profile.getPersonalInfo()).getData().getProfile_detail();
        assertEquals(name, detail.getUsername());
        assertEquals("Oklahoma", detail.getState());
        assertEquals("In which city were you born?", detail.getSecret_question());
        assertEquals(0, detail.getActive());

        ParamModel check = new ParamModel();
        check.setEmail(other + "@mail.example");
        assertEquals("0", TestBackend.<CommonResponseModel>await(profile.updateProfile(check)).getData().getStatus());
        check.setEmail(name + ".new@mail.example");
        assertEquals("Email not registered",
                TestBackend.<CommonResponseModel>await(profile.updateProfile(check)).getData().getMessage());
        ParamModel update = new ParamModel();
        update.setEmail(name + ".new@mail.example");
        update.setCity("Shawnee");
        update.setState_id(7);
        assertEquals("Profile updated successfully",
                TestBackend.<CommonResponseModel>await(profile.getLeaderboard(update)).getData().getMessage());
        detail = TestBackend.<PersonalInfoResponseModel>await(profile.getPersonalInfo()).getData().getProfile_detail();
        assertEquals(name + ".new@mail.example", detail.getEmail());
        assertEquals("Texas", detail.getState());

        AccountRepository password = new AccountRepository(TestBackend.passwordApi());
        ParamModel change = new ParamModel();
        change.setOld_password("wrong");
        change.setNew_password("Newer#22");
        change.setPassword_confirmation("Newer#22");
        Resource<CommonResponseModel> refused = TestBackend.await(password.submitProfile(change));
        assertEquals(Resource.Status.FAILURE, refused.getStatus());
        assertEquals(400, refused.getError().code());
        change.setOld_password("Secret#1");
        assertEquals("1", TestBackend.<CommonResponseModel>await(password.submitProfile(change)).getData().getStatus());

        NotificationRepository notifications = new NotificationRepository(TestBackend.notificationApi());
        GetNotificationModel.Notification_detail flags = TestBackend.<GetNotificationModel>await(
                notifications.getNotifications()).getData().getNotification_detail();
        assertEquals(1, flags.getCharge_port_available());
        assertEquals(0, flags.getNext_in_waitlist());
        NotificationModel choice = new NotificationModel();
        choice.setChange_in_waitlist(1);
        assertEquals("1", TestBackend.<CommonResponseModel>await(notifications.updateNotification(choice)).getData().getStatus());
        flags = TestBackend.<GetNotificationModel>await(notifications.getNotifications()).getData().getNotification_detail();
        assertEquals(1, flags.getChange_in_waitlist());
        assertEquals(0, flags.getCharge_port_available());

        // Refusal: no session token.
        TestBackend.session(null);
        Resource<PersonalInfoResponseModel> noSession = TestBackend.await(profile.getPersonalInfo());
        assertEquals(Resource.Status.FAILURE, noSession.getStatus());
        assertEquals(401, noSession.getError().code());
    }

    @Test
    public void vehiclesOfTheSignedInUser() throws Exception {
        TestBackend.session(signUp(uniqueName("dee"), "Secret#1").getAuth_token());
        VehicleListApi vehicles = new VehicleListApi(TestBackend.vehicleApi());
        List<VehicleListItemsResponseModel.VehicleList> list = TestBackend.<VehicleListItemsResponseModel>await(
                vehicles.fetchVehicleItems()).getData().getVehicleList();
        assertEquals(1, list.size());
        VehicleListItemsResponseModel.VehicleList signedUp = list.get(0);
        assertEquals("Model Y", signedUp.getModel());
        assertEquals("330", signedUp.getRange());
        assertEquals(1, signedUp.getDefaultVehicle());

        ParamModel kia = new ParamModel();
        kia.setYear("2024");
        kia.setMake("Kia");
        kia.setModel("EV6");
        kia.setAlias("Blue");
        assertEquals("1", TestBackend.<CommonResponseModel>await(vehicles.fetchVehicleList(kia)).getData().getStatus());
        // Refusal: the same vehicle twice.
        Resource<CommonResponseModel> again = TestBackend.await(vehicles.fetchVehicleList(kia));
        assertEquals(Resource.Status.FAILURE, again.getStatus());
        assertEquals(400, again.getError().code());

        ParamModel edit = new ParamModel();
        edit.setDriver_vehicle_id(signedUp.getDriverVehicleId());
        edit.setYear("2022");
        edit.setMake("Nissan");
        edit.setModel("Leaf");
        assertEquals("1", TestBackend.<CommonResponseModel>await(vehicles.fetchVehicleDetails(edit)).getData().getStatus());
        ParamModel remove = new ParamModel();
        remove.setDriver_vehicle_id(signedUp.getDriverVehicleId());
        assertEquals("1", TestBackend.<CommonResponseModel>await(vehicles.fetchVehicleListForUser(remove)).getData().getStatus());
        list = TestBackend.<VehicleListItemsResponseModel>await(vehicles.fetchVehicleItems()).getData().getVehicleList();
        assertEquals(1, list.size());
        assertEquals("EV6", list.get(0).getModel());
        assertEquals(1, list.get(0).getDefaultVehicle());
        assertEquals(Resource.Status.FAILURE,
                TestBackend.<CommonResponseModel>await(vehicles.fetchVehicleListForUser(remove)).getStatus());

        TestBackend.session("not-a-token");
        assertEquals(401, TestBackend.<VehicleListItemsResponseModel>await(vehicles.fetchVehicleItems()).getError().code());
    }
}
