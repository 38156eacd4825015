// Stands in for the app's REST backend on this machine: sign-up lists, checks and registration
// (app/api/SignupApi and VehicleSignupApi; ProfileApi's three list calls share these paths).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.User;

/**
 * Lists come from the seed. The checks answer status "1" with "Username not registered" / "Email not
 * registered" when the name is free, and status "0" with "The given ... already exists!" when it is
 * taken. registeruser takes the CreateAccountParamModel body (account, vehicle, notification choices),
 * stores the account inactive, mails its activation link and answers status "1" with user_id,
 * auth_token and the success text NotificationsCreateAccountFragment shows.
 * The vehicle lists: year_list [{id, year}], make_list [{make}], model_list [{id, model, range, rangeA,
 * combE}].
 */
public class SignupHandlers {

    static final String EMAIL_TAKEN = "The given email id already exists!";
    static final String USERNAME_TAKEN = "The given username already exists!";
    static final String SUPPORT_MAIL = "support@evrest.local";

    private final BackendState state;

    public SignupHandlers(BackendState state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "signup/getcountries", false, this::countries);
        server.route("GET", "signup/getstates", false, this::states);
        server.route("GET", "signup/getsecretquestions", false, r -> Reply.ok(questions(state)));
        server.route("POST", "signup/checkusernameexists", false, this::checkUsername);
        server.route("POST", "signup/checkemailexists", false, this::checkEmail);
        server.route("POST", "signup/registeruser", false, this::registerUser);
        server.route("GET", "signup/getyearlist", false, this::years);
        server.route("POST", "signup/getmakelist", false, this::makes);
        server.route("POST", "signup/getmodellist", false, this::models);
        server.route("POST", "signup/cant-find-vehicle", false, this::cantFindVehicle);
    }

    static JsonObject questions(BackendState state) {
        JsonArray list = new JsonArray();
        for (JsonObject q : state.secretQuestions) list.add(q.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("status", "1");
        body.add("questions", list);
        return body;
    }

    static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    Reply countries(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject c : state.countries) list.add(c.deepCopy());
        return Reply.success("Countries").with("success", "country").with("country_list", list);
    }

    /** Every state, or those of the country_id query parameter. */
    Reply states(Request request) {
        Integer countryId = request.integer("country_id");
        JsonArray list = new JsonArray();
        for (JsonObject s : state.states) {
            if (countryId == null || s.get("country_id").getAsInt() == countryId) list.add(s.deepCopy());
        }
        return Reply.success("States").with("success", "states").with("states_list", list);
    }

    Reply checkUsername(Request request) {
        String username = request.text("username");
        if (username == null) return Reply.refusal(400, "Please enter the username");
        return state.userByUsername(username) != null ? Reply.refusal(200, USERNAME_TAKEN)
                : Reply.success("Username not registered");
    }

    /** The refusal of an e-mail not valid or another account's than self (null: any account's); null when free. */
    static Reply emailRefusal(BackendState state, String email, User self) {
        if (!isEmail(email)) return Reply.refusal(400, "Please enter a valid email address.");
        User owner = state.userByEmail(email);
        return owner != null && owner != self ? Reply.refusal(200, EMAIL_TAKEN) : null;
    }

    Reply checkEmail(Request request) {
        Reply refusal = emailRefusal(state, request.text("email"), null);
        return refusal != null ? refusal : Reply.success("Email not registered");
    }

    Reply registerUser(Request request) {
        String email = request.text("email");
        String username = request.text("username");
        String password = request.param("password");
        if (!isEmail(email) || username == null || password == null || password.trim().isEmpty()) {
            return Reply.refusal(400, "The email, username and password are required");
        }
        if (state.userByEmail(email) != null) return Reply.refusal(200, EMAIL_TAKEN);
        if (state.userByUsername(username) != null) return Reply.refusal(200, USERNAME_TAKEN);
        Integer questionId = request.integer("secret_question");
        if (questionId != null && questionId > 0 && BackendState.byId(state.secretQuestions, questionId) == null) {
            return Reply.refusal(400, "Please choose a secret question");
        }

        User user = state.createUser(username, email, password);
        ProfileHandlers.applyProfile(state, user, request);
        user.userDatetime = request.text("user_datetime");
        user.userTimezone = request.text("user_timezone");
        user.termsOfService = request.text("terms_of_service");
        user.personalInformation = request.text("personal_information");
        for (String key : BackendState.NOTIFICATION_KEYS) {
            Integer flag = request.integer(key);
            user.notifications.put(key, flag != null && flag == 1 ? 1 : 0);
        }
        String year = request.text("year"), make = request.text("make"), model = request.text("model");
        if (year != null && make != null && model != null) {
            state.addVehicle(user, state.catalogueVehicle(year, make, model), year, make, model, request.text("alias"));
        }
        LoginHandlers.mailActivation(state, user);
        return Reply.success("Account created successfully")
                .with("success", "Your account has been created. Please open the activation link sent to "
                        + user.email + " to activate it.")
                .with("user_id", user.id)
                .with("user_type", user.userType)
                .with("auth_token", state.issueSession(user));
    }

    Reply years(Request request) {
        TreeSet<String> years = new TreeSet<>();
        for (JsonObject v : state.vehicleCatalogue) years.add(v.get("year").getAsString());
        JsonArray list = new JsonArray();
        for (String year : years.descendingSet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(year));
            item.addProperty("year", year);
            list.add(item);
        }
        return Reply.success("Years").with("year_list", list);
    }

    Reply makes(Request request) {
        String year = request.text("year");
        if (year == null) return Reply.refusal(400, "Please choose the year");
        TreeSet<String> makes = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject v : state.vehicleCatalogue) {
            if (v.get("year").getAsString().equals(year)) makes.add(v.get("make").getAsString());
        }
        JsonArray list = new JsonArray();
        for (String make : makes) {
            JsonObject item = new JsonObject();
            item.addProperty("make", make);
            list.add(item);
        }
        return Reply.success("Makes").with("make_list", list);
    }

    Reply models(Request request) {
        String year = request.text("year"), make = request.text("make");
        if (year == null || make == null) return Reply.refusal(400, "Please choose the year and the make");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : state.vehicleCatalogue) {
            if (v.get("year").getAsString().equals(year) && v.get("make").getAsString().equalsIgnoreCase(make)) {
                found.add(v);
            }
        }
        found.sort((a, b) -> a.get("model").getAsString().compareToIgnoreCase(b.get("model").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject v : found) {
            JsonObject item = v.deepCopy();
            item.remove("year");
            item.remove("make");
            list.add(item);
        }
        return Reply.success("Models").with("model_list", list);
    }

    /** Records a vehicle the catalogue lacks and mails it to support. */
    Reply cantFindVehicle(Request request) {
        JsonObject entry = new JsonObject();
        for (String key : new String[]{"email", "year", "make", "model", "subject", "description"}) {
            entry.addProperty(key, request.text(key));
        }
        boolean named = request.text("make") != null && request.text("model") != null;
        if (!named && request.text("description") == null) {
            return Reply.refusal(400, "Please describe the vehicle");
        }
        state.vehicleRequests.add(entry);
        state.sendMail(SUPPORT_MAIL, "Vehicle not in the list", entry.toString(), null);
        return Reply.success("Thank you. We will add your vehicle to the list soon.");
    }
}
