package app.di;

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
import app.util.AppConstants;

import java.util.concurrent.TimeUnit;

/**
 * The network stack is built in layers: interceptor, then client, then M_2, then one API per
 * interface class. The factory classes pass each layer to the next.
 */
public class ServiceModule {

    /**
     * Every API below comes from this one M_2, so changing AppConstants.BASE_URL or the client
     * affects all of them.
     */
    o5.M_2 provideRetrofit(J4.B_2 okHttpClient) {
        return new o5.M_2.b_2()
                .c(AppConstants.BASE_URL)
                .a(p5.a_2.f())
                .f(okHttpClient)
                .d();
    }

    /**
     * Both durations set here are 30 seconds, and every API built on this client inherits them.
     */
    J4.B_2 provideOkHttpClient(W4.a_2 loggingInterceptor) {
        return new J4.B_2.a_2()
                .a(loggingInterceptor)
                .c(30, TimeUnit.SECONDS)
                .H(30, TimeUnit.SECONDS)
                .b();
    }

    W4.a_2 provideLoggingInterceptor() {
        W4.a_2 loggingInterceptor = new W4.a_2();
        // request lines and response codes only, so bodies with credentials stay out of the log
        loggingInterceptor.c(W4.a_2.a_3.BASIC);
        return loggingInterceptor;
    }

    VehicleSignupApi provideAuthApi(o5.M_2 retrofit) {
        return retrofit.b(VehicleSignupApi.class);
    }

    VersionApi provideUserApi(o5.M_2 retrofit) {
        return retrofit.b(VersionApi.class);
    }

    LoginApi provideReadingApi(o5.M_2 retrofit) {
        return retrofit.b(LoginApi.class);
    }

    ReservationApi provideSessionApi(o5.M_2 retrofit) {
        return retrofit.b(ReservationApi.class);
    }

    PasswordApi provideDeviceApi(o5.M_2 retrofit) {
        return retrofit.b(PasswordApi.class);
    }

    StationApi provideSearchApi(o5.M_2 retrofit) {
        return retrofit.b(StationApi.class);
    }

    SignupApi provideSyncApi(o5.M_2 retrofit) {
        return retrofit.b(SignupApi.class);
    }

    FavoriteApi provideProfileApi(o5.M_2 retrofit) {
        return retrofit.b(FavoriteApi.class);
    }

    NotificationApi provideSeriesApi(o5.M_2 retrofit) {
        return retrofit.b(NotificationApi.class);
    }

    ChargingApi provideFeedApi(o5.M_2 retrofit) {
        return retrofit.b(ChargingApi.class);
    }

    VehicleApi provideNotificationApi(o5.M_2 retrofit) {
        return retrofit.b(VehicleApi.class);
    }

    ProfileApi provideStatusApi(o5.M_2 retrofit) {
        return retrofit.b(ProfileApi.class);
    }

    HistoryApi provideSettingsApi(o5.M_2 retrofit) {
        return retrofit.b(HistoryApi.class);
    }


}
