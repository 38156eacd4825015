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

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network stack is built in layers: interceptor, then client, then Retrofit, then one API per
 * interface class. The factory classes pass each layer to the next.
 */
public class ServiceModule {

    /**
     * Every API below comes from this one Retrofit, so changing AppConstants.BASE_URL or the client
     * affects all of them.
     */
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Callbacks run on the main thread, as Retrofit's Android platform runs them (on the
                // JVM it would run them on OkHttp's threads).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Both durations set here are 30 seconds, and every API built on this client inherits them.
     */
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // request lines and response codes only, so bodies with credentials stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    VehicleSignupApi provideVehicleSignupApi(Retrofit retrofit) {
        return retrofit.create(VehicleSignupApi.class);
    }

    VersionApi provideVersionApi(Retrofit retrofit) {
        return retrofit.create(VersionApi.class);
    }

    LoginApi provideLoginApi(Retrofit retrofit) {
        return retrofit.create(LoginApi.class);
    }

    ReservationApi provideReservationApi(Retrofit retrofit) {
        return retrofit.create(ReservationApi.class);
    }

    PasswordApi providePasswordApi(Retrofit retrofit) {
        return retrofit.create(PasswordApi.class);
    }

    StationApi provideStationApi(Retrofit retrofit) {
        return retrofit.create(StationApi.class);
    }

    SignupApi provideSignupApi(Retrofit retrofit) {
        return retrofit.create(SignupApi.class);
    }

    FavoriteApi provideFavoriteApi(Retrofit retrofit) {
        return retrofit.create(FavoriteApi.class);
    }

    NotificationApi provideNotificationApi(Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    ChargingApi provideChargingApi(Retrofit retrofit) {
        return retrofit.create(ChargingApi.class);
    }

    VehicleApi provideVehicleApi(Retrofit retrofit) {
        return retrofit.create(VehicleApi.class);
    }

    ProfileApi provideProfileApi(Retrofit retrofit) {
        return retrofit.create(ProfileApi.class);
    }

    HistoryApi provideHistoryApi(Retrofit retrofit) {
        return retrofit.create(HistoryApi.class);
    }


}
