package app.di;

import app.api.ReservationApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationApiFactory implements Provider<ReservationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public ReservationApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReservationApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new ReservationApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static ReservationApi provideReservationApi(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReservationApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public ReservationApi get() {
    return provideReservationApi(module, provider.get());
  }
}
