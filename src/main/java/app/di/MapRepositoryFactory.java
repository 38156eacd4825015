/*
 * Supplies a MapRepository built from a StationApi; the API comes from the given provider and
 * DatabaseModule wraps it.
 */
package app.di;

import app.api.StationApi;
import app.repository.MapRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapRepositoryFactory implements Provider<MapRepository> {
  private final DatabaseModule module;

  private final Provider<StationApi> provider;

  public MapRepositoryFactory(DatabaseModule module, Provider<StationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MapRepositoryFactory create(DatabaseModule module,
      Provider<StationApi> provider) {
    return new MapRepositoryFactory(module, provider);
  }

  public static MapRepository provideMapRepository(DatabaseModule instance,
      StationApi stationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapRepository(stationApi));
  }

  // Builds a new repository on each call. A null from the module shows up here as a
  // NullPointerException from the precondition check, not later where the repository is injected.
  @Override
  public MapRepository get() {
    return provideMapRepository(module, provider.get());
  }
}
