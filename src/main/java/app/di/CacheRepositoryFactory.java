package app.di;

import app.api.FavoriteApi;
import app.repository.FavoriteRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheRepositoryFactory implements Provider<FavoriteRepository> {
  private final DatabaseModule module;

  private final Provider<FavoriteApi> provider;

  public CacheRepositoryFactory(DatabaseModule module, Provider<FavoriteApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheRepositoryFactory create(DatabaseModule module,
      Provider<FavoriteApi> provider) {
    return new CacheRepositoryFactory(module, provider);
  }

  public static FavoriteRepository provideCacheRepository(DatabaseModule instance,
      FavoriteApi cacheApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheRepository(cacheApi));
  }

  // Each get() builds a new FavoriteRepository around the FavoriteApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public FavoriteRepository get() {
    return provideCacheRepository(module, provider.get());
  }
}
