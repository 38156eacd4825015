/*
 * Supplies a VehicleListApi by passing a VehicleApi from the injected provider to
 * DatabaseModule.provideVehicleListApi. get() and the static method both go through that module
 * method, and Preconditions rejects a null it returns.
 */
package app.di;

import app.api.VehicleApi;
import app.repository.VehicleListApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleListApiFactory implements Provider<VehicleListApi> {
  private final DatabaseModule module;

  private final Provider<VehicleApi> provider;

  public VehicleListApiFactory(DatabaseModule module, Provider<VehicleApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleListApiFactory create(DatabaseModule module,
      Provider<VehicleApi> provider) {
    return new VehicleListApiFactory(module, provider);
  }

  public static VehicleListApi provideVehicleListApi(DatabaseModule instance,
      VehicleApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleListApi(api));
  }

  @Override
  public VehicleListApi get() {
    // Takes a fresh VehicleApi from the provider on every call, so sharing depends on that
    // provider.
    return provideVehicleListApi(module, provider.get());
  }
}
