package app.di;

import app.api.ChargingApi;
import app.repository.ChargingRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingRepositoryFactory implements Provider<ChargingRepository> {
  private final DatabaseModule module;

  private final Provider<ChargingApi> provider;

  public ChargingRepositoryFactory(DatabaseModule module, Provider<ChargingApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChargingRepositoryFactory create(DatabaseModule module,
      Provider<ChargingApi> provider) {
    return new ChargingRepositoryFactory(module, provider);
  }

  public static ChargingRepository provideChargingRepository(DatabaseModule instance,
      ChargingApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingRepository(api));
  }

  @Override
  public ChargingRepository get() {
    return provideChargingRepository(module, provider.get());
  }
}
