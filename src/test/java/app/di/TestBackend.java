package app.di;

import java.net.BindException;
import java.net.URI;

import app.api.ChargingApi;
import app.api.LoginApi;
import app.api.ReservationApi;
import app.api.StationApi;
import app.api.VehicleApi;
import app.util.AppConstants;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * The backend stand-in (stubs/backend) for tests: one server per test class loader, on a free port that
 * evrest.base_url names before AppConstants reads it (or on AppConstants.BASE_URL's port when an earlier
 * test already loaded it; or, when another class loader's server holds the port, on another free port
 * that evrest.base_url then names), and ServiceModule's network stack pointed at it.
 */
public final class TestBackend {

    private static BackendServer server;
    private static Retrofit retrofit;

    private TestBackend() {
    }

    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            String configured = System.getProperty("evrest.base_url");
            try {
                server = BackendServer.start(configured == null ? 0 : URI.create(configured).getPort());
            } catch (BindException e) {
                // The server of another test class loader (a sandbox of other settings) holds the port.
                server = BackendServer.start(0);
                configured = null;
            }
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

    // The APIs, made from the same Retrofit as ServiceModule's provide methods make them.

    public static LoginApi loginApi() throws Exception {
        return retrofit().create(LoginApi.class);
    }

    public static VehicleApi vehicleApi() throws Exception {
        return retrofit().create(VehicleApi.class);
    }

    public static StationApi stationApi() throws Exception {
        return retrofit().create(StationApi.class);
    }

    public static ReservationApi reservationApi() throws Exception {
        return retrofit().create(ReservationApi.class);
    }

    public static ChargingApi chargingApi() throws Exception {
        return retrofit().create(ChargingApi.class);
    }
}
