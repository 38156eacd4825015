package app.di;

import app.api.ReservationApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionApiFactory implements Provider<ReservationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public SessionApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new SessionApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static ReservationApi provideSessionApi(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public ReservationApi get() {
    return provideSessionApi(module, provider.get());
  }
}
