package app.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.SessionStore;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelState;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.types.Message;
import stubs.realtime.RealtimeServer;

/**
 * The app's realtime client, made by BaseActivity.connectAbly from the settings, against the
 * realtime stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealtimeTest {

    private static final String KEY = "evrest.test:realtime-secret";
    private RealtimeServer server;
    private final java.util.Properties settings = (java.util.Properties) System.getProperties().clone();

    @Before
    public void startServer() throws Exception {
        server = RealtimeServer.start("localhost", 0, KEY);
        System.setProperty(BaseActivity.REALTIME_HOST, "localhost");
        System.setProperty(BaseActivity.REALTIME_PORT, String.valueOf(server.getPort()));
        System.setProperty(BaseActivity.REALTIME_KEY, KEY);
    }

    @After
    public void stopServer() throws Exception {
        if (BaseActivity.ablyClient != null) BaseActivity.ablyClient.close();
        BaseActivity.ablyClient = null;
        server.stop(1000);
        // The settings the other tests run with.
        System.setProperties(settings);
    }

    @Test
    public void attachedClientGetsPublishedMessagesUntilItDetaches() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("realtime-test", Context.MODE_PRIVATE);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        ActivityInjector.setSessionStore(activity, new SessionStore(prefs));
        activity.connectAbly();
        // Subscribed while the client connects, the channel attaches once connected. (Attached just as
        // the connection comes up, the client attaches it once more and skips what arrives meanwhile.)
        String topic = "station/7/port/3/status";
        Channel channel = BaseActivity.ablyClient.channels.get(topic);
        BlockingQueue<Message> received = new LinkedBlockingQueue<>();
        channel.subscribe(received::add);
        waitFor(() -> BaseActivity.ablyClient.connection.state == ConnectionState.connected);
        waitFor(() -> BaseActivity.ablyClient.connection.id.equals(prefs.getString("ably_device_id", null)));
        waitFor(() -> channel.state == ChannelState.attached);

        Map<String, Object> status = new HashMap<>();
        status.put("port_status", "Available");
        status.put("connector_status", "Preparing");
        status.put("timestamp", "2025-01-01 10:00:00");
        status.put("port_id", "3");
        RealtimeServer.publish(topic, "status", status);
        Message message = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        // Read as the screens read it.
        JSONObject json = new JSONObject(String.valueOf(message.data));
        assertEquals("Available", json.getString("port_status"));
        assertEquals("Preparing", json.getString("connector_status"));
        assertEquals("3", json.getString("port_id"));

        channel.detach();
        waitFor(() -> channel.state == ChannelState.detached);
        RealtimeServer.publish(topic, "status", status);
        assertNull(received.poll(2, TimeUnit.SECONDS));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }
}
