/*
 * Wires the app's object graph from Dagger types and injects the application, four activities and
 * twenty-seven fragments. build() runs the constructor, which calls initialize() to link the
 * providers in dependency order: application and shared preferences first, then logging
 * interceptor, OkHttp client and Retrofit feeding the APIs, most APIs feeding a repository, and
 * each repository feeding a view-model provider. inject(MyApplication) gives the app a
 * DispatchingAndroidInjector whose map sends each activity or fragment class to a subcomponent
 * builder, and that builder's Impl writes the target's fields. DoubleCheck-scoped instances are
 * shared by all injections, while SessionStore, ViewModelFactory and AuthApiClient objects are
 * made anew on each call.
 */
package app.inject;

import android.content.SharedPreferences;

import app.api.LoginApi;
import app.api.VersionApi;
import app.auth.AuthApiClient;
import app.dao.ModelDao;
import app.datetime.ActivityInjector;
import app.di.ApplicationFactory;
import app.di.ApplicationModule;
import app.di.StationInfoResereFinalFragmentSubcomponent;
import app.di.CalendarDayViewFinishedFragmentSubcomponent;
import app.di.CanceledHistoryDetailsFragmentSubcomponent;
import app.di.CanceledHistoryFragmentSubcomponent;
import app.di.ChargingApiFactory;
import app.di.ChargingRepositoryFactory;
import app.di.CreateAccountFragmentSubcomponent;
import app.di.DatabaseModule;
import app.di.StationInfoFragmentSubcomponent;
import app.di.ExecutorModule;
import app.di.FavoriteRepositoryFactory;
import app.di.SignupRepositoryFactory;
import app.di.FavoritesFragmentSubcomponent;
import app.di.AddElectricVehicleFragmentSubcomponent;
import app.di.ForgetPasswordFragmentSubcomponent;
import app.di.HistoryApiFactory;
import app.di.HistoryDetailsFragmentSubcomponent;
import app.di.HistoryFragmentSubcomponent;
import app.di.AccountRepositoryFactory;
import app.di.ListMapFragmentSubcomponent;
import app.di.LocalDatabaseFactory;
import app.di.LoggingInterceptorFactory;
import app.di.LoginApiFactory;
import app.di.LoginFragmentSubcomponent;
import app.di.VehicleSignupApiFactory;
import app.di.MapFragmentSubcomponent;
import app.di.MapRepositoryFactory;
import app.di.MiscSubcomponent;
import app.di.EvrestDaoFactory;
import app.di.CalendarDayViewActiveFutureFragmentSubcomponent;
import app.di.NotificationApiFactory;
import app.di.NotificationsCreateAccountFragmentSubcomponent;
import app.di.NotificationsFragmentSubcomponent;
import app.di.NotificationRepositoryFactory;
import app.di.OkHttpClientFactory;
import app.di.PasswordApiFactory;
import app.di.HistoryRepositoryFactory;
import app.di.PersonalInfoFragmentSubcomponent;
import app.di.PreferencesModule;
import app.di.FavoriteApiFactory;
import app.di.VehiclesFragmentSubcomponent;
import app.di.ProfileFragmentSubcomponent;
import app.di.ProfileRepositoryFactory;
import app.di.DeepLinkResetPasswordActivitySubcomponent;
import app.di.ReservationApiFactory;
import app.di.StationRepositoryFactory;
import app.di.RetrofitFactory;
import app.di.DashboardActivitySubcomponent;
import app.di.StationApiFactory;
import app.di.InitialActivitySubcomponent;
import app.di.SplashActivitySubcomponent;
import app.di.ServiceModule;
import app.di.CalendarFragmentSubcomponent;
import app.di.SettingsFragmentSubcomponent;
import app.di.SharedPreferencesFactory;
import app.di.SignupApiFactory;
import app.di.StationFragmentSubcomponent;
import app.di.ProfileApiFactory;
import app.di.AcknowledgeFragmentSubcomponent;
import app.di.TermsOfServiceDetailsFragmentSubcomponent;
import app.di.StationInfoReserveTimeFragmentSubcomponent;
import app.di.VehicleApiFactory;
import app.di.VehicleListApiFactory;
import app.di.VersionApiFactory;
import app.factory.ViewModelFactory;
import app.misc.MiscFragment;
import app.misc.MiscFragmentInjector;
import app.repository.ApiVersionRepository;
import app.repository.HistoryRepository;
import app.repository.MapRepository;
import app.repository.ChargingRepository;
import app.repository.VehicleListRepositoryFactory;
import app.repository.StationRepository;
import app.util.SessionStore;
import app.viewmodel.ChargingViewModel;
import app.viewmodel.ChargingViewModelFactory;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.FavoriteViewModelFactory;
import app.viewmodel.HistoryViewModel;
import app.viewmodel.HistoryViewModelFactory;
import app.viewmodel.MapViewModel;
import app.viewmodel.MapViewModelFactory;
import app.viewmodel.NotificationsViewModel;
import app.viewmodel.NotificationsViewModelFactory;
import app.viewmodel.PasswordViewModel;
import app.viewmodel.PasswordViewModelFactory;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProfileViewModelFactory;
import app.viewmodel.ReservationViewModel;
import app.viewmodel.ReservationViewModelFactory;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SearchViewModelFactory;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AccountViewModelFactory;
import app.viewmodel.VehicleViewModel;
import app.viewmodel.VehicleViewModelFactory;

import com.meldevan.evrest.ui.base.DashboardActivity;
import com.meldevan.evrest.ui.base.DashboardActivityInjector;
import com.meldevan.evrest.ui.base.InitialActivityInjector;
import com.meldevan.evrest.ui.base.InitialActivtiy;
import com.meldevan.evrest.ui.base.MyApplication;
import com.meldevan.evrest.ui.base.MyApplicationInjector;
import com.meldevan.evrest.ui.dashboard_fragments.CalendarFragment;
import com.meldevan.evrest.ui.dashboard_fragments.FragmentFactoryInjector;
import com.meldevan.evrest.ui.dashboard_fragments.MapFragment;
import com.meldevan.evrest.ui.dashboard_fragments.MapFragmentFieldSetters;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.ActiveFutureFactoryAssigner;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewActiveFutureFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.CalendarDayViewFinishedFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.FinishedFactoryAssigner;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryDetailsFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryDetailsInjector;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryFragment;
import com.meldevan.evrest.ui.dashboard_fragments.calendar_fragment.cancelled_fragment.CanceledHistoryInjector;
import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryDetailsFragment;
import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryDetailsFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryFragment;
import com.meldevan.evrest.ui.dashboard_fragments.history_fragment.HistoryFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.ListMapFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.List_MapFragment;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationFragment;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoResereFinalFragment;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoResereFinalFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoReserveTimeFragment;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.StationInfoReserveTimeFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.Station_InfoFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.FavoritesFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.FavoritesFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.NotificationsFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.NotificationsFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.PersonalInfoFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.PersonalInfoFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.ProfileFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.ProfileFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.SettingsFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.SettingsFragmentInjector;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.VehiclesFragment;
import com.meldevan.evrest.ui.dashboard_fragments.profile_fragment.VehiclesFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.AcknowledgeFragment;
import com.meldevan.evrest.ui.initial_fragments.AddElectricVehicleFragment;
import com.meldevan.evrest.ui.initial_fragments.AddElectricVehicleFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.CreateAccountFragment;
import com.meldevan.evrest.ui.initial_fragments.CreateAccountFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.ForgetPasswordFragment;
import com.meldevan.evrest.ui.initial_fragments.ForgetPasswordFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.LoginFragment;
import com.meldevan.evrest.ui.initial_fragments.LoginFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.NotificationsCreateAccountFragment;
import com.meldevan.evrest.ui.initial_fragments.NotificationsCreateAccountFragmentInjector;
import com.meldevan.evrest.ui.initial_fragments.TermsOfServiceDetailsFragment;
import com.meldevan.evrest.ui.splash.DeepLinkResetPasswordActivity;
import com.meldevan.evrest.ui.splash.DeepLinkResetPasswordInjector;
import com.meldevan.evrest.ui.splash.SplashActivity;
import com.meldevan.evrest.ui.splash.SplashActivityInjector;

