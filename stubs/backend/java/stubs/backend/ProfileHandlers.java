// Stands in for the app's REST backend on this machine: the signed-in user's profile, password and
// notification settings (app/api/ProfileApi, PasswordApi, NotificationApi).
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.User;

/**
 * All calls need the session token. Messages are the ones PersonalInfoFragment, SettingsFragment and
 * NotificationsFragment compare: "Email not registered" (the new e-mail is free), "Profile updated
 * successfully". A wrong old password is a 400 (SettingsFragment shows its own text on any failure).
 */
public class ProfileHandlers {

    private final BackendState state;

    public ProfileHandlers(BackendState state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "profile/detail", true, this::detail);
        server.route("POST", "profile/check-email-exists", true, this::checkEmail);
        server.route("POST", "profile/update", true, this::update);
        server.route("POST", "change-password", true, this::changePassword);
        server.route("GET", "profile/get-notification-settings", true, this::notifications);
        server.route("POST", "profile/notification-update", true, this::updateNotifications);
    }

    /** The secret question's id: secret_question_id, else secret_question; null when neither is sent. */
    static Integer secretQuestionId(Request request) {
        Integer id = request.integer("secret_question_id");
        return id != null ? id : request.integer("secret_question");
    }

    /**
     * Copies the profile fields the request carries (sign-up and profile update share them). A state
     * or country id from the seed also sets its name; a bare name is kept as sent.
     */
    static void applyProfile(BackendState state, User user, Request request) {
        if (request.has("first_name")) user.firstName = request.text("first_name");
        if (request.has("last_name")) user.lastName = request.text("last_name");
        if (request.has("address1")) user.address1 = request.text("address1");
        if (request.has("address2")) user.address2 = request.text("address2");
        if (request.has("city")) user.city = request.text("city");
        if (request.has("postal_code")) user.postalCode = request.text("postal_code");
        if (request.has("secret_answer")) user.secretAnswer = request.text("secret_answer");
        Integer questionId = secretQuestionId(request);
        if (questionId != null && BackendState.byId(state.secretQuestions, questionId) != null) {
            user.secretQuestionId = questionId;
        }
        Integer stateId = request.integer("state_id");
        JsonObject st = stateId == null ? null : BackendState.byId(state.states, stateId);
        if (st != null) {
            user.stateId = stateId;
            user.state = st.get("name").getAsString();
        } else if (request.has("state")) {
            user.state = request.text("state");
        }
        Integer countryId = request.integer("country_id");
        JsonObject country = countryId == null ? null : BackendState.byId(state.countries, countryId);
        if (country != null) {
            user.countryId = countryId;
            user.country = country.get("name").getAsString();
        } else if (request.has("country")) {
            user.country = request.text("country");
        }
    }

    Reply detail(Request request) {
        User u = request.user;
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("role_id", u.roleId);
        d.addProperty("first_name", u.firstName);
        d.addProperty("last_name", u.lastName);
        d.addProperty("username", u.username);
        d.addProperty("email", u.email);
        d.addProperty("address", u.address1);
        d.addProperty("address2", u.address2);
        d.addProperty("city", u.city);
        d.addProperty("state", u.state);
        d.addProperty("state_id", u.stateId);
        d.addProperty("country", u.country);
        d.addProperty("country_id", u.countryId);
        d.addProperty("postal_code", u.postalCode);
        d.addProperty("secret_question_id", u.secretQuestionId);
        JsonObject question = BackendState.byId(state.secretQuestions, u.secretQuestionId);
        d.addProperty("secret_question", question == null ? null : question.get("question").getAsString());
        d.addProperty("secret_answer", u.secretAnswer);
        d.addProperty("active", u.active ? 1 : 0);
        d.addProperty("behavior_score", u.behaviorScore);
        return Reply.success("Profile details").with("profile_detail", d);
    }

    /** Whether another account has the e-mail; the user's own counts as free. */
    Reply checkEmail(Request request) {
        Reply refusal = SignupHandlers.emailRefusal(state, request.text("email"), request.user);
        return refusal != null ? refusal : Reply.success("Email not registered");
    }

    Reply update(Request request) {
        User user = request.user;
        String email = request.text("email");
        if (request.has("email")) {
            Reply refusal = SignupHandlers.emailRefusal(state, email, user);
            if (refusal != null) return refusal;
        }
        String username = request.text("username");
        if (request.has("username")) {
            if (username == null) return Reply.refusal(400, "Please enter the username");
            User owner = state.userByUsername(username);
            if (owner != null && owner != user) return Reply.refusal(200, SignupHandlers.USERNAME_TAKEN);
        }
        if (email != null) user.email = email;
        if (username != null) user.username = username;
        applyProfile(state, user, request);
        return Reply.success("Profile updated successfully");
    }

    Reply changePassword(Request request) {
        User user = request.user;
        String newPassword = request.param("new_password");
        if (!state.checkPassword(user, request.param("old_password"))) {
            return Reply.refusal(400, "The old password is incorrect");
        }
        if (newPassword == null || newPassword.trim().isEmpty()) {
            return Reply.refusal(400, "Please enter the new password");
        }
        if (request.has("password_confirmation") && !newPassword.equals(request.param("password_confirmation"))) {
            return Reply.refusal(400, "Password and confirm password do not match");
        }
        state.setPassword(user, newPassword);
        return Reply.success("Password changed successfully");
    }

    Reply notifications(Request request) {
        JsonObject detail = new JsonObject();
        detail.addProperty("driver_id", request.user.id);
        request.user.notifications.forEach(detail::addProperty);
        return Reply.success("Notification settings").with("notification_detail", detail);
    }

    /** Takes the nine choices of NotificationModel (0 or 1); one left out keeps its value. */
    Reply updateNotifications(Request request) {
        for (String key : BackendState.NOTIFICATION_KEYS) {
            Integer flag = request.integer(key);
            if (flag != null) request.user.notifications.put(key, flag == 1 ? 1 : 0);
        }
        return Reply.success("Notification settings updated successfully");
    }
}
