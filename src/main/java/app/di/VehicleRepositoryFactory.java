package app.di;

import app.api.VehicleApi;
import app.repository.VehicleListApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleRepositoryFactory implements Provider<VehicleListApi> {
  private final DatabaseModule module;

  private final Provider<VehicleApi> provider;

  public VehicleRepositoryFactory(DatabaseModule module, Provider<VehicleApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleRepositoryFactory create(DatabaseModule module,
      Provider<VehicleApi> provider) {
    return new VehicleRepositoryFactory(module, provider);
  }

  public static VehicleListApi provideProfileRepository(DatabaseModule instance,
      VehicleApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(api));
  }

  @Override
  public VehicleListApi get() {
    return provideProfileRepository(module, provider.get());
  }
}
