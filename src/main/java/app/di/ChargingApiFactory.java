package app.di;

import app.api.ChargingApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingApiFactory implements Provider<ChargingApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public ChargingApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChargingApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new ChargingApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static ChargingApi provideChargingApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public ChargingApi get() {
    return provideChargingApi(module, provider.get());
  }
}
