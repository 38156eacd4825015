package app.di;

import app.api.VehicleApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleApiFactory implements Provider<VehicleApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public VehicleApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new VehicleApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static VehicleApi provideVehicleApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public VehicleApi get() {
    return provideVehicleApi(module, provider.get());
  }
}
