// Stands in for the app's REST backend on this machine: its database and mail service, kept in memory.
// Only the seed data (stubs/backend/seed.json) is read at start; everything else is made by the calls.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts, their sessions, one-time tokens (activation, password reset), the users' vehicles and
 * notification choices, the mails sent, the seed lists (countries, states, secret questions, the
 * vehicle catalogue, stations), and the users' favourite stations, reservations (with queue places and
 * charging sessions) and reported issues. The server runs every handler under this object's lock.
 */
public class BackendState {

    /** The error text of a call refused for a missing or unknown token (R.string.invalid_session). */
    public static final String INVALID_SESSION = "Invalid session";
    /** How long a password-reset link stays valid. */
    public static final long RESET_TOKEN_MILLIS = 60 * 60 * 1000L;
    /** The nine notification choices, under their JSON names. */
    public static final String[] NOTIFICATION_KEYS = {
            "charge_reservation_starts_soon", "charge_reservation_complete", "charge_port_available",
            "charge_time_ends_soon", "reservation_ends_soon", "is_ev_fully_charged",
            "change_in_waitlist", "is_time_to_plugin", "next_in_waitlist"};

    /** One account. */
    public static final class User {
        public final int id;
        public String username;
        public String email;
        String salt;
        String passwordHash;
        public boolean active;
        public final int roleId = 2;
        public final String userType = "driver";
        public String firstName, lastName, address1, address2, city, state, country, postalCode;
        public int stateId, countryId, secretQuestionId;
        public String secretAnswer;
        public String userDatetime, userTimezone, termsOfService, personalInformation, deviceToken;
        public double behaviorScore;
        public final Map<String, Integer> notifications = new LinkedHashMap<>();
        public final List<UserVehicle> vehicles = new ArrayList<>();

        User(int id) {
            this.id = id;
            for (String key : NOTIFICATION_KEYS) notifications.put(key, 0);
        }

        public UserVehicle vehicle(int driverVehicleId) {
            for (UserVehicle v : vehicles) if (v.driverVehicleId == driverVehicleId) return v;
            return null;
        }
    }

    /** One of a user's vehicles: a catalogue entry (or what the user typed) and its alias. */
    public static final class UserVehicle {
        public final int driverVehicleId;
        public int catalogueId;
        public String year, make, model, range, rangeA, alias;
        public double combE;
        public boolean isDefault;

        UserVehicle(int driverVehicleId) {
            this.driverVehicleId = driverVehicleId;
        }
    }

    /**
     * One reservation through its whole life: a booked time slot (type Reservation), a walk-up session
     * (Default) or a place in a station group's queue (Waitlist, port 0 until a port is free). Status:
     * queued, reserved, precharging, charging, paused, finished or canceled (see StationModel). Times
     * are epoch millis; the meter values are computed from them (StationModel.meter).
     */
    public static final class Reservation {
        public final int id;
        public final int userId;
        public String status, type, endReason;
        public int groupId, stationId, portId, milesToCharge;
        /** The vehicle it charges, copied (a later edit or removal of the user's vehicle does not change it). */
        public UserVehicle vehicle;
        public long createdAt, start, end, endedAt;
        /** Start of the current charging period (0 when not charging), charging time before it, pause time. */
        public long chargeFrom, chargedMillis, pausedAt;

