package app.di;

import app.api.StationApi;
import app.repository.MapRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressRepositoryFactory implements Provider<MapRepository> {
  private final DatabaseModule module;

  private final Provider<StationApi> provider;

  public ProgressRepositoryFactory(DatabaseModule module, Provider<StationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProgressRepositoryFactory create(DatabaseModule module,
      Provider<StationApi> provider) {
    return new ProgressRepositoryFactory(module, provider);
  }

  public static MapRepository provideProgressRepository(DatabaseModule instance,
      StationApi book) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressRepository(book));
  }

  // Each get() builds a new MapRepository around the StationApi the provider returns. Repositories
  // share that API only if the provider hands back the same object.
  @Override
  public MapRepository get() {
    return provideProgressRepository(module, provider.get());
  }
}