import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with a private constructor, so the only way to get an instance is
 * builder().build(). The providers are held as raw Provider fields, so each get() result is cast
 * to its type where it is used, as with (HistoryRepository) in the station and history-details
 * subcomponents. A cast that does not match the provider's value fails only when that screen is
 * injected, not when the graph is built.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This field and the thirty after it hold anonymous providers whose get() returns a new
     * subcomponent builder. They become the values of the class-to-builder map, so initialize()
     * must assign every one of them before that map is built, because ImmutableMap rejects null
     * values.
     */
    private Provider splashActivitySubcomponentFactoryProvider;
    private Provider initialActivtiySubcomponentFactoryProvider;
    private Provider dashboardActivitySubcomponentFactoryProvider;
    private Provider deepLinkResetPasswordActivitySubcomponentFactoryProvider;
    private Provider loginFragmentSubcomponentFactoryProvider;
    private Provider createAccountFragmentSubcomponentFactoryProvider;
    private Provider forgetPasswordFragmentSubcomponentFactoryProvider;
    private Provider settingsFragmentSubcomponentFactoryProvider;
    private Provider acknowledgeFragmentSubcomponentFactoryProvider;
    private Provider mapFragmentSubcomponentFactoryProvider;
    private Provider listMapFragmentSubcomponentFactoryProvider;
    private Provider vehiclesFragmentSubcomponentFactoryProvider;
    private Provider addElectricVehicleFragmentSubcomponentFactoryProvider;
    private Provider notificationsCreateAccountFragmentSubcomponentFactoryProvider;
    private Provider personalInfoFragmentSubcomponentFactoryProvider;
    private Provider historyDetailsFragmentSubcomponentFactoryProvider;
    private Provider historyFragmentSubcomponentFactoryProvider;
    private Provider stationInfoResereFinalFragmentSubcomponentFactoryProvider;
    private Provider termsOfServiceDetailsFragmentSubcomponentFactoryProvider;
    private Provider favoritesFragmentSubcomponentFactoryProvider;
    private Provider stationInfoFragmentSubcomponentFactoryProvider;
    private Provider stationInfoReserveTimeFragmentSubcomponentFactoryProvider;
    private Provider calendarFragmentSubcomponentFactoryProvider;
    private Provider stationFragmentSubcomponentFactoryProvider;
    private Provider canceledHistoryFragmentSubcomponentFactoryProvider;
    private Provider canceledHistoryDetailsFragmentSubcomponentFactoryProvider;
    private Provider calendarDayViewActiveFutureFragmentSubcomponentFactoryProvider;
    private Provider calendarDayViewFinishedFragmentSubcomponentFactoryProvider;
    private Provider notificationsFragmentSubcomponentFactoryProvider;
    private Provider profileFragmentSubcomponentFactoryProvider;
    private Provider miscFragmentSubcomponentFactoryProvider;
    /**
     * From here on the fields form the shared graph. A provider that initialize() wraps in
     * DoubleCheck creates its value on the first get() and returns that same object afterwards.
     * For example, every API provider is built on the single Retrofit held by retrofitProvider.
     */
    private Provider applicationProvider;
    private Provider sharedPreferencesProvider;
    private Provider loggingInterceptorProvider;
    private Provider okHttpClientProvider;
    private Provider retrofitProvider;
    private Provider loginApiProvider;
    private Provider versionApiProvider;
    private Provider localDatabaseProvider;
    private Provider modelDaoProvider;
    private Provider chargingApiProvider;
    private Provider chargingRepositoryProvider;
    /**
     * The view-model providers, such as this one, are stored without a DoubleCheck wrapper, so
     * this class does not cache view models. Each get() goes through to the factory-made provider,
     * which was given the scoped repository provider.
     */
    private Provider chargingViewModelProvider;
    private Provider vehicleSignupApiProvider;
    private Provider vehicleListRepositoryProvider;
    private Provider searchViewModelProvider;
    private Provider vehicleApiProvider;
    /**
     * Named for vehicles, but initialize() fills it from VehicleListApiFactory with
     * databaseModuleParam and vehicleApiProvider. It backs vehicleViewModelProvider and is a
     * different provider from vehicleListRepositoryProvider, which backs searchViewModelProvider.
     */
    private Provider vehicleRepositoryProvider;
    private Provider vehicleViewModelProvider;
    private Provider profileApiProvider;
    private Provider profileRepositoryProvider;
    private Provider profileViewModelProvider;
    private Provider passwordApiProvider;
    /**
     * Filled from AccountRepositoryFactory over passwordApiProvider. Its only reader is
     * passwordViewModelProvider.
     */
    private Provider passwordRepositoryProvider;
    private Provider passwordViewModelProvider;
    private Provider historyApiProvider;
    private Provider historyRepositoryProvider;
    private Provider historyViewModelProvider;
    private Provider favoriteApiProvider;
    private Provider favoriteRepositoryProvider;
    private Provider favoriteViewModelProvider;
    /**
     * Filled from StationApiFactory. It feeds mapRepositoryProvider, whose scoped MapRepository is
     * handed directly to MapFragment and List_MapFragment as well as to mapViewModelProvider.
     */
    private Provider mapApiProvider;
    private Provider mapRepositoryProvider;
    private Provider mapViewModelProvider;
    private Provider reservationApiProvider;
    /**
     * Filled from StationRepositoryFactory. The reserve-time fragment casts its value to
     * StationRepository, so the factory's product must be of that type.
     */
    private Provider reservationRepositoryProvider;
    private Provider reservationViewModelProvider;
    private Provider signupApiProvider;
    /**
     * Filled from SignupRepositoryFactory. It backs accountViewModelProvider, so AccountViewModel
     * draws on the signup API, not on the repository made by AccountRepositoryFactory.
     */
    private Provider signupRepositoryProvider;
    private Provider accountViewModelProvider;
    private Provider notificationsApiProvider;
    private Provider notificationsRepositoryProvider;
    private Provider notificationsViewModelProvider;
    /**
     * The same DatabaseModule passed to the database-backed factories in initialize(). It is kept
     * because the inner subcomponents call ExecutorModule with it at injection time, long after
     * the constructor has run.
     */
    private final DatabaseModule valuesValueMapModule;

    /**
     * Returns a new, empty Builder on each call. The caller must set both application and
     * applicationModule before build(), or build() fails its requirement checks.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Reached only from Builder.build(). The DatabaseModule is stored before initialize() runs,
     * but initialize() takes the module as a parameter; the stored field is read only later, when
     * subcomponents call ExecutorModule during injection.
     */
    private DaggerAppComponent(ApplicationModule applicationModuleParam, ServiceModule serviceModuleParam, DatabaseModule databaseModuleParam, PreferencesModule preferencesModuleParam, MyApplication applicationParam) {
        this.valuesValueMapModule = databaseModuleParam;
        initialize(applicationModuleParam, serviceModuleParam, databaseModuleParam, preferencesModuleParam, applicationParam);
    }

    /**
     * Builds a new ViewModelFactory, over a freshly built eleven-entry map, on every call. Factory
     * objects therefore differ between screens, but their map values are the same provider fields,
     * so view models are drawn from the same sources everywhere.
     */
    private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. It gets the 31-entry class-to-builder
     * map and an empty string-keyed map. A class that is not a key in the first map cannot be
     * injected through the result.
     */
    private DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The map holds 31 entries, four activities and twenty-seven fragments, which matches the
     * expected-size hint. build() throws on a duplicate key or a null provider, so adding a screen
     * means adding a field, assigning it in initialize(), and adding exactly one put here.
     */
    private Map getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.builderWithExpectedSize(31).put(SplashActivity.class, this.splashActivitySubcomponentFactoryProvider).put(InitialActivtiy.class, this.initialActivtiySubcomponentFactoryProvider).put(DashboardActivity.class, this.dashboardActivitySubcomponentFactoryProvider)
                .put(DeepLinkResetPasswordActivity.class, this.deepLinkResetPasswordActivitySubcomponentFactoryProvider).put(LoginFragment.class, this.loginFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, this.createAccountFragmentSubcomponentFactoryProvider)
                .put(ForgetPasswordFragment.class, this.forgetPasswordFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, this.settingsFragmentSubcomponentFactoryProvider).put(AcknowledgeFragment.class, this.acknowledgeFragmentSubcomponentFactoryProvider)
                .put(MapFragment.class, this.mapFragmentSubcomponentFactoryProvider).put(List_MapFragment.class, this.listMapFragmentSubcomponentFactoryProvider).put(VehiclesFragment.class, this.vehiclesFragmentSubcomponentFactoryProvider)
                .put(AddElectricVehicleFragment.class, this.addElectricVehicleFragmentSubcomponentFactoryProvider).put(NotificationsCreateAccountFragment.class, this.notificationsCreateAccountFragmentSubcomponentFactoryProvider)
                .put(PersonalInfoFragment.class, this.personalInfoFragmentSubcomponentFactoryProvider).put(HistoryDetailsFragment.class, this.historyDetailsFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, this.historyFragmentSubcomponentFactoryProvider)
                .put(StationInfoResereFinalFragment.class, this.stationInfoResereFinalFragmentSubcomponentFactoryProvider).put(TermsOfServiceDetailsFragment.class, this.termsOfServiceDetailsFragmentSubcomponentFactoryProvider)
                .put(FavoritesFragment.class, this.favoritesFragmentSubcomponentFactoryProvider).put(Station_InfoFragment.class, this.stationInfoFragmentSubcomponentFactoryProvider)
                .put(StationInfoReserveTimeFragment.class, this.stationInfoReserveTimeFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, this.calendarFragmentSubcomponentFactoryProvider).put(StationFragment.class, this.stationFragmentSubcomponentFactoryProvider)
                .put(CanceledHistoryFragment.class, this.canceledHistoryFragmentSubcomponentFactoryProvider).put(CanceledHistoryDetailsFragment.class, this.canceledHistoryDetailsFragmentSubcomponentFactoryProvider)
                .put(CalendarDayViewActiveFutureFragment.class, this.calendarDayViewActiveFutureFragmentSubcomponentFactoryProvider).put(CalendarDayViewFinishedFragment.class, this.calendarDayViewFinishedFragmentSubcomponentFactoryProvider)
                .put(NotificationsFragment.class, this.notificationsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, this.profileFragmentSubcomponentFactoryProvider).put(MiscFragment.class, this.miscFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Eleven entries, one per view-model class, each mapped to its unscoped provider field. A new
     * view model needs its provider assigned in initialize() and an entry here, or the factory's
     * map will not contain it.
     */
    private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(11).put(ChargingViewModel.class, this.chargingViewModelProvider).put(SearchViewModel.class, this.searchViewModelProvider).put(VehicleViewModel.class, this.vehicleViewModelProvider).put(ProfileViewModel.class, this.profileViewModelProvider).put(PasswordViewModel.class, this.passwordViewModelProvider)
                .put(HistoryViewModel.class, this.historyViewModelProvider).put(FavoriteViewModel.class, this.favoriteViewModelProvider).put(MapViewModel.class, this.mapViewModelProvider).put(ReservationViewModel.class, this.reservationViewModelProvider).put(AccountViewModel.class, this.accountViewModelProvider)
                .put(NotificationsViewModel.class, this.notificationsViewModelProvider).build();
    }

    /**
     * Creates a new SessionStore on each call, always wrapping the one scoped SharedPreferences.
     * Screens therefore hold distinct SessionStore objects that share a single preferences
     * instance. The cast is needed because the field is a raw Provider.
     */
    private SessionStore getSessionStoreOfSessionStore() {
        return new SessionStore((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    /**
     * Assignment order is the dependency order. Each factory's create() receives provider fields
     * that must already be set; moving, for example, the retrofitProvider line above the
     * okHttpClientProvider line would hand RetrofitFactory a null provider. myApplicationParam is
     * not read here; the application comes through applicationModuleParam.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final ServiceModule serviceModuleParam, final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam, MyApplication myApplicationParam) {
        // Each anonymous Provider is an inner object of this component, and each get() returns a
        // new builder. Nothing is cached, so every activity or fragment injection receives its own
        // builder and, through create(), its own subcomponent.
        this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>() {
            @Override
            public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.initialActivtiySubcomponentFactoryProvider = new Provider<InitialActivitySubcomponent.InitialActivitySubcomponentBuilder>() {
            @Override
            public InitialActivitySubcomponent.InitialActivitySubcomponentBuilder get() {
                return new InitialActivitySubcomponentBuilder();
            }
        };
        // The dashboard and initial-activity builders produce subcomponents that build their own
        // DispatchingAndroidInjector over this same class-to-builder map, and each of those
        // activities receives that injector through its injector helper.
        this.dashboardActivitySubcomponentFactoryProvider = new Provider<DashboardActivitySubcomponent.DashboardActivitySubcomponentBuilder>() {
            @Override
            public DashboardActivitySubcomponent.DashboardActivitySubcomponentBuilder get() {
                return new DashboardActivitySubcomponentBuilder();
            }
        };
        this.deepLinkResetPasswordActivitySubcomponentFactoryProvider = new Provider<DeepLinkResetPasswordActivitySubcomponent.DeepLinkResetPasswordActivitySubcomponentBuilder>() {
            @Override
            public DeepLinkResetPasswordActivitySubcomponent.DeepLinkResetPasswordActivitySubcomponentBuilder get() {
                return new DeepLinkResetPasswordActivitySubcomponentBuilder();
            }
        };
        this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
            @Override
            public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
                return new LoginFragmentSubcomponentBuilder();
            }
        };
        this.createAccountFragmentSubcomponentFactoryProvider = new Provider<CreateAccountFragmentSubcomponent.CreateAccountFragmentSubcomponentBuilder>() {
            @Override
            public CreateAccountFragmentSubcomponent.CreateAccountFragmentSubcomponentBuilder get() {
                return new CreateAccountFragmentSubcomponentBuilder();
            }
        };
        this.forgetPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentBuilder>() {
            @Override
            public ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentBuilder get() {
                return new ForgetPasswordFragmentSubcomponentBuilder();
            }
        };
        this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder>() {
            @Override
            public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder get() {
                return new SettingsFragmentSubcomponentBuilder();
            }
        };
        this.acknowledgeFragmentSubcomponentFactoryProvider = new Provider<AcknowledgeFragmentSubcomponent.AcknowledgeFragmentSubcomponentBuilder>() {
            @Override
            public AcknowledgeFragmentSubcomponent.AcknowledgeFragmentSubcomponentBuilder get() {
                return new AcknowledgeFragmentSubcomponentBuilder();
            }
        };
        this.mapFragmentSubcomponentFactoryProvider = new Provider<MapFragmentSubcomponent.MapFragmentSubcomponentBuilder>() {
            @Override
            public MapFragmentSubcomponent.MapFragmentSubcomponentBuilder get() {
                return new MapFragmentSubcomponentBuilder();
            }
        };
        this.listMapFragmentSubcomponentFactoryProvider = new Provider<ListMapFragmentSubcomponent.ListMapFragmentSubcomponentBuilder>() {
            @Override
            public ListMapFragmentSubcomponent.ListMapFragmentSubcomponentBuilder get() {
                return new ListMapFragmentSubcomponentBuilder();
            }
        };
        this.vehiclesFragmentSubcomponentFactoryProvider = new Provider<VehiclesFragmentSubcomponent.VehiclesFragmentSubcomponentBuilder>() {
            @Override
            public VehiclesFragmentSubcomponent.VehiclesFragmentSubcomponentBuilder get() {
                return new VehiclesFragmentSubcomponentBuilder();
            }
        };
        this.addElectricVehicleFragmentSubcomponentFactoryProvider = new Provider<AddElectricVehicleFragmentSubcomponent.AddElectricVehicleFragmentSubcomponentBuilder>() {
            @Override
            public AddElectricVehicleFragmentSubcomponent.AddElectricVehicleFragmentSubcomponentBuilder get() {
                return new AddElectricVehicleFragmentSubcomponentBuilder();
            }
        };
        this.notificationsCreateAccountFragmentSubcomponentFactoryProvider = new Provider<NotificationsCreateAccountFragmentSubcomponent.NotificationsCreateAccountFragmentSubcomponentBuilder>() {
            @Override
            public NotificationsCreateAccountFragmentSubcomponent.NotificationsCreateAccountFragmentSubcomponentBuilder get() {
                return new NotificationsCreateAccountFragmentSubcomponentBuilder();
            }
        };
        this.personalInfoFragmentSubcomponentFactoryProvider = new Provider<PersonalInfoFragmentSubcomponent.PersonalInfoFragmentSubcomponentBuilder>() {
            @Override
            public PersonalInfoFragmentSubcomponent.PersonalInfoFragmentSubcomponentBuilder get() {
                return new PersonalInfoFragmentSubcomponentBuilder();
            }
        };
        this.historyDetailsFragmentSubcomponentFactoryProvider = new Provider<HistoryDetailsFragmentSubcomponent.HistoryDetailsFragmentSubcomponentBuilder>() {
            @Override
            public HistoryDetailsFragmentSubcomponent.HistoryDetailsFragmentSubcomponentBuilder get() {
                return new HistoryDetailsFragmentSubcomponentBuilder();
            }
        };
        this.historyFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder>() {
            @Override
            public HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder get() {
                return new HistoryFragmentSubcomponentBuilder();
            }
        };
        this.stationInfoResereFinalFragmentSubcomponentFactoryProvider = new Provider<StationInfoResereFinalFragmentSubcomponent.StationInfoResereFinalFragmentSubcomponentBuilder>() {
            @Override
            public StationInfoResereFinalFragmentSubcomponent.StationInfoResereFinalFragmentSubcomponentBuilder get() {
                return new StationInfoResereFinalFragmentSubcomponentBuilder();
            }
        };
        this.termsOfServiceDetailsFragmentSubcomponentFactoryProvider = new Provider<TermsOfServiceDetailsFragmentSubcomponent.TermsOfServiceDetailsFragmentSubcomponentBuilder>() {
            @Override
            public TermsOfServiceDetailsFragmentSubcomponent.TermsOfServiceDetailsFragmentSubcomponentBuilder get() {
                return new TermsOfServiceDetailsFragmentSubcomponentBuilder();
            }
        };
        this.favoritesFragmentSubcomponentFactoryProvider = new Provider<FavoritesFragmentSubcomponent.FavoritesFragmentSubcomponentBuilder>() {
            @Override
            public FavoritesFragmentSubcomponent.FavoritesFragmentSubcomponentBuilder get() {
                return new FavoritesFragmentSubcomponentBuilder();
            }
        };
        this.stationInfoFragmentSubcomponentFactoryProvider = new Provider<StationInfoFragmentSubcomponent.StationInfoFragmentSubcomponentBuilder>() {
            @Override
            public StationInfoFragmentSubcomponent.StationInfoFragmentSubcomponentBuilder get() {
                return new StationInfoFragmentSubcomponentBuilder();
            }
        };
        this.stationInfoReserveTimeFragmentSubcomponentFactoryProvider = new Provider<StationInfoReserveTimeFragmentSubcomponent.StationInfoReserveTimeFragmentSubcomponentBuilder>() {
            @Override
            public StationInfoReserveTimeFragmentSubcomponent.StationInfoReserveTimeFragmentSubcomponentBuilder get() {
                return new StationInfoReserveTimeFragmentSubcomponentBuilder();
            }
        };
        this.calendarFragmentSubcomponentFactoryProvider = new Provider<CalendarFragmentSubcomponent.CalendarFragmentSubcomponentBuilder>() {
            @Override
            public CalendarFragmentSubcomponent.CalendarFragmentSubcomponentBuilder get() {
                return new CalendarFragmentSubcomponentBuilder();
            }
        };
        this.stationFragmentSubcomponentFactoryProvider = new Provider<StationFragmentSubcomponent.StationFragmentSubcomponentBuilder>() {
            @Override
            public StationFragmentSubcomponent.StationFragmentSubcomponentBuilder get() {
                return new StationFragmentSubcomponentBuilder();
            }
        };
        this.canceledHistoryFragmentSubcomponentFactoryProvider = new Provider<CanceledHistoryFragmentSubcomponent.CanceledHistoryFragmentSubcomponentBuilder>() {
            @Override
            public CanceledHistoryFragmentSubcomponent.CanceledHistoryFragmentSubcomponentBuilder get() {
                return new CanceledHistoryFragmentSubcomponentBuilder();
            }
        };
        this.canceledHistoryDetailsFragmentSubcomponentFactoryProvider = new Provider<CanceledHistoryDetailsFragmentSubcomponent.CanceledHistoryDetailsFragmentSubcomponentBuilder>() {
            @Override
            public CanceledHistoryDetailsFragmentSubcomponent.CanceledHistoryDetailsFragmentSubcomponentBuilder get() {
                return new CanceledHistoryDetailsFragmentSubcomponentBuilder();
            }
        };
        this.calendarDayViewActiveFutureFragmentSubcomponentFactoryProvider = new Provider<CalendarDayViewActiveFutureFragmentSubcomponent.CalendarDayViewActiveFutureFragmentSubcomponentBuilder>() {
            @Override
            public CalendarDayViewActiveFutureFragmentSubcomponent.CalendarDayViewActiveFutureFragmentSubcomponentBuilder get() {
                return new CalendarDayViewActiveFutureFragmentSubcomponentBuilder();
            }
        };
        this.calendarDayViewFinishedFragmentSubcomponentFactoryProvider = new Provider<CalendarDayViewFinishedFragmentSubcomponent.CalendarDayViewFinishedFragmentSubcomponentBuilder>() {
            @Override
            public CalendarDayViewFinishedFragmentSubcomponent.CalendarDayViewFinishedFragmentSubcomponentBuilder get() {
                return new CalendarDayViewFinishedFragmentSubcomponentBuilder();
            }
        };
        this.notificationsFragmentSubcomponentFactoryProvider = new Provider<NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder>() {
            @Override
            public NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder get() {
                return new NotificationsFragmentSubcomponentBuilder();
            }
        };
        this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder>() {
            @Override
            public ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder get() {
                return new ProfileFragmentSubcomponentBuilder();
            }
        };
        // The field's declared type and the map key refer to MiscSubcomponent and MiscFragment,
        // while the returned object is a MiscFragmentSubcomponentBuilder. All three belong to the
        // single entry keyed by MiscFragment.class.
        this.miscFragmentSubcomponentFactoryProvider = new Provider<MiscSubcomponent.MiscSubcomponentBuilder>() {
            @Override
            public MiscSubcomponent.MiscSubcomponentBuilder get() {
                return new MiscFragmentSubcomponentBuilder();
            }
        };
        // Scoped dependencies are wrapped in DoubleCheck so each is created only once.
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModuleParam));
        // SharedPreferences is built from the application, so applicationProvider must already be
        // assigned here. Every SessionStore made later wraps this single scoped instance.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, this.applicationProvider));
        // The HTTP chain runs from the logging interceptor to the OkHttp client to Retrofit, and
        // each step takes the previous scoped provider. Every API provider below is created from
        // retrofitProvider, so they all share one Retrofit instance.
        this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(serviceModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(serviceModuleParam, this.loggingInterceptorProvider));
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(serviceModuleParam, this.okHttpClientProvider));
        // LoginApi and VersionApi feed no repository or view model in initialize(). Instead,
        // subcomponents wrap them in a new AuthApiClient or ApiVersionRepository at each
        // injection.
        this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.versionApiProvider = DoubleCheck.provider(VersionApiFactory.create(serviceModuleParam, this.retrofitProvider));
        // The database and its DAO are scoped and lazy. In this class only modelDaoProvider
        // depends on localDatabaseProvider, and modelDaoProvider is read only when a
        // create-account, notifications-create-account or add-vehicle screen is injected; the
        // first such read triggers both creations.
        this.localDatabaseProvider = DoubleCheck.provider(LocalDatabaseFactory.create(databaseModuleParam, this.applicationProvider));
        this.modelDaoProvider = DoubleCheck.provider(EvrestDaoFactory.create(databaseModuleParam, this.localDatabaseProvider));
        // Each feature repeats three steps. First an API from serviceModuleParam and Retrofit,
        // then a scoped repository from databaseModuleParam and that API, then an unscoped
        // view-model provider over the repository.
        this.chargingApiProvider = DoubleCheck.provider(ChargingApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.chargingRepositoryProvider = DoubleCheck.provider(ChargingRepositoryFactory.create(databaseModuleParam, this.chargingApiProvider));
        this.chargingViewModelProvider = ChargingViewModelFactory.create(this.chargingRepositoryProvider);
        this.vehicleSignupApiProvider = DoubleCheck.provider(VehicleSignupApiFactory.create(serviceModuleParam, this.retrofitProvider));
        // Unlike the other repositories, the VehicleListRepository is built from its API alone,
        // without the database module.
        this.vehicleListRepositoryProvider = DoubleCheck.provider(VehicleListRepositoryFactory.create(this.vehicleSignupApiProvider));
        // SearchViewModel is the only view model built over vehicleListRepositoryProvider.
        // VehicleViewModel, a few steps down, uses the separate vehicleRepositoryProvider.
        this.searchViewModelProvider = SearchViewModelFactory.create(this.vehicleListRepositoryProvider);
        this.vehicleApiProvider = DoubleCheck.provider(VehicleApiFactory.create(serviceModuleParam, this.retrofitProvider));
        // The vehicle repository is created from vehicleApiProvider, not from
        // vehicleSignupApiProvider, so the search and vehicle view models reach the server through
        // two different API objects.
        this.vehicleRepositoryProvider = DoubleCheck.provider(VehicleListApiFactory.create(databaseModuleParam, this.vehicleApiProvider));
        this.vehicleViewModelProvider = VehicleViewModelFactory.create(this.vehicleRepositoryProvider);
        this.profileApiProvider = DoubleCheck.provider(ProfileApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(databaseModuleParam, this.profileApiProvider));
        this.profileViewModelProvider = ProfileViewModelFactory.create(this.profileRepositoryProvider);
        this.passwordApiProvider = DoubleCheck.provider(PasswordApiFactory.create(serviceModuleParam, this.retrofitProvider));
        // In the password flow, PasswordApi feeds a repository made by AccountRepositoryFactory,
        // and that repository backs PasswordViewModel.
        this.passwordRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(databaseModuleParam, this.passwordApiProvider));
        this.passwordViewModelProvider = PasswordViewModelFactory.create(this.passwordRepositoryProvider);
        this.historyApiProvider = DoubleCheck.provider(HistoryApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(databaseModuleParam, this.historyApiProvider));
        this.historyViewModelProvider = HistoryViewModelFactory.create(this.historyRepositoryProvider);
        this.favoriteApiProvider = DoubleCheck.provider(FavoriteApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.favoriteRepositoryProvider = DoubleCheck.provider(FavoriteRepositoryFactory.create(databaseModuleParam, this.favoriteApiProvider));
        this.favoriteViewModelProvider = FavoriteViewModelFactory.create(this.favoriteRepositoryProvider);
        // The map feature's API comes from StationApiFactory. The scoped repository made from it
        // next is read directly by the MapFragment and List_MapFragment injections as well as by
        // MapViewModel.
        this.mapApiProvider = DoubleCheck.provider(StationApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.mapRepositoryProvider = DoubleCheck.provider(MapRepositoryFactory.create(databaseModuleParam, this.mapApiProvider));
        this.mapViewModelProvider = MapViewModelFactory.create(this.mapRepositoryProvider);
        this.reservationApiProvider = DoubleCheck.provider(ReservationApiFactory.create(serviceModuleParam, this.retrofitProvider));
        // The reservation repository is built by StationRepositoryFactory. Because the
        // reserve-time fragment casts it to StationRepository, changing this factory's product
        // type would break that injection at run time.
        this.reservationRepositoryProvider = DoubleCheck.provider(StationRepositoryFactory.create(databaseModuleParam, this.reservationApiProvider));
        this.reservationViewModelProvider = ReservationViewModelFactory.create(this.reservationRepositoryProvider);
        this.signupApiProvider = DoubleCheck.provider(SignupApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.signupRepositoryProvider = DoubleCheck.provider(SignupRepositoryFactory.create(databaseModuleParam, this.signupApiProvider));
        // AccountViewModel is backed by the signup repository, while PasswordViewModel is backed
        // by the AccountRepositoryFactory product assigned above.
        this.accountViewModelProvider = AccountViewModelFactory.create(this.signupRepositoryProvider);
        this.notificationsApiProvider = DoubleCheck.provider(NotificationApiFactory.create(serviceModuleParam, this.retrofitProvider));
        this.notificationsRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(databaseModuleParam, this.notificationsApiProvider));
        // This last view-model provider must be set before any screen is injected, because
        // createViewModelFactory() puts all eleven view-model providers into an ImmutableMap on
        // every call, and a null value would make that map fail.
        this.notificationsViewModelProvider = NotificationsViewModelFactory.create(this.notificationsRepositoryProvider);
    }

    /**
     * Hands the application two objects: a newly built DispatchingAndroidInjector over the
     * 31-entry map, and a new SessionStore over the scoped SharedPreferences. A repeated call
     * builds and passes fresh instances again rather than reusing the earlier ones.
     */
    private MyApplication injectMyApplication(MyApplication myApplicationParam) {
        MyApplicationInjector.setInjector(myApplicationParam, getDispatchingAndroidInjectorOfObject());
        MyApplicationInjector.setComponent(myApplicationParam, getSessionStoreOfSessionStore());
        return myApplicationParam;
    }

    @Override
    public void inject(MyApplication myApplicationParam) {
        // Entry point for the application object. Activities and fragments are not injected here
        // but later, through the dispatching injector set on the application.
        injectMyApplication(myApplicationParam);
    }

    /**
     * Collects the only two caller-supplied inputs. Every other module is created inside build(),
     * so callers cannot swap ServiceModule, DatabaseModule or PreferencesModule through this
     * builder.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private MyApplication applicationParam;
        private ApplicationModule applicationModuleParam;

        @Override
        public AppComponent build() {
            // If either field is still null, checkBuilderRequirement throws IllegalStateException
            // naming the missing type. This stops a component from being built without its
            // application or ApplicationModule.
            Preconditions.checkBuilderRequirement(this.applicationParam, MyApplication.class);
            Preconditions.checkBuilderRequirement(this.applicationModuleParam, ApplicationModule.class);
            // The three modules are new objects made with no-argument constructors. The same
            // DatabaseModule object goes both into initialize() and into the field that
            // ExecutorModule calls read later.
            return new DaggerAppComponent(this.applicationModuleParam, new ServiceModule(), new DatabaseModule(), new PreferencesModule(), this.applicationParam);
        }

        @Override
        public Builder application(MyApplication applicationParam) {
            // checkNotNull rejects a null right away, so a null never reaches build() or the
            // graph. The cast restores the type after the generic check.
            this.applicationParam = (MyApplication) Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            // Same null rule as application(). Returning this lets the two setters be chained
            // before build().
            this.applicationModuleParam = (ApplicationModule) Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }
    }

    /**
     * Holds no state, since the constructor ignores its fragment argument. inject() sets one
     * field, a new SessionStore over the scoped SharedPreferences. Every subcomponent below
     * follows this shape: an empty constructor, with dependencies fetched from the outer component
     * at injection time.
     */
    private final class MiscFragmentSubcomponentImpl implements MiscSubcomponent {
        private MiscFragmentSubcomponentImpl(MiscFragment miscFragmentParam) {
        }

        private MiscFragment injectMiscFragment(MiscFragment miscFragmentParam) {
            MiscFragmentInjector.injectSessionStore(miscFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return miscFragmentParam;
        }

        @Override
        public void inject(MiscFragment miscFragmentParam) {
            injectMiscFragment(miscFragmentParam);
        }
    }

    /**
     * Builders are reached only through the class-to-builder map. create() runs checkNotNull on
     * the target, so a null fragment fails there with a NullPointerException before any
     * subcomponent exists.
     */
    private final class MiscFragmentSubcomponentBuilder implements MiscSubcomponent.MiscSubcomponentBuilder {
        private MiscFragmentSubcomponentBuilder() {
        }

        @Override
        public MiscSubcomponent create(MiscFragment miscFragmentParam) {
            Preconditions.checkNotNull(miscFragmentParam);
            return new MiscFragmentSubcomponentImpl(miscFragmentParam);
        }
    }

    /**
     * Profile screen subcomponent. It sets two fields, both made for this injection: a new
     * ViewModelFactory first, then a new SessionStore.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
        private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragmentParam) {
        }

        private ProfileFragment injectProfileFragment(ProfileFragment profileFragmentParam) {
            ProfileFragmentInjector.injectViewModelFactory(profileFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            // injectViewModel is passed the SessionStore returned by
            // getSessionStoreOfSessionStore(), not a view model.
            ProfileFragmentInjector.injectViewModel(profileFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return profileFragmentParam;
        }

        @Override
        public void inject(ProfileFragment profileFragmentParam) {
            injectProfileFragment(profileFragmentParam);
        }
    }

    private final class ProfileFragmentSubcomponentBuilder implements ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
        private ProfileFragmentSubcomponentBuilder() {
        }

        @Override
        public ProfileFragmentSubcomponent create(ProfileFragment profileFragmentParam) {
            Preconditions.checkNotNull(profileFragmentParam);
            return new ProfileFragmentSubcomponentImpl(profileFragmentParam);
        }
    }

    /**
     * Notifications screen subcomponent. Only a ViewModelFactory is set and no repository is
     * handed over directly, so the screen can reach NotificationsViewModel only through that
     * factory's map.
     */
    private final class NotificationsFragmentSubcomponentImpl implements NotificationsFragmentSubcomponent {
        private NotificationsFragmentSubcomponentImpl(NotificationsFragment notificationsFragmentParam) {
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment notificationsFragmentParam) {
            NotificationsFragmentInjector.injectViewModelFactory(notificationsFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return notificationsFragmentParam;
        }

        @Override
        public void inject(NotificationsFragment notificationsFragmentParam) {
            injectNotificationsFragment(notificationsFragmentParam);
        }
    }

    private final class NotificationsFragmentSubcomponentBuilder implements NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder {
        private NotificationsFragmentSubcomponentBuilder() {
        }

        @Override
        public NotificationsFragmentSubcomponent create(NotificationsFragment notificationsFragmentParam) {
            Preconditions.checkNotNull(notificationsFragmentParam);
            return new NotificationsFragmentSubcomponentImpl(notificationsFragmentParam);
        }
    }

    /**
     * Finished day-view subcomponent. It sets the field through FinishedFactoryAssigner rather
     * than an injector helper, and the factory it sets is new for each injection.
     */
    private final class CalendarDayViewFinishedFragmentSubcomponentImpl implements CalendarDayViewFinishedFragmentSubcomponent {
        private CalendarDayViewFinishedFragmentSubcomponentImpl(CalendarDayViewFinishedFragment calendarDayViewFinishedFragmentParam) {
        }

        private CalendarDayViewFinishedFragment injectCalendarDayViewFinishedFragment(CalendarDayViewFinishedFragment calendarDayViewFinishedFragmentParam) {
            FinishedFactoryAssigner.setFinishedFactory(calendarDayViewFinishedFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return calendarDayViewFinishedFragmentParam;
        }

        @Override
        public void inject(CalendarDayViewFinishedFragment calendarDayViewFinishedFragmentParam) {
            injectCalendarDayViewFinishedFragment(calendarDayViewFinishedFragmentParam);
        }
    }

    private final class CalendarDayViewFinishedFragmentSubcomponentBuilder implements CalendarDayViewFinishedFragmentSubcomponent.CalendarDayViewFinishedFragmentSubcomponentBuilder {
        private CalendarDayViewFinishedFragmentSubcomponentBuilder() {
        }

        @Override
        public CalendarDayViewFinishedFragmentSubcomponent create(CalendarDayViewFinishedFragment calendarDayViewFinishedFragmentParam) {
            Preconditions.checkNotNull(calendarDayViewFinishedFragmentParam);
            return new CalendarDayViewFinishedFragmentSubcomponentImpl(calendarDayViewFinishedFragmentParam);
        }
    }

    /**
     * Implements CalendarDayViewActiveFutureFragmentSubcomponent, but is created only for
     * CalendarDayViewActiveFutureFragment through its builder below and the map entry for that
     * class.
     */
    private final class CalendarDayViewActiveFutureFragmentSubcomponentImpl implements CalendarDayViewActiveFutureFragmentSubcomponent {
        private CalendarDayViewActiveFutureFragmentSubcomponentImpl(CalendarDayViewActiveFutureFragment calendarDayViewActiveFutureFragmentParam) {
        }

        private CalendarDayViewActiveFutureFragment injectCalendarDayViewActiveFutureFragment(CalendarDayViewActiveFutureFragment calendarDayViewActiveFutureFragmentParam) {
            // The single field set is a new ViewModelFactory over the same eleven shared
            // view-model providers that every other screen's factory holds.
            ActiveFutureFactoryAssigner.setActiveFutureFactory(calendarDayViewActiveFutureFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return calendarDayViewActiveFutureFragmentParam;
        }

        @Override
        public void inject(CalendarDayViewActiveFutureFragment calendarDayViewActiveFutureFragmentParam) {
            injectCalendarDayViewActiveFutureFragment(calendarDayViewActiveFutureFragmentParam);
        }
    }

    private final class CalendarDayViewActiveFutureFragmentSubcomponentBuilder implements CalendarDayViewActiveFutureFragmentSubcomponent.CalendarDayViewActiveFutureFragmentSubcomponentBuilder {
        private CalendarDayViewActiveFutureFragmentSubcomponentBuilder() {
        }

        @Override
        public CalendarDayViewActiveFutureFragmentSubcomponent create(CalendarDayViewActiveFutureFragment calendarDayViewActiveFutureFragmentParam) {
            Preconditions.checkNotNull(calendarDayViewActiveFutureFragmentParam);
            return new CalendarDayViewActiveFutureFragmentSubcomponentImpl(calendarDayViewActiveFutureFragmentParam);
        }
    }

    /**
     * Cancelled-history details subcomponent. It sets two fields in order: a SessionStore passed
     * as the reservation store, then a new ViewModelFactory.
     */
    private final class CanceledHistoryDetailsFragmentSubcomponentImpl implements CanceledHistoryDetailsFragmentSubcomponent {
        private CanceledHistoryDetailsFragmentSubcomponentImpl(CanceledHistoryDetailsFragment canceledHistoryDetailsFragmentParam) {
        }

        private CanceledHistoryDetailsFragment injectCanceledHistoryDetailsFragment(CanceledHistoryDetailsFragment canceledHistoryDetailsFragmentParam) {
            CanceledHistoryDetailsInjector.setReservationStore(canceledHistoryDetailsFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            CanceledHistoryDetailsInjector.setViewModelFactory(canceledHistoryDetailsFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return canceledHistoryDetailsFragmentParam;
        }

        @Override
        public void inject(CanceledHistoryDetailsFragment canceledHistoryDetailsFragmentParam) {
            injectCanceledHistoryDetailsFragment(canceledHistoryDetailsFragmentParam);
        }
    }

    private final class CanceledHistoryDetailsFragmentSubcomponentBuilder implements CanceledHistoryDetailsFragmentSubcomponent.CanceledHistoryDetailsFragmentSubcomponentBuilder {
        private CanceledHistoryDetailsFragmentSubcomponentBuilder() {
        }

        @Override
        public CanceledHistoryDetailsFragmentSubcomponent create(CanceledHistoryDetailsFragment canceledHistoryDetailsFragmentParam) {
            Preconditions.checkNotNull(canceledHistoryDetailsFragmentParam);
            return new CanceledHistoryDetailsFragmentSubcomponentImpl(canceledHistoryDetailsFragmentParam);
        }
    }

    /**
     * Cancelled-history list subcomponent. It receives only a new ViewModelFactory.
     */
    private final class CanceledHistoryFragmentSubcomponentImpl implements CanceledHistoryFragmentSubcomponent {
        private CanceledHistoryFragmentSubcomponentImpl(CanceledHistoryFragment canceledHistoryFragmentParam) {
        }

        private CanceledHistoryFragment injectCanceledHistoryFragment(CanceledHistoryFragment canceledHistoryFragmentParam) {
            CanceledHistoryInjector.setViewModelFactory(canceledHistoryFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return canceledHistoryFragmentParam;
        }

        @Override
        public void inject(CanceledHistoryFragment canceledHistoryFragmentParam) {
            injectCanceledHistoryFragment(canceledHistoryFragmentParam);
        }
    }

    private final class CanceledHistoryFragmentSubcomponentBuilder implements CanceledHistoryFragmentSubcomponent.CanceledHistoryFragmentSubcomponentBuilder {
        private CanceledHistoryFragmentSubcomponentBuilder() {
        }

        @Override
        public CanceledHistoryFragmentSubcomponent create(CanceledHistoryFragment canceledHistoryFragmentParam) {
            Preconditions.checkNotNull(canceledHistoryFragmentParam);
            return new CanceledHistoryFragmentSubcomponentImpl(canceledHistoryFragmentParam);
        }
    }

    /**
     * Station screen subcomponent. It receives a SessionStore through injectNavigator, a new
     * ViewModelFactory, and the scoped HistoryRepository through injectPresenter.
     */
    private final class StationFragmentSubcomponentImpl implements StationFragmentSubcomponent {
        private StationFragmentSubcomponentImpl(StationFragment stationFragmentParam) {
        }

        private StationFragment injectStationFragment(StationFragment stationFragmentParam) {
            StationFragmentInjector.injectNavigator(stationFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            StationFragmentInjector.injectViewModelFactory(stationFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            // This is the same HistoryRepository object that HistoryDetailsFragment receives and
            // that historyViewModelProvider was built on. The first get() creates it if no earlier
            // screen has done so.
            StationFragmentInjector.injectPresenter(stationFragmentParam, (HistoryRepository) DaggerAppComponent.this.historyRepositoryProvider.get());
            return stationFragmentParam;
        }

        @Override
        public void inject(StationFragment stationFragmentParam) {
            injectStationFragment(stationFragmentParam);
        }
    }

    private final class StationFragmentSubcomponentBuilder implements StationFragmentSubcomponent.StationFragmentSubcomponentBuilder {
        private StationFragmentSubcomponentBuilder() {
        }

        @Override
        public StationFragmentSubcomponent create(StationFragment stationFragmentParam) {
            Preconditions.checkNotNull(stationFragmentParam);
            return new StationFragmentSubcomponentImpl(stationFragmentParam);
        }
    }

    /**
     * Implements CalendarFragmentSubcomponent and is created only for CalendarFragment.
     */
    private final class CalendarFragmentSubcomponentImpl implements CalendarFragmentSubcomponent {
        private CalendarFragmentSubcomponentImpl(CalendarFragment calendarFragmentParam) {
        }

        private CalendarFragment injectCalendarFragment(CalendarFragment calendarFragmentParam) {
            // The calendar screen uses the FragmentFactoryInjector helper, and its only field is a
            // new ViewModelFactory.
            FragmentFactoryInjector.injectViewModelFactory(calendarFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return calendarFragmentParam;
        }

        @Override
        public void inject(CalendarFragment calendarFragmentParam) {
            injectCalendarFragment(calendarFragmentParam);
        }
    }

    private final class CalendarFragmentSubcomponentBuilder implements CalendarFragmentSubcomponent.CalendarFragmentSubcomponentBuilder {
        private CalendarFragmentSubcomponentBuilder() {
        }

        @Override
        public CalendarFragmentSubcomponent create(CalendarFragment calendarFragmentParam) {
            Preconditions.checkNotNull(calendarFragmentParam);
            return new CalendarFragmentSubcomponentImpl(calendarFragmentParam);
        }
    }

    /**
     * Implements StationInfoReserveTimeFragmentSubcomponent and is created only for
     * StationInfoReserveTimeFragment.
     */
    private final class StationInfoReserveTimeFragmentSubcomponentImpl implements StationInfoReserveTimeFragmentSubcomponent {
        private StationInfoReserveTimeFragmentSubcomponentImpl(StationInfoReserveTimeFragment stationInfoReserveTimeFragmentParam) {
        }

        private StationInfoReserveTimeFragment injectStationInfoReserveTimeFragment(StationInfoReserveTimeFragment stationInfoReserveTimeFragmentParam) {
            // The only dependency this fragment gets: the scoped StationRepository. It
            // receives no view-model factory or session store.
            StationInfoReserveTimeFragmentInjector.injectPresenter(stationInfoReserveTimeFragmentParam, (StationRepository) DaggerAppComponent.this.reservationRepositoryProvider.get());
            return stationInfoReserveTimeFragmentParam;
        }

        @Override
        public void inject(StationInfoReserveTimeFragment stationInfoReserveTimeFragmentParam) {
            injectStationInfoReserveTimeFragment(stationInfoReserveTimeFragmentParam);
        }
    }

    private final class StationInfoReserveTimeFragmentSubcomponentBuilder implements StationInfoReserveTimeFragmentSubcomponent.StationInfoReserveTimeFragmentSubcomponentBuilder {
        private StationInfoReserveTimeFragmentSubcomponentBuilder() {
        }

        @Override
        public StationInfoReserveTimeFragmentSubcomponent create(StationInfoReserveTimeFragment stationInfoReserveTimeFragmentParam) {
            Preconditions.checkNotNull(stationInfoReserveTimeFragmentParam);
            return new StationInfoReserveTimeFragmentSubcomponentImpl(stationInfoReserveTimeFragmentParam);
        }
    }

    /**
     * Implements StationInfoFragmentSubcomponent and is created only for Station_InfoFragment.
     */
    private final class StationInfoFragmentSubcomponentImpl implements StationInfoFragmentSubcomponent {
        private StationInfoFragmentSubcomponentImpl(Station_InfoFragment station_InfoFragmentParam) {
        }

        private Station_InfoFragment injectStation_InfoFragment(Station_InfoFragment station_InfoFragmentParam) {
            // The scoped ChargingRepository, the same instance the ChargingViewModel provider is
            // built on.
            StationInfoFragmentInjector.injectPresenter(station_InfoFragmentParam, (ChargingRepository) DaggerAppComponent.this.chargingRepositoryProvider.get());
            // After the presenter, the fragment gets a new ViewModelFactory and then a
            // SessionStore through injectNavigator, each created for this injection.
            StationInfoFragmentInjector.injectViewModelFactory(station_InfoFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            StationInfoFragmentInjector.injectNavigator(station_InfoFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return station_InfoFragmentParam;
        }

        @Override
        public void inject(Station_InfoFragment station_InfoFragmentParam) {
            injectStation_InfoFragment(station_InfoFragmentParam);
        }
    }

    private final class StationInfoFragmentSubcomponentBuilder implements StationInfoFragmentSubcomponent.StationInfoFragmentSubcomponentBuilder {
        private StationInfoFragmentSubcomponentBuilder() {
        }

        @Override
        public StationInfoFragmentSubcomponent create(Station_InfoFragment station_InfoFragmentParam) {
            Preconditions.checkNotNull(station_InfoFragmentParam);
            return new StationInfoFragmentSubcomponentImpl(station_InfoFragmentParam);
        }
    }

    /**
     * Favourites screen subcomponent. It sets a SessionStore first, then a new ViewModelFactory.
     */
    private final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent {
        private FavoritesFragmentSubcomponentImpl(FavoritesFragment favoritesFragmentParam) {
        }

        private FavoritesFragment injectFavoritesFragment(FavoritesFragment favoritesFragmentParam) {
            FavoritesFragmentInjector.injectSessionStore(favoritesFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            FavoritesFragmentInjector.injectViewModelFactory(favoritesFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return favoritesFragmentParam;
        }

        @Override
        public void inject(FavoritesFragment favoritesFragmentParam) {
            injectFavoritesFragment(favoritesFragmentParam);
        }
    }

    private final class FavoritesFragmentSubcomponentBuilder implements FavoritesFragmentSubcomponent.FavoritesFragmentSubcomponentBuilder {
        private FavoritesFragmentSubcomponentBuilder() {
        }

        @Override
        public FavoritesFragmentSubcomponent create(FavoritesFragment favoritesFragmentParam) {
            Preconditions.checkNotNull(favoritesFragmentParam);
            return new FavoritesFragmentSubcomponentImpl(favoritesFragmentParam);
        }
    }

    /**
     * Implements TermsOfServiceDetailsFragmentSubcomponent and is created only for
     * TermsOfServiceDetailsFragment.
     */
    private final class TermsOfServiceDetailsFragmentSubcomponentImpl implements TermsOfServiceDetailsFragmentSubcomponent {
        private TermsOfServiceDetailsFragmentSubcomponentImpl(TermsOfServiceDetailsFragment termsOfServiceDetailsFragmentParam) {
        }

        /**
         * The body is empty, so nothing is set on the fragment. The subcomponent still matters:
         * the map entry keyed by TermsOfServiceDetailsFragment.class lets the dispatching injector
         * accept that class.
         */
        @Override
        public void inject(TermsOfServiceDetailsFragment termsOfServiceDetailsFragmentParam) {
        }
    }

    private final class TermsOfServiceDetailsFragmentSubcomponentBuilder implements TermsOfServiceDetailsFragmentSubcomponent.TermsOfServiceDetailsFragmentSubcomponentBuilder {
        private TermsOfServiceDetailsFragmentSubcomponentBuilder() {
        }

        @Override
        public TermsOfServiceDetailsFragmentSubcomponent create(TermsOfServiceDetailsFragment termsOfServiceDetailsFragmentParam) {
            Preconditions.checkNotNull(termsOfServiceDetailsFragmentParam);
            return new TermsOfServiceDetailsFragmentSubcomponentImpl(termsOfServiceDetailsFragmentParam);
        }
    }

    /**
     * Implements StationInfoResereFinalFragmentSubcomponent and is created only for
     * StationInfoResereFinalFragment.
     */
    private final class StationInfoResereFinalFragmentSubcomponentImpl implements StationInfoResereFinalFragmentSubcomponent {
        private StationInfoResereFinalFragmentSubcomponentImpl(StationInfoResereFinalFragment stationInfoResereFinalFragmentParam) {
        }

        /**
         * Final reservation-step subcomponent. It sets a SessionStore through injectNavigator and
         * a new ViewModelFactory, and gets no repository directly.
         */
        private StationInfoResereFinalFragment injectStationInfoResereFinalFragment(StationInfoResereFinalFragment stationInfoResereFinalFragmentParam) {
            StationInfoResereFinalFragmentInjector.injectNavigator(stationInfoResereFinalFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            StationInfoResereFinalFragmentInjector.injectViewModelFactory(stationInfoResereFinalFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return stationInfoResereFinalFragmentParam;
        }

        @Override
        public void inject(StationInfoResereFinalFragment stationInfoResereFinalFragmentParam) {
            injectStationInfoResereFinalFragment(stationInfoResereFinalFragmentParam);
        }
    }

    private final class StationInfoResereFinalFragmentSubcomponentBuilder implements StationInfoResereFinalFragmentSubcomponent.StationInfoResereFinalFragmentSubcomponentBuilder {
        private StationInfoResereFinalFragmentSubcomponentBuilder() {
        }

        @Override
        public StationInfoResereFinalFragmentSubcomponent create(StationInfoResereFinalFragment stationInfoResereFinalFragmentParam) {
            Preconditions.checkNotNull(stationInfoResereFinalFragmentParam);
            return new StationInfoResereFinalFragmentSubcomponentImpl(stationInfoResereFinalFragmentParam);
        }
    }

    /**
     * History list subcomponent. injectRepository is passed a SessionStore, and a new
     * ViewModelFactory follows it.
     */
    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
        private HistoryFragmentSubcomponentImpl(HistoryFragment historyFragmentParam) {
        }

        private HistoryFragment injectHistoryFragment(HistoryFragment historyFragmentParam) {
            HistoryFragmentInjector.injectRepository(historyFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            HistoryFragmentInjector.injectViewModelFactory(historyFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return historyFragmentParam;
        }

        @Override
        public void inject(HistoryFragment historyFragmentParam) {
            injectHistoryFragment(historyFragmentParam);
        }
    }

    private final class HistoryFragmentSubcomponentBuilder implements HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder {
        private HistoryFragmentSubcomponentBuilder() {
        }

        @Override
        public HistoryFragmentSubcomponent create(HistoryFragment historyFragmentParam) {
            Preconditions.checkNotNull(historyFragmentParam);
            return new HistoryFragmentSubcomponentImpl(historyFragmentParam);
        }
    }

    private final class HistoryDetailsFragmentSubcomponentImpl implements HistoryDetailsFragmentSubcomponent {
        private HistoryDetailsFragmentSubcomponentImpl(HistoryDetailsFragment historyDetailsFragmentParam) {
        }

        private HistoryDetailsFragment injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragmentParam) {
            // injectViewModel receives the scoped HistoryRepository, cast from the raw provider,
            // rather than a view model.
            HistoryDetailsFragmentInjector.injectViewModel(historyDetailsFragmentParam, (HistoryRepository) DaggerAppComponent.this.historyRepositoryProvider.get());
            HistoryDetailsFragmentInjector.injectViewModelFactory(historyDetailsFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return historyDetailsFragmentParam;
        }

        @Override
        public void inject(HistoryDetailsFragment historyDetailsFragmentParam) {
            injectHistoryDetailsFragment(historyDetailsFragmentParam);
        }
    }

    private final class HistoryDetailsFragmentSubcomponentBuilder implements HistoryDetailsFragmentSubcomponent.HistoryDetailsFragmentSubcomponentBuilder {
        private HistoryDetailsFragmentSubcomponentBuilder() {
        }

        @Override
        public HistoryDetailsFragmentSubcomponent create(HistoryDetailsFragment historyDetailsFragmentParam) {
            Preconditions.checkNotNull(historyDetailsFragmentParam);
            return new HistoryDetailsFragmentSubcomponentImpl(historyDetailsFragmentParam);
        }
    }

    /**
     * Personal-info subcomponent. It sets a new ViewModelFactory first, then passes a SessionStore
     * through injectViewModel.
     */
    private final class PersonalInfoFragmentSubcomponentImpl implements PersonalInfoFragmentSubcomponent {
        private PersonalInfoFragmentSubcomponentImpl(PersonalInfoFragment personalInfoFragmentParam) {
        }

        private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragmentParam) {
            PersonalInfoFragmentInjector.injectViewModelFactory(personalInfoFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            PersonalInfoFragmentInjector.injectViewModel(personalInfoFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return personalInfoFragmentParam;
        }

        @Override
        public void inject(PersonalInfoFragment personalInfoFragmentParam) {
            injectPersonalInfoFragment(personalInfoFragmentParam);
        }
    }

    private final class PersonalInfoFragmentSubcomponentBuilder implements PersonalInfoFragmentSubcomponent.PersonalInfoFragmentSubcomponentBuilder {
        private PersonalInfoFragmentSubcomponentBuilder() {
        }

        @Override
        public PersonalInfoFragmentSubcomponent create(PersonalInfoFragment personalInfoFragmentParam) {
            Preconditions.checkNotNull(personalInfoFragmentParam);
            return new PersonalInfoFragmentSubcomponentImpl(personalInfoFragmentParam);
        }
    }

    /**
     * Notifications step of account creation. It sets three fields: a new ViewModelFactory, the
     * shared scoped ModelDao, and a new SessionStore.
     */
    private final class NotificationsCreateAccountFragmentSubcomponentImpl implements NotificationsCreateAccountFragmentSubcomponent {
        private NotificationsCreateAccountFragmentSubcomponentImpl(NotificationsCreateAccountFragment notificationsCreateAccountFragmentParam) {
        }

        private NotificationsCreateAccountFragment injectNotificationsCreateAccountFragment(NotificationsCreateAccountFragment notificationsCreateAccountFragmentParam) {
            NotificationsCreateAccountFragmentInjector.injectViewModelFactory(notificationsCreateAccountFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            // If no earlier screen has read modelDaoProvider, this get() creates the local
            // database and then the DAO.
            NotificationsCreateAccountFragmentInjector.injectRepository(notificationsCreateAccountFragmentParam, (ModelDao) DaggerAppComponent.this.modelDaoProvider.get());
            NotificationsCreateAccountFragmentInjector.injectSessionManager(notificationsCreateAccountFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return notificationsCreateAccountFragmentParam;
        }

        @Override
        public void inject(NotificationsCreateAccountFragment notificationsCreateAccountFragmentParam) {
            injectNotificationsCreateAccountFragment(notificationsCreateAccountFragmentParam);
        }
    }

    private final class NotificationsCreateAccountFragmentSubcomponentBuilder implements NotificationsCreateAccountFragmentSubcomponent.NotificationsCreateAccountFragmentSubcomponentBuilder {
        private NotificationsCreateAccountFragmentSubcomponentBuilder() {
        }

        @Override
        public NotificationsCreateAccountFragmentSubcomponent create(NotificationsCreateAccountFragment notificationsCreateAccountFragmentParam) {
            Preconditions.checkNotNull(notificationsCreateAccountFragmentParam);
            return new NotificationsCreateAccountFragmentSubcomponentImpl(notificationsCreateAccountFragmentParam);
        }
    }

    /**
     * Implements AddElectricVehicleFragmentSubcomponent and is created only for
     * AddElectricVehicleFragment.
     */
    private final class AddElectricVehicleFragmentSubcomponentImpl implements AddElectricVehicleFragmentSubcomponent {
        private AddElectricVehicleFragmentSubcomponentImpl(AddElectricVehicleFragment addElectricVehicleFragmentParam) {
        }

        private AddElectricVehicleFragment injectAddElectricVehicleFragment(AddElectricVehicleFragment addElectricVehicleFragmentParam) {
            // The add-vehicle screen gets four fields in order: a new ViewModelFactory, a new
            // SessionStore, an executor, and the scoped ModelDao.
            AddElectricVehicleFragmentInjector.injectViewModelFactory(addElectricVehicleFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            AddElectricVehicleFragmentInjector.injectSessionManager(addElectricVehicleFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // ExecutorModule is called at each injection with the stored DatabaseModule. No
            // DoubleCheck wraps it in this class, so nothing here makes fragments share one
            // executor.
            AddElectricVehicleFragmentInjector.injectExecutor(addElectricVehicleFragmentParam, ExecutorModule.provideExecutor(DaggerAppComponent.this.valuesValueMapModule));
            // The DAO is the shared scoped instance. Reading it here can be the first time the
            // local database is built if no create-account screen has been injected yet.
            AddElectricVehicleFragmentInjector.injectRepository(addElectricVehicleFragmentParam, (ModelDao) DaggerAppComponent.this.modelDaoProvider.get());
            return addElectricVehicleFragmentParam;
        }

        @Override
        public void inject(AddElectricVehicleFragment addElectricVehicleFragmentParam) {
            injectAddElectricVehicleFragment(addElectricVehicleFragmentParam);
        }
    }

    private final class AddElectricVehicleFragmentSubcomponentBuilder implements AddElectricVehicleFragmentSubcomponent.AddElectricVehicleFragmentSubcomponentBuilder {
        private AddElectricVehicleFragmentSubcomponentBuilder() {
        }

        @Override
        public AddElectricVehicleFragmentSubcomponent create(AddElectricVehicleFragment addElectricVehicleFragmentParam) {
            Preconditions.checkNotNull(addElectricVehicleFragmentParam);
            return new AddElectricVehicleFragmentSubcomponentImpl(addElectricVehicleFragmentParam);
        }
    }

    /**
     * Implements VehiclesFragmentSubcomponent and is created only for VehiclesFragment.
     */
    private final class VehiclesFragmentSubcomponentImpl implements VehiclesFragmentSubcomponent {
        private VehiclesFragmentSubcomponentImpl(VehiclesFragment vehiclesFragmentParam) {
        }

        private VehiclesFragment injectVehiclesFragment(VehiclesFragment vehiclesFragmentParam) {
            VehiclesFragmentInjector.injectViewModel(vehiclesFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            VehiclesFragmentInjector.injectViewModelFactory(vehiclesFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return vehiclesFragmentParam;
        }

        @Override
        public void inject(VehiclesFragment vehiclesFragmentParam) {
            injectVehiclesFragment(vehiclesFragmentParam);
        }
    }

    private final class VehiclesFragmentSubcomponentBuilder implements VehiclesFragmentSubcomponent.VehiclesFragmentSubcomponentBuilder {
        private VehiclesFragmentSubcomponentBuilder() {
        }

        @Override
        public VehiclesFragmentSubcomponent create(VehiclesFragment vehiclesFragmentParam) {
            Preconditions.checkNotNull(vehiclesFragmentParam);
            return new VehiclesFragmentSubcomponentImpl(vehiclesFragmentParam);
        }
    }

    /**
     * List-map subcomponent. It sets the scoped MapRepository as presenter, a new
     * ViewModelFactory, and a SessionStore as navigator.
     */
    private final class ListMapFragmentSubcomponentImpl implements ListMapFragmentSubcomponent {
        private ListMapFragmentSubcomponentImpl(List_MapFragment list_MapFragmentParam) {
        }

        private List_MapFragment injectList_MapFragment(List_MapFragment list_MapFragmentParam) {
            // The presenter is the same MapRepository object that MapFragment receives through
            // setApiClient, so both screens share its state.
            ListMapFragmentInjector.injectPresenter(list_MapFragmentParam, (MapRepository) DaggerAppComponent.this.mapRepositoryProvider.get());
            ListMapFragmentInjector.injectViewModelFactory(list_MapFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            ListMapFragmentInjector.injectNavigator(list_MapFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return list_MapFragmentParam;
        }

        @Override
        public void inject(List_MapFragment list_MapFragmentParam) {
            injectList_MapFragment(list_MapFragmentParam);
        }
    }

    private final class ListMapFragmentSubcomponentBuilder implements ListMapFragmentSubcomponent.ListMapFragmentSubcomponentBuilder {
        private ListMapFragmentSubcomponentBuilder() {
        }

        @Override
        public ListMapFragmentSubcomponent create(List_MapFragment list_MapFragmentParam) {
            Preconditions.checkNotNull(list_MapFragmentParam);
            return new ListMapFragmentSubcomponentImpl(list_MapFragmentParam);
        }
    }

    /**
     * Map screen subcomponent. It sets its fields through MapFragmentFieldSetters rather than an
     * injector helper.
     */
    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
        private MapFragmentSubcomponentImpl(MapFragment mapFragmentParam) {
        }

        private MapFragment injectMapFragment(MapFragment mapFragmentParam) {
            // setApiClient is handed the scoped MapRepository, cast from the raw provider.
            MapFragmentFieldSetters.setApiClient(mapFragmentParam, (MapRepository) DaggerAppComponent.this.mapRepositoryProvider.get());
            MapFragmentFieldSetters.setViewModelFactory(mapFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            MapFragmentFieldSetters.setSessionPrefs(mapFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            return mapFragmentParam;
        }

        @Override
        public void inject(MapFragment mapFragmentParam) {
            injectMapFragment(mapFragmentParam);
        }
    }

    private final class MapFragmentSubcomponentBuilder implements MapFragmentSubcomponent.MapFragmentSubcomponentBuilder {
        private MapFragmentSubcomponentBuilder() {
        }

        @Override
        public MapFragmentSubcomponent create(MapFragment mapFragmentParam) {
            Preconditions.checkNotNull(mapFragmentParam);
            return new MapFragmentSubcomponentImpl(mapFragmentParam);
        }
    }

    /**
     * Implements AcknowledgeFragmentSubcomponent and is created only for AcknowledgeFragment.
     */
    private final class AcknowledgeFragmentSubcomponentImpl implements AcknowledgeFragmentSubcomponent {
        private AcknowledgeFragmentSubcomponentImpl(AcknowledgeFragment acknowledgeFragmentParam) {
        }

        /**
         * The body is empty, so nothing is set. The subcomponent exists so the map entry for
         * AcknowledgeFragment.class can resolve during dispatching.
         */
        @Override
        public void inject(AcknowledgeFragment acknowledgeFragmentParam) {
        }
    }

    private final class AcknowledgeFragmentSubcomponentBuilder implements AcknowledgeFragmentSubcomponent.AcknowledgeFragmentSubcomponentBuilder {
        private AcknowledgeFragmentSubcomponentBuilder() {
        }

        @Override
        public AcknowledgeFragmentSubcomponent create(AcknowledgeFragment acknowledgeFragmentParam) {
            Preconditions.checkNotNull(acknowledgeFragmentParam);
            return new AcknowledgeFragmentSubcomponentImpl(acknowledgeFragmentParam);
        }
    }

    /**
     * Settings subcomponent. It sets three fields, each built for this injection: a SessionStore,
     * an AuthApiClient and a ViewModelFactory.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragmentParam) {
        }

        /**
         * This returns a new AuthApiClient on each call, wrapping the one scoped
         * LoginApi. Each settings fragment gets its own client over a shared API.
         */
        private AuthApiClient createAuthApiClient() {
            return new AuthApiClient((LoginApi) DaggerAppComponent.this.loginApiProvider.get());
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragmentParam) {
            SettingsFragmentInjector.injectViewModel(settingsFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // The value from createAuthApiClient() is passed as the settings dependency, so two
            // settings screens never share a client object.
            SettingsFragmentInjector.injectSettingsDependency(settingsFragmentParam, createAuthApiClient());
            SettingsFragmentInjector.injectViewModelFactory(settingsFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            return settingsFragmentParam;
        }

        @Override
        public void inject(SettingsFragment settingsFragmentParam) {
            injectSettingsFragment(settingsFragmentParam);
        }
    }

    private final class SettingsFragmentSubcomponentBuilder implements SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
        private SettingsFragmentSubcomponentBuilder() {
        }

        @Override
        public SettingsFragmentSubcomponent create(SettingsFragment settingsFragmentParam) {
            Preconditions.checkNotNull(settingsFragmentParam);
            return new SettingsFragmentSubcomponentImpl(settingsFragmentParam);
        }
    }

    /**
     * Forgot-password subcomponent. It sets a SessionStore, an AuthApiClient as its repository,
     * and an executor from ExecutorModule.
     */
    private final class ForgetPasswordFragmentSubcomponentImpl implements ForgetPasswordFragmentSubcomponent {
        private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment forgetPasswordFragmentParam) {
        }

        /**
         * A new AuthApiClient on each call, over the one scoped LoginApi. Clients built in
         * different subcomponents therefore all go through the same API object.
         */
        private AuthApiClient createAuthApiClient() {
            return new AuthApiClient((LoginApi) DaggerAppComponent.this.loginApiProvider.get());
        }

        private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragmentParam) {
            ForgetPasswordFragmentInjector.injectSessionManager(forgetPasswordFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            ForgetPasswordFragmentInjector.injectRepository(forgetPasswordFragmentParam, createAuthApiClient());
            // The executor is whatever ExecutorModule.provideExecutor returns for the stored
            // DatabaseModule when this line runs.
            ForgetPasswordFragmentInjector.injectExecutor(forgetPasswordFragmentParam, ExecutorModule.provideExecutor(DaggerAppComponent.this.valuesValueMapModule));
            return forgetPasswordFragmentParam;
        }

        @Override
        public void inject(ForgetPasswordFragment forgetPasswordFragmentParam) {
            injectForgetPasswordFragment(forgetPasswordFragmentParam);
        }
    }

    private final class ForgetPasswordFragmentSubcomponentBuilder implements ForgetPasswordFragmentSubcomponent.ForgetPasswordFragmentSubcomponentBuilder {
        private ForgetPasswordFragmentSubcomponentBuilder() {
        }

        @Override
        public ForgetPasswordFragmentSubcomponent create(ForgetPasswordFragment forgetPasswordFragmentParam) {
            Preconditions.checkNotNull(forgetPasswordFragmentParam);
            return new ForgetPasswordFragmentSubcomponentImpl(forgetPasswordFragmentParam);
        }
    }

    /**
     * Create-account subcomponent. It sets four fields: the scoped ModelDao, a new
     * ViewModelFactory, a new SessionStore, and an executor.
     */
    private final class CreateAccountFragmentSubcomponentImpl implements CreateAccountFragmentSubcomponent {
        private CreateAccountFragmentSubcomponentImpl(CreateAccountFragment createAccountFragmentParam) {
        }

        private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment createAccountFragmentParam) {
            // The first read of modelDaoProvider in the app can happen here, and that read also
            // builds the local database it depends on.
            CreateAccountFragmentInjector.injectRepository(createAccountFragmentParam, (ModelDao) DaggerAppComponent.this.modelDaoProvider.get());
            CreateAccountFragmentInjector.injectViewModelFactory(createAccountFragmentParam, DaggerAppComponent.this.createViewModelFactory());
            CreateAccountFragmentInjector.injectSessionManager(createAccountFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // Obtained from ExecutorModule at injection time, like the forget-password and
            // add-vehicle screens.
            CreateAccountFragmentInjector.injectExecutor(createAccountFragmentParam, ExecutorModule.provideExecutor(DaggerAppComponent.this.valuesValueMapModule));
            return createAccountFragmentParam;
        }

        @Override
        public void inject(CreateAccountFragment createAccountFragmentParam) {
            injectCreateAccountFragment(createAccountFragmentParam);
        }
    }

    private final class CreateAccountFragmentSubcomponentBuilder implements CreateAccountFragmentSubcomponent.CreateAccountFragmentSubcomponentBuilder {
        private CreateAccountFragmentSubcomponentBuilder() {
        }

        @Override
        public CreateAccountFragmentSubcomponent create(CreateAccountFragment createAccountFragmentParam) {
            Preconditions.checkNotNull(createAccountFragmentParam);
            return new CreateAccountFragmentSubcomponentImpl(createAccountFragmentParam);
        }
    }

    /**
     * Login subcomponent. It sets only a SessionStore and an AuthApiClient, with no view-model
     * factory.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
        private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {
        }

        private AuthApiClient createAuthApiClient() {
            return new AuthApiClient((LoginApi) DaggerAppComponent.this.loginApiProvider.get());
        }

        private LoginFragment injectLoginFragment(LoginFragment loginFragmentParam) {
            LoginFragmentInjector.injectSessionManager(loginFragmentParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // The AuthApiClient comes from this class's own helper, so each login injection gets a
            // new client over the one shared LoginApi.
            LoginFragmentInjector.injectRepository(loginFragmentParam, createAuthApiClient());
            return loginFragmentParam;
        }

        @Override
        public void inject(LoginFragment loginFragmentParam) {
            injectLoginFragment(loginFragmentParam);
        }
    }

    private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
        private LoginFragmentSubcomponentBuilder() {
        }

        @Override
        public LoginFragmentSubcomponent create(LoginFragment loginFragmentParam) {
            Preconditions.checkNotNull(loginFragmentParam);
            return new LoginFragmentSubcomponentImpl(loginFragmentParam);
        }
    }

    /**
     * Implements DeepLinkResetPasswordActivitySubcomponent and is created only for
     * DeepLinkResetPasswordActivity.
     */
    private final class DeepLinkResetPasswordActivitySubcomponentImpl implements DeepLinkResetPasswordActivitySubcomponent {
        /**
         * The constructor keeps no reference to the activity. Everything is fetched from the outer
         * component inside inject().
         */
        private DeepLinkResetPasswordActivitySubcomponentImpl(DeepLinkResetPasswordActivity deepLinkResetPasswordActivityParam) {
        }

        private AuthApiClient createAuthApiClient() {
            return new AuthApiClient((LoginApi) DaggerAppComponent.this.loginApiProvider.get());
        }

        private DeepLinkResetPasswordActivity injectDeepLinkResetPasswordActivity(DeepLinkResetPasswordActivity deepLinkResetPasswordActivityParam) {
            // Two separate getSessionStoreOfSessionStore() calls give this activity two distinct
            // SessionStore objects, one through ActivityInjector and one through
            // injectPreferences. Both wrap the same scoped SharedPreferences.
            ActivityInjector.setSessionStore(deepLinkResetPasswordActivityParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            DeepLinkResetPasswordInjector.injectPreferences(deepLinkResetPasswordActivityParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // The auth repository is a new AuthApiClient from the helper above, built over the
            // scoped LoginApi.
            DeepLinkResetPasswordInjector.injectAuthRepository(deepLinkResetPasswordActivityParam, createAuthApiClient());
            return deepLinkResetPasswordActivityParam;
        }

        @Override
        public void inject(DeepLinkResetPasswordActivity deepLinkResetPasswordActivityParam) {
            injectDeepLinkResetPasswordActivity(deepLinkResetPasswordActivityParam);
        }
    }

    private final class DeepLinkResetPasswordActivitySubcomponentBuilder implements DeepLinkResetPasswordActivitySubcomponent.DeepLinkResetPasswordActivitySubcomponentBuilder {
        private DeepLinkResetPasswordActivitySubcomponentBuilder() {
        }

        @Override
        public DeepLinkResetPasswordActivitySubcomponent create(DeepLinkResetPasswordActivity deepLinkResetPasswordActivityParam) {
            Preconditions.checkNotNull(deepLinkResetPasswordActivityParam);
            return new DeepLinkResetPasswordActivitySubcomponentImpl(deepLinkResetPasswordActivityParam);
        }
    }

    /**
     * Implements DashboardActivitySubcomponent and is created only for DashboardActivity.
     */
    private final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
        private DashboardActivitySubcomponentImpl(DashboardActivity dashboardActivityParam) {
        }

        /**
         * Builds a new DispatchingAndroidInjector over the component's 31-entry class-to-builder
         * map and an empty string-keyed map, so fragments dispatched through it resolve to the
         * same builders the application uses.
         */
        private DispatchingAndroidInjector createDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        private DashboardActivity injectDashboardActivity(DashboardActivity dashboardActivityParam) {
            ActivityInjector.setSessionStore(dashboardActivityParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // Order is a SessionStore through ActivityInjector, then the activity's own
            // dispatching injector.
            DashboardActivityInjector.setInjector(dashboardActivityParam, createDispatchingAndroidInjectorOfObject());
            return dashboardActivityParam;
        }

        @Override
        public void inject(DashboardActivity dashboardActivityParam) {
            injectDashboardActivity(dashboardActivityParam);
        }
    }

    private final class DashboardActivitySubcomponentBuilder implements DashboardActivitySubcomponent.DashboardActivitySubcomponentBuilder {
        private DashboardActivitySubcomponentBuilder() {
        }

        @Override
        public DashboardActivitySubcomponent create(DashboardActivity dashboardActivityParam) {
            Preconditions.checkNotNull(dashboardActivityParam);
            return new DashboardActivitySubcomponentImpl(dashboardActivityParam);
        }
    }

    /**
     * Implements InitialActivitySubcomponent and is created only for InitialActivtiy.
     */
    private final class InitialActivitySubcomponentImpl implements InitialActivitySubcomponent {
        private InitialActivitySubcomponentImpl(InitialActivtiy initialActivtiyParam) {
        }

        /**
         * Same construction as the dashboard's helper: a new injector over the same 31-entry map,
         * built for each injection of the initial activity.
         */
        private DispatchingAndroidInjector createDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        private InitialActivtiy injectInitialActivtiy(InitialActivtiy initialActivtiyParam) {
            ActivityInjector.setSessionStore(initialActivtiyParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // The session store is set through the shared ActivityInjector helper before the
            // injector through InitialActivityInjector.
            InitialActivityInjector.setInjector(initialActivtiyParam, createDispatchingAndroidInjectorOfObject());
            return initialActivtiyParam;
        }

        @Override
        public void inject(InitialActivtiy initialActivtiyParam) {
            injectInitialActivtiy(initialActivtiyParam);
        }
    }

    private final class InitialActivitySubcomponentBuilder implements InitialActivitySubcomponent.InitialActivitySubcomponentBuilder {
        private InitialActivitySubcomponentBuilder() {
        }

        @Override
        public InitialActivitySubcomponent create(InitialActivtiy initialActivtiyParam) {
            Preconditions.checkNotNull(initialActivtiyParam);
            return new InitialActivitySubcomponentImpl(initialActivtiyParam);
        }
    }

    /**
     * Implements SplashActivitySubcomponent and is created only for SplashActivity.
     */
    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {
        }

        /**
         * This returns a new ApiVersionRepository on each call, wrapping the one
         * scoped VersionApi.
         */
        private ApiVersionRepository createApiVersionRepository() {
            return new ApiVersionRepository((VersionApi) DaggerAppComponent.this.versionApiProvider.get());
        }

        /**
         * A new AuthApiClient over the scoped LoginApi, built for each splash injection.
         */
        private AuthApiClient createAuthApiClient() {
            return new AuthApiClient((LoginApi) DaggerAppComponent.this.loginApiProvider.get());
        }

        private SplashActivity injectSplashActivity(SplashActivity splashActivityParam) {
            ActivityInjector.setSessionStore(splashActivityParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            // Unlike the dashboard and initial activities, the splash activity takes its injector
            // from the component-level method the application also uses, which likewise builds a
            // new instance on each call.
            SplashActivityInjector.injectDispatchingInjector(splashActivityParam, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // This is a second SessionStore, separate from the one passed a line earlier, but over
            // the same SharedPreferences.
            SplashActivityInjector.injectPreferences(splashActivityParam, DaggerAppComponent.this.getSessionStoreOfSessionStore());
            SplashActivityInjector.injectAuthRepository(splashActivityParam, createAuthApiClient());
            // injectVersionViewModel receives an ApiVersionRepository, built new from the scoped
            // VersionApi.
            SplashActivityInjector.injectVersionViewModel(splashActivityParam, createApiVersionRepository());
            return splashActivityParam;
        }

        @Override
        public void inject(SplashActivity splashActivityParam) {
            injectSplashActivity(splashActivityParam);
        }
    }

    /**
     * Splash builder. create() null-checks the activity and returns a new
     * SplashActivitySubcomponentImpl; a null activity fails here with a NullPointerException.
     */
    private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
        private SplashActivitySubcomponentBuilder() {
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity splashActivityParam) {
            Preconditions.checkNotNull(splashActivityParam);
            return new SplashActivitySubcomponentImpl(splashActivityParam);
        }
    }
}
