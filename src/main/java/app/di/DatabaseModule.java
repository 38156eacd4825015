/*
 * Builds the Room database, a background executor and the repositories, each repository wrapping
 * one network API; the factory classes call these methods and null-check their results. No method
 * caches what it builds, so each call returns a new object, and whether one is shared depends on
 * how the callers hold it.
 */
package app.di;

import android.app.Application;

import app.api.FavoriteApi;
import app.api.HistoryApi;
import app.api.NotificationApi;
import app.api.PasswordApi;
import app.api.ProfileApi;
import app.api.ChargingApi;
import app.api.ReservationApi;
import app.api.SignupApi;
import app.api.StationApi;
import app.api.VehicleApi;
import app.dao.ModelDao;
import app.repository.AccountRepository;
import app.repository.ChargingRepository;
import app.repository.FavoriteRepository;
import app.repository.HistoryRepository;
import app.repository.MapRepository;
import app.repository.NotificationRepository;
import app.repository.SignupRepository;
import app.repository.ProfileRepository;
import app.repository.StationRepository;
import app.repository.VehicleListApi;

import com.meldevan.evrest.data.database.LocalDatabase;

import androidx.room.Room;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DatabaseModule {

    /**
     * provideLocalDatabase sets this to the most recently built database, and a second call
     * replaces it.
     */
    private LocalDatabase database;

    /**
     * allowMainThreadQueries lets DAO calls run on the UI thread. fallbackToDestructiveMigration
     * drops and recreates the tables when the schema version changes without a migration, which
     * loses stored data.
     */
    LocalDatabase provideLocalDatabase(Application application) {
        this.database = Room.databaseBuilder(application, LocalDatabase.class, "evrest-db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        return this.database;
    }

    ModelDao provideEvrestDao(LocalDatabase database) { return database.getDao(); }

    /**
     * Takes a ReservationApi, not a StationApi; MapRepository is the one built on StationApi.
     */
    StationRepository provideStationRepository(ReservationApi api) { return new StationRepository(api); }

    ProfileRepository provideProfileRepository(ProfileApi api) { return new ProfileRepository(api); }

    AccountRepository provideAccountRepository(PasswordApi api) { return new AccountRepository(api); }

    VehicleListApi provideVehicleListApi(VehicleApi api) { return new VehicleListApi(api); }

    MapRepository provideMapRepository(StationApi api) { return new MapRepository(api); }

    NotificationRepository provideNotificationRepository(NotificationApi api) { return new NotificationRepository(api); }

    HistoryRepository provideHistoryRepository(HistoryApi api) { return new HistoryRepository(api); }

    SignupRepository provideSignupRepository(SignupApi api) { return new SignupRepository(api); }

    ChargingRepository provideChargingRepository(ChargingApi api) { return new ChargingRepository(api);}

    FavoriteRepository provideFavoriteRepository(FavoriteApi api) { return new FavoriteRepository(api); }

    /**
     * Returns a new single-thread executor on each call, so tasks given to one instance run one
     * after another in the order they were submitted.
     */
    Executor provideExecutor() { return Executors.newSingleThreadExecutor(); }
}
