// Stands in for Ably's realtime service on this machine: a WebSocket server that speaks the part of
// Ably's realtime protocol (JSON text frames) that the app's io.ably client uses, and delivers what the
// backend replacement publishes to each client attached to the channel.
package stubs.realtime;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Protocol subset: the client connects with ?key=...&format=json and gets CONNECTED (or ERROR and a
 * close for another key or format). Protocol messages are JSON, taken in text or binary frames and
 * sent in text frames. HEARTBEAT is answered with HEARTBEAT (same id) and the server
 * sends one every MAX_IDLE_INTERVAL; ATTACH -> ATTACHED, DETACH -> DETACHED, CLOSE -> CLOSED and the
 * socket is closed. {@link #publishMessage} sends a MESSAGE to every connection attached to the channel.
 */
public class RealtimeServer extends WebSocketServer {

    public static final String DEFAULT_HOST = "localhost";
    public static final int DEFAULT_PORT = 8091;
    public static final String DEFAULT_KEY = "evrest.local:stubsecret";

    // ProtocolMessage actions (values of io.ably.lib.types.ProtocolMessage.Action).
    static final int HEARTBEAT = 0, CONNECTED = 4, CLOSE = 7, CLOSED = 8, ERROR = 9,
            ATTACH = 10, ATTACHED = 11, DETACH = 12, DETACHED = 13, MESSAGE = 15;
    // Channel mode flags granted on ATTACHED: presence, publish, subscribe, presence_subscribe.
    static final int MODE_FLAGS = (1 << 16) | (1 << 17) | (1 << 18) | (1 << 19);
    static final long MAX_IDLE_INTERVAL = 15000;
    static final long CONNECTION_STATE_TTL = 120000;

    private final String key;
    private final Gson gson = new Gson();
    private final AtomicLong serial = new AtomicLong();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private ScheduledExecutorService heartbeats;

    /** One client connection: its id and the channels it is attached to. */
    static class Client {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        final Set<String> channels = ConcurrentHashMap.newKeySet();
    }

    public RealtimeServer(String host, int port, String key) {
        super(new InetSocketAddress(host, port));
        this.key = key;
        setReuseAddr(true);
    }

    /** Starts a server (port 0: any free port) and waits until it listens. */
    public static RealtimeServer start(String host, int port, String key) throws Exception {
        RealtimeServer server = new RealtimeServer(host, port, key);
        server.start();
        server.started.await(10, TimeUnit.SECONDS);
        if (server.startError != null) throw server.startError;
        return server;
    }

    /**
     * Sends one MESSAGE on the channel to each client attached to it. A String is sent as it is,
     * anything else as its JSON text with encoding "json", which the client turns back into JSON.
     */
    public void publishMessage(String channel, String name, Object data) {
        long now = System.currentTimeMillis();
        String id = "stub-" + serial.incrementAndGet();
        JsonObject message = new JsonObject();
        message.addProperty("id", id + ":0");
        message.addProperty("name", name);
        message.addProperty("timestamp", now);
        if (data instanceof String) {
            message.addProperty("data", (String) data);
        } else if (data != null) {
            message.addProperty("data", data instanceof JsonElement ? data.toString() : gson.toJson(data));
            message.addProperty("encoding", "json");
        }
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject protocolMessage = action(MESSAGE);
        protocolMessage.addProperty("channel", channel);
        protocolMessage.addProperty("id", id);
        protocolMessage.addProperty("channelSerial", id);
        protocolMessage.addProperty("timestamp", now);
        protocolMessage.add("messages", messages);
        String text = protocolMessage.toString();
        for (WebSocket conn : getConnections()) {
            Client client = conn.getAttachment();
            if (client == null) continue;
            synchronized (client) {
                if (client.channels.contains(channel) && conn.isOpen()) conn.send(text);
            }
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> params = query(handshake.getResourceDescriptor());
        if (!key.equals(params.get("key"))) {
            fail(conn, 40101, 401, "Invalid key");
            return;
        }
        if (!"json".equals(params.get("format"))) {
            fail(conn, 40000, 400, "Only format=json is served");
            return;
        }
        Client client = new Client();
        conn.setAttachment(client);
        JsonObject details = new JsonObject();
        details.addProperty("connectionKey", client.id + "!" + UUID.randomUUID());
        details.addProperty("serverId", "realtime-stub");
        details.addProperty("maxMessageSize", 65536);
        details.addProperty("maxInboundRate", 250);
        details.addProperty("maxOutboundRate", 100);
        details.addProperty("maxFrameSize", 524288);
        details.addProperty("maxIdleInterval", MAX_IDLE_INTERVAL);
        details.addProperty("connectionStateTtl", CONNECTION_STATE_TTL);
        JsonObject connected = action(CONNECTED);
        connected.addProperty("connectionId", client.id);
        connected.add("connectionDetails", details);
        conn.send(connected.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Client client = conn.getAttachment();
        if (client == null) return;
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String channel = in.has("channel") ? in.get("channel").getAsString() : null;
        switch (in.get("action").getAsInt()) {
            case HEARTBEAT:
                JsonObject heartbeat = action(HEARTBEAT);
                if (in.has("id")) heartbeat.add("id", in.get("id"));
                conn.send(heartbeat.toString());
                break;
            case ATTACH:
                JsonObject attached = action(ATTACHED);
                attached.addProperty("channel", channel);
                attached.addProperty("flags", MODE_FLAGS);
                // ATTACHED goes out before the channel's messages (the client skips what arrives
                // earlier), and a publish meanwhile waits: once attached, the client gets them all.
                synchronized (client) {
                    conn.send(attached.toString());
                    client.channels.add(channel);
                }
                break;
            case DETACH:
                client.channels.remove(channel);
                JsonObject detached = action(DETACHED);
                detached.addProperty("channel", channel);
                conn.send(detached.toString());
                break;
            case CLOSE:
                client.channels.clear();
                conn.send(action(CLOSED).toString());
                conn.close();
                break;
            default:
                break;
        }
    }

    /** The io.ably Java client sends its JSON protocol messages as binary frames of UTF-8 text. */
    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        onMessage(conn, StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "realtime-stub-heartbeats");
            thread.setDaemon(true);
            return thread;
        });
        heartbeats.scheduleAtFixedRate(() -> {
            String text = action(HEARTBEAT).toString();
            for (WebSocket conn : getConnections()) {
                if (conn.getAttachment() != null && conn.isOpen()) conn.send(text);
            }
        }, MAX_IDLE_INTERVAL, MAX_IDLE_INTERVAL, TimeUnit.MILLISECONDS);
        started.countDown();
    }

    @Override
    public void stop(int timeout, String closeMessage) throws InterruptedException {
        if (heartbeats != null) heartbeats.shutdownNow();
        super.stop(timeout, closeMessage);
    }

    private void fail(WebSocket conn, int code, int statusCode, String text) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("statusCode", statusCode);
        error.addProperty("message", text);
        JsonObject message = action(ERROR);
        message.add("error", error);
        conn.send(message.toString());
        conn.close();
    }

    private static JsonObject action(int action) {
        JsonObject message = new JsonObject();
        message.addProperty("action", action);
        return message;
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> params = new HashMap<>();
        int start = resource.indexOf('?');
        if (start < 0) return params;
        for (String pair : resource.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
