// Stands in for the app's REST backend on this machine: login, logout, password reset and account
// activation (app/api/LoginApi, wrapped by app/auth/AuthApiClient).
package stubs.backend;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.User;

/**
 * Replies as AuthApiClient and its callers read them:
 * - login: 200 status "1" with user_id, user_type, auth_token (the Authorization value of later calls);
 *   401 for an unknown account or a wrong password; 200 status "0" (error "email id not verified") for an
 *   account not yet activated.
 * - signup/activate/{token} and forgot-password/validate: a bad or used token is a 400 whose body
 *   AuthApiClient parses (status "0", message). Activation's message names the "account", which
 *   SplashActivity shows; validation's does not, and carries the driver_token_id the reset sends back.
 * - forgot-password/reset: answers 200 in every case (status "0" with message and error when refused),
 *   since DeepLinkResetPasswordActivity reads the result as a LoginResponseModel in onSuccess.
 * The mails (activation and reset links as the app's deep links) go through BackendState.sendMail.
 */
public class LoginHandlers {

    public static final String ACTIVATION_LINK = "evrest://app/signup/activate?token=";
    public static final String RESET_LINK = "evrest://app/forgot-password?token=";
    static final String NOT_VERIFIED = "email id not verified";

    private final BackendState state;

    public LoginHandlers(BackendState state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "login", false, this::login);
        server.route("POST", "logout", true, this::logout);
        server.route("POST", "forgot-password", false, this::forgotPassword);
        server.route("GET", "forgot-password/get-secret-questions", false, this::secretQuestions);
        server.route("POST", "forgot-password/validate", false, this::validateReset);
        server.route("POST", "forgot-password/reset", false, this::reset);
        server.route("GET", "signup/activate/{driverid}", false, this::activate);
        server.route("POST", "signup/resend-verification-email", false, this::resendVerification);
    }

    /** The account named by the email field (an e-mail address or a username). */
    private User account(Request request) {
        String name = request.text("email");
        if (name == null) name = request.text("username");
        User user = state.userByEmail(name);
        return user != null ? user : state.userByUsername(name);
    }

    static void mailActivation(BackendState state, User user) {
        String link = ACTIVATION_LINK + state.newActivationToken(user);
        state.sendMail(user.email, "Activate your EVrest account",
                "Hello " + user.username + ", open this link on your phone to activate your account.", link);
    }

    Reply login(Request request) {
        String password = request.param("password");
        if ((request.text("email") == null && request.text("username") == null) || password == null || password.isEmpty()) {
            return Reply.refusal(400, "Please enter the email and password");
        }
        User user = account(request);
        if (user == null || !state.checkPassword(user, password)) {
            return Reply.refusal(401, "Invalid email or password");
        }
        if (!user.active) {
            return Reply.refusal(200, "Your email id is not verified. Please open the activation link sent to "
                    + user.email + ", or resend the verification e-mail.").with("error", NOT_VERIFIED);
        }
        if (request.text("device_token") != null) user.deviceToken = request.text("device_token");
        return Reply.success("Login successful")
                .with("user_id", user.id)
                .with("user_type", user.userType)
                .with("auth_token", state.issueSession(user))
                .with("email", user.email)
                .with("username", user.username)
                .with("first_name", user.firstName)
                .with("last_name", user.lastName);
    }

    Reply logout(Request request) {
        state.endSession(request.token);
        request.user.deviceToken = null;
        return Reply.success("Logged out successfully");
    }

    Reply forgotPassword(Request request) {
        if (request.text("email") == null) {
            return Reply.refusal(400, "Please enter the email");
        }
        User user = account(request);
        if (user == null) {
            return Reply.refusal(400, "This email id is not registered");
        }
        // A secret question and answer, when sent, must be the account's.
        Integer questionId = ProfileHandlers.secretQuestionId(request);
        String answer = request.text("secret_answer");
        if ((questionId != null && questionId != user.secretQuestionId)
                || (answer != null && !answer.equalsIgnoreCase(user.secretAnswer == null ? "" : user.secretAnswer.trim()))) {
            return Reply.refusal(400, "The secret question or answer is incorrect");
        }
        String link = RESET_LINK + state.newResetToken(user);
        state.sendMail(user.email, "Reset your EVrest password",
                "Open this link on your phone within an hour to choose a new password.", link);
        return Reply.success("We have sent a password reset link to " + user.email);
    }

    Reply secretQuestions(Request request) {
        return Reply.ok(SignupHandlers.questions(state));
    }

    Reply validateReset(Request request) {
        String driverTokenId = state.startReset(request.text("token"));
        if (driverTokenId == null) {
            return Reply.refusal(400, "This password reset link is invalid or has expired");
        }
        User user = state.resetUser(driverTokenId);
        return Reply.success("Link verified. Please choose a new password.")
                .with("user_id", user.id)
                .with("user_type", user.userType)
                .with("driver_token_id", driverTokenId);
    }

    Reply reset(Request request) {
        String driverTokenId = request.text("driver_token_id");
        User user = state.resetUser(driverTokenId);
        if (user == null) {
            return Reply.refusal(200, "This password reset link is invalid or has expired");
        }
        String password = request.param("password");
        if (password == null || password.trim().isEmpty()) {
            return Reply.refusal(200, "Please enter the password");
        }
        if (!password.equals(request.param("password_confirmation"))) {
            return Reply.refusal(200, "Password and confirm password do not match");
        }
        state.setPassword(user, password);
        state.finishReset(driverTokenId);
        return Reply.success("Your password has been reset. Please log in with the new password.");
    }

    Reply activate(Request request) {
        User user = state.useActivationToken(request.pathParam("driverid"));
        if (user == null) {
            return Reply.refusal(400, "This activation link is invalid or has already been used");
        }
        user.active = true;
        return Reply.success("Your account has been activated. Please log in.")
                .with("user_id", user.id)
                .with("user_type", user.userType);
    }

    Reply resendVerification(Request request) {
        if (request.text("email") == null && request.text("username") == null) {
            return Reply.refusal(400, "Please enter the email");
        }
        User user = account(request);
        if (user == null) {
            return Reply.refusal(400, "This email id is not registered");
        }
        if (user.active) {
            return Reply.refusal(200, "Your account is already activated. Please log in.");
        }
        mailActivation(state, user);
        return Reply.success("We have sent a new activation link to " + user.email);
    }
}
