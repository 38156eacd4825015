package app.di;

import app.api.StationApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationApiFactory implements Provider<StationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public StationApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StationApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new StationApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static StationApi provideStationApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public StationApi get() {
    return provideStationApi(module, provider.get());
  }
}
