package app.di;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.api.ChargingApi;
import app.api.FavoriteApi;
import app.api.HistoryApi;
import app.api.LoginApi;
import app.api.NotificationApi;
import app.api.PasswordApi;
import app.api.ProfileApi;
import app.api.ReservationApi;
import app.api.SignupApi;
import app.api.StationApi;
import app.api.VehicleApi;
import app.api.VehicleSignupApi;
import app.api.VersionApi;
import app.result.ApiResult;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.Resource;
import app.util.SessionStore;
import retrofit2.Response;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * The backend stand-in (stubs/backend) for tests: one server per test class loader, on a free port that
 * evrest.base_url names before AppConstants reads it (or on AppConstants.BASE_URL's port when an earlier
 * test already loaded it), and ServiceModule's network stack pointed at it.
 */
public final class TestBackend {

    private static BackendServer server;
    private static Retrofit retrofit;

    private TestBackend() {
    }

    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            String configured = System.getProperty("evrest.base_url");
            server = BackendServer.start(configured == null ? 0 : URI.create(configured).getPort());
            if (configured == null) System.setProperty("evrest.base_url", server.baseUrl());
            int port = URI.create(AppConstants.BASE_URL).getPort();
            if (port != server.port()) {
                // AppConstants was read before: serve on its port.
                server.stop();
                try {
                    server = BackendServer.start(port);
                } catch (BindException e) {
                    server = null;
                    throw new IllegalStateException("AppConstants.BASE_URL (" + AppConstants.BASE_URL
                            + ") was read before the backend stand-in started, and its port is taken", e);
                }
            }
        }
        return server;
    }

    public static synchronized Retrofit retrofit() throws Exception {
        server();
        if (retrofit == null) {
            ServiceModule module = new ServiceModule();
            retrofit = module.provideRetrofit(module.provideOkHttpClient(module.provideLoggingInterceptor()));
        }
        return retrofit;
    }

    public static VersionApi versionApi() throws Exception {
        return new ServiceModule().provideUserApi(retrofit());
    }

    public static LoginApi loginApi() throws Exception {
        return new ServiceModule().provideReadingApi(retrofit());
    }

    public static SignupApi signupApi() throws Exception {
        return new ServiceModule().provideSyncApi(retrofit());
    }

    public static VehicleSignupApi vehicleSignupApi() throws Exception {
        return new ServiceModule().provideAuthApi(retrofit());
    }

    public static ProfileApi profileApi() throws Exception {
        return new ServiceModule().provideStatusApi(retrofit());
    }

    public static PasswordApi passwordApi() throws Exception {
        return new ServiceModule().provideDeviceApi(retrofit());
    }

    public static NotificationApi notificationApi() throws Exception {
        return new ServiceModule().provideSeriesApi(retrofit());
    }

    public static VehicleApi vehicleApi() throws Exception {
        return new ServiceModule().provideNotificationApi(retrofit());
    }

    // The APIs of issue 15, made from the same Retrofit as ServiceModule's provide methods make them.

    public static StationApi stationApi() throws Exception {
        return retrofit().create(StationApi.class);
    }

    public static FavoriteApi favoriteApi() throws Exception {
        return retrofit().create(FavoriteApi.class);
    }

    public static ReservationApi reservationApi() throws Exception {
        return retrofit().create(ReservationApi.class);
    }

    public static ChargingApi chargingApi() throws Exception {
        return retrofit().create(ChargingApi.class);
    }

    public static HistoryApi historyApi() throws Exception {
        return retrofit().create(HistoryApi.class);
    }

    /** Makes the app's session store hold this token (null: none), as login leaves it. */
    public static SessionStore session(String token) {
        SessionStore store = new SessionStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("backend-test", Context.MODE_PRIVATE));
        store.putString("user_token", token);
        return store;
    }

    /** Idles the main looper until the repository's result is posted. */
    @SuppressWarnings("unchecked")
    public static <T> Resource<T> await(ApiResult<?> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result from the backend", result.getValue());
        return (Resource<T>) result.getValue();
    }

    /** An ActionCallback that queues what it is given: the body, the failed Response or the Throwable. */
    public static final class Calls implements ActionCallback {
        private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Override
        public void onSuccess(Object data) {
            events.add(data);
        }

        @Override
        public void onFailure(Response<?> response) {
            events.add(response);
        }

        @Override
        public void onError(Throwable throwable) {
            events.add(throwable);
        }

        /** The next callback's argument. */
        @SuppressWarnings("unchecked")
        public <T> T next() throws InterruptedException {
            // Retrofit's callbacks arrive on the main looper, which this (the test's) thread runs.
            long end = System.currentTimeMillis() + 10000;
            Object event = null;
            while (event == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                event = events.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull("no callback from the backend", event);
            return (T) event;
        }
    }
}
