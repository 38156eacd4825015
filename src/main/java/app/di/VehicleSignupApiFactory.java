package app.di;

import app.api.VehicleSignupApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleSignupApiFactory implements Provider<VehicleSignupApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public VehicleSignupApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleSignupApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new VehicleSignupApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static VehicleSignupApi provideVehicleSignupApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleSignupApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public VehicleSignupApi get() {
    return provideVehicleSignupApi(module, provider.get());
  }
}