        Reservation(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A mail the real server would send; printed to the log and kept for tests. */
    public static final class Mail {
        public final String to, subject, text, link;

        Mail(String to, String subject, String text, String link) {
            this.to = to;
            this.subject = subject;
            this.text = text;
            this.link = link;
        }

        @Override
        public String toString() {
            return "to " + to + " | " + subject + " | " + text + (link == null ? "" : " | " + link);
        }
    }

    private static final class ResetToken {
        final int userId;
        final long expiresAt;

        ResetToken(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    // Seed lists.
    final List<JsonObject> countries = new ArrayList<>();
    final List<JsonObject> states = new ArrayList<>();
    final List<JsonObject> secretQuestions = new ArrayList<>();
    final List<JsonObject> vehicleCatalogue = new ArrayList<>();
    final List<JsonObject> stations = new ArrayList<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> activationTokens = new HashMap<>();
    private final Map<String, ResetToken> resetTokens = new HashMap<>();
    private final Map<String, Integer> resetSessions = new HashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    final List<JsonObject> vehicleRequests = new ArrayList<>();
    /** Favourite stations: {id, station_id, driver_id}. */
    final List<JsonObject> favorites = new ArrayList<>();
    final List<Reservation> reservations = new ArrayList<>();
    /** Issues reported (misc/report-issue): {driver_id, reservation_id, subject, description}. */
    final List<JsonObject> issues = new ArrayList<>();
    private int nextFavoriteId = 1;
    private int nextReservationId = 1;
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextDriverVehicleId = 1;
    /** The time the calls see; a test may set a fixed or offset clock. */
    public volatile Clock clock = Clock.systemDefaultZone();

    /** Reads the seed file: countries, states, secret_questions, vehicles, stations. */
    public static BackendState fromSeed(Path seed) throws IOException {
        BackendState state = new BackendState();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                .getAsJsonObject();
        addAll(root, "countries", state.countries);
        addAll(root, "states", state.states);
        addAll(root, "secret_questions", state.secretQuestions);
        addAll(root, "vehicles", state.vehicleCatalogue);
        addAll(root, "stations", state.stations);
        return state;
    }

    private static void addAll(JsonObject root, String name, List<JsonObject> into) {
        JsonArray array = root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : array) into.add(e.getAsJsonObject());
    }

    long now() {
        return clock.millis();
    }

    // Seed look-ups.

    static JsonObject byId(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    JsonObject catalogueVehicle(String year, String make, String model) {
        for (JsonObject v : vehicleCatalogue) {
            if (v.get("year").getAsString().equals(year) && v.get("make").getAsString().equalsIgnoreCase(make)
                    && v.get("model").getAsString().equalsIgnoreCase(model)) return v;
        }
        return null;
    }

    // Accounts.

    public synchronized User createUser(String username, String email, String password) {
        User user = new User(nextUserId++);
        user.username = username;
        user.email = email;
        setPassword(user, password);
        users.put(user.id, user);
        return user;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public synchronized User userByUsername(String username) {
        if (username == null) return null;
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username.trim())) return u;
        return null;
    }

    void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.salt = hex(salt);
        user.passwordHash = hash(user.salt, password);
    }

    boolean checkPassword(User user, String password) {
        return password != null && user.passwordHash.equals(hash(user.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    UserVehicle addVehicle(User user, JsonObject catalogue, String year, String make, String model, String alias) {
        UserVehicle v = new UserVehicle(nextDriverVehicleId++);
        setVehicle(v, catalogue, year, make, model);
        v.alias = alias;
        v.isDefault = user.vehicles.isEmpty();
        user.vehicles.add(v);
        return v;
    }

    static void setVehicle(UserVehicle v, JsonObject catalogue, String year, String make, String model) {
        if (catalogue != null) {
            v.catalogueId = catalogue.get("id").getAsInt();
            v.year = catalogue.get("year").getAsString();
            v.make = catalogue.get("make").getAsString();
            v.model = catalogue.get("model").getAsString();
            v.range = catalogue.get("range").getAsString();
            v.rangeA = catalogue.get("rangeA").getAsString();
            v.combE = catalogue.get("combE").getAsDouble();
        } else {
            v.catalogueId = 0;
            v.year = year;
            v.make = make;
            v.model = model;
            v.range = "";
            v.rangeA = "";
            v.combE = 0;
        }
    }

    static UserVehicle copy(UserVehicle v) {
        UserVehicle c = new UserVehicle(v.driverVehicleId);
        c.catalogueId = v.catalogueId;
        c.year = v.year;
        c.make = v.make;
        c.model = v.model;
        c.range = v.range;
        c.rangeA = v.rangeA;
        c.alias = v.alias;
        c.combE = v.combE;
        c.isDefault = v.isDefault;
        return c;
    }

    /** The user's vehicle with this driver_vehicle_id or, failing that, this catalogue id; null when none. */
    static UserVehicle vehicleOf(User user, String id) {
        int n;
        try {
            n = (int) Double.parseDouble(id.trim());
        } catch (RuntimeException e) {
            return null;
        }
        UserVehicle v = user.vehicle(n);
        if (v == null) for (UserVehicle u : user.vehicles) if (u.catalogueId == n) return u;
        return v;
    }

    static UserVehicle defaultVehicle(User user) {
        for (UserVehicle v : user.vehicles) if (v.isDefault) return v;
        return user.vehicles.isEmpty() ? null : user.vehicles.get(0);
    }

    /** The user's vehicle with this id (see vehicleOf), or the default one when id is null. */
    static UserVehicle vehicleOrDefault(User user, String id) {
        return id == null ? defaultVehicle(user) : vehicleOf(user, id);
    }

    // Favourites and reservations.

    public synchronized JsonObject favorite(int userId, int stationId) {
        for (JsonObject f : favorites) {
            if (f.get("driver_id").getAsInt() == userId && f.get("station_id").getAsInt() == stationId) return f;
        }
        return null;
    }

    public synchronized JsonObject addFavorite(int userId, int stationId) {
        JsonObject f = new JsonObject();
        f.addProperty("id", nextFavoriteId++);
        f.addProperty("station_id", stationId);
        f.addProperty("driver_id", userId);
        favorites.add(f);
        return f;
    }

    /** For tests sharing one server: cancels every live reservation and queue place, so all ports are free. */
    public synchronized void cancelReservations() {
        for (Reservation r : reservations) {
            if (!StationModel.live(r)) continue;
            r.status = StationModel.CANCELED;
            r.endReason = "Canceled";
            r.endedAt = now();
        }
    }

    synchronized Reservation newReservation(User user, String type, String status) {
        Reservation r = new Reservation(nextReservationId++, user.id);
        r.type = type;
        r.status = status;
        r.createdAt = now();
        reservations.add(r);
        return r;
    }

    public synchronized Reservation reservation(int id) {
        for (Reservation r : reservations) if (r.id == id) return r;
        return null;
    }

    /** The owner's reservation with this id; null when there is none or it is another user's. */
    synchronized Reservation reservation(int id, User owner) {
        Reservation r = reservation(id);
        return r == null || r.userId != owner.id ? null : r;
    }

    // Sessions: the Authorization header carries the token login issued, with or without "Bearer ".

    public synchronized String issueSession(User user) {
        String token = newToken();
        sessions.put(token, user.id);
        return token;
    }

    String bareToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    public synchronized User userForToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized void endSession(String token) {
        sessions.remove(token);
    }

    // One-time tokens.

    synchronized String newActivationToken(User user) {
        activationTokens.values().removeIf(id -> id == user.id);
        String token = newToken();
        activationTokens.put(token, user.id);
        return token;
    }

    /** Consumes the activation token; null when unknown or already used. */
    synchronized User useActivationToken(String token) {
        Integer id = token == null ? null : activationTokens.remove(token);
        return id == null ? null : users.get(id);
    }

    synchronized String newResetToken(User user) {
        resetTokens.values().removeIf(t -> t.userId == user.id);
        String token = newToken();
        resetTokens.put(token, new ResetToken(user.id, now() + RESET_TOKEN_MILLIS));
        return token;
    }

    /**
     * Consumes a valid reset token (from the mail's link) and opens a reset for its user: the returned
     * id is the driver_token_id the reset call sends back. Null when the token is unknown or expired.
     */
    synchronized String startReset(String token) {
        ResetToken t = token == null ? null : resetTokens.remove(token);
        if (t == null || t.expiresAt < now()) return null;
        String driverTokenId = newToken();
        resetSessions.put(driverTokenId, t.userId);
        return driverTokenId;
    }

    /** The user of an open reset, or null. */
    synchronized User resetUser(String driverTokenId) {
        Integer id = driverTokenId == null ? null : resetSessions.get(driverTokenId);
        return id == null ? null : users.get(id);
    }

    synchronized void finishReset(String driverTokenId) {
        resetSessions.remove(driverTokenId);
    }

    // Mail service stand-in.

    synchronized void sendMail(String to, String subject, String text, String link) {
        Mail mail = new Mail(to, subject, text, link);
        mails.add(mail);
        BackendServer.log("mail " + mail);
    }

    public synchronized List<Mail> mails() {
        return Collections.unmodifiableList(new ArrayList<>(mails));
    }

    /** The last mail sent to this address, or null. */
    public synchronized Mail lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).to.equalsIgnoreCase(to)) return mails.get(i);
        }
        return null;
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String hex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
