// Stands in for the app's REST backend on this machine: the HTTP server and its routing. The app reaches
// it through AppConstants.BASE_URL (system property evrest.base_url). Built on the test side only.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubs.realtime.RealtimeServer;

/**
 * A small HTTP server (com.sun.net.httpserver) that serves the paths of app/api. Each handler class
 * (one per API group) registers its routes here; the server parses the request (JSON body, form body,
 * query, path parameters), checks the Authorization header of the routes that need a session, runs
 * the handler under the state's lock (after StationModel.advance has brought the reservations to the
 * clock's time) and writes its JSON reply. Every evrest.backend.tick_seconds (default 10) it advances the
 * reservations too and publishes the meter values of charging sessions to the attached RealtimeServer.
 * It listens on loopback and loads stubs/backend/seed.json. Settings (system properties):
 * evrest.backend.min_version (see VersionHandlers), evrest.backend.tick_seconds.
 */
public class BackendServer {

    public static final String TICK = "evrest.backend.tick_seconds";
    public static final String SEED = "stubs/backend/seed.json";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One call's answer: the HTTP code and the JSON body. */
    public static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }

        static Reply ok(JsonObject body) {
            return new Reply(200, body);
        }

        /** 200 with status "1" and the message. */
        static Reply success(String message) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "1");
            body.addProperty("message", message);
            return ok(body);
        }

        /** A refusal: status "0", the message, and the same text as error (what extractErrorMessage reads). */
        static Reply refusal(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "0");
            body.addProperty("message", message);
            body.addProperty("error", message);
            return new Reply(code, body);
        }

        /** Adds a member to the body and returns this reply. */
        Reply with(String name, JsonElement value) {
            body.add(name, value);
            return this;
        }

        Reply with(String name, String value) {
            body.addProperty(name, value);
            return this;
        }

        Reply with(String name, Number value) {
            body.addProperty(name, value);
            return this;
        }
    }

    /** One parsed request. */
    public static final class Request {
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject json;
        final Map<String, List<String>> headers;
        /** The account of the Authorization token, on routes that need one. */
        BackendState.User user;
        String token;

        Request(Map<String, String> query, Map<String, String> form, JsonObject json, Map<String, List<String>> headers) {
            this.query = query;
            this.form = form;
            this.json = json;
            this.headers = headers;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        String pathParam(String name) {
            return pathParams.get(name);
        }

        /** A value from the JSON body, the form body or the query, in that order; null when absent. */
        String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            return query.get(name);
        }

        /** The value trimmed, or null when absent or blank. */
        String text(String name) {
            String v = param(name);
            if (v == null) return null;
            v = v.trim();
            return v.isEmpty() ? null : v;
        }

        Integer integer(String name) {
            String v = text(name);
            if (v == null) return null;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        boolean has(String name) {
            return param(name) != null;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsSession;
        final Handler handler;

        Route(String method, String pattern, boolean needsSession, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.needsSession = needsSession;
            this.handler = handler;
        }

        /** Fills the path parameters and answers true when the path fits this route's pattern. */
        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    found.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    private final BackendState state;
    private final StationModel model;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private ScheduledExecutorService ticker;

    public BackendServer(BackendState state) {
        this.state = state;
        this.model = new StationModel(state);
        new VersionHandlers().register(this);
        new LoginHandlers(state).register(this);
        new SignupHandlers(state).register(this);
        new ProfileHandlers(state).register(this);
        new VehicleHandlers(state).register(this);
        new StationHandlers(state, model).register(this);
        new FavoriteHandlers(state, model).register(this);
        new ReservationHandlers(state, model).register(this);
        new ChargingHandlers(state, model).register(this);
        new HistoryHandlers(state, model).register(this);
    }

    /** Publishes the state's changes through this realtime stand-in from now on; null: publishes nothing. */
    public void attachRealtime(RealtimeServer realtime) {
        model.realtime = realtime;
    }

    /** Adds a route; {name} segments are path parameters. needsSession: refused without a valid token. */
    public void route(String method, String pattern, boolean needsSession, Handler handler) {
        routes.add(new Route(method, pattern, needsSession, handler));
    }

    public BackendState state() {
        return state;
    }

    /** Loads the seed and starts a server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(BackendState.fromSeed(Paths.get(SEED)));
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        long tick = Long.getLong(TICK, 10);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in-tick");
            t.setDaemon(true);
            return t;
        });
        ticker.scheduleAtFixedRate(() -> {
            synchronized (state) {
                model.tick();
            }
        }, tick, tick, TimeUnit.SECONDS);
        log("listening on " + baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (with the trailing slash Retrofit needs). */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (ticker != null) ticker.shutdownNow();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            reply = answer(exchange, method, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.refusal(500, "Internal Server Error");
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        log(method + " " + path + " -> " + reply.code);
    }

    private Reply answer(HttpExchange exchange, String method, String rawPath) throws IOException {
        String trimmed = rawPath.replaceAll("^/+|/+$", "");
        String[] parts = trimmed.split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);

        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = null;
        Map<String, String> form = new HashMap<>();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            form = parseQuery(body);
        } else if (!body.isBlank()) {
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.refusal(400, "The request body is not valid JSON");
            }
        }
        Request request = new Request(parseQuery(exchange.getRequestURI().getRawQuery()), form, json,
                exchange.getRequestHeaders());

        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(parts, request.pathParams)) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            synchronized (state) {
                if (route.needsSession) {
                    request.token = state.bareToken(request.header("Authorization"));
                    request.user = state.userForToken(request.token);
                    if (request.user == null) {
                        return Reply.refusal(401, BackendState.INVALID_SESSION);
                    }
                }
                model.advance();
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Reply.refusal(405, "Method not allowed") : Reply.refusal(404, "Not found");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.put(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
