package app.di;

import app.api.FavoriteApi;
import app.repository.FavoriteRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheRepositoryFactory implements a_2<FavoriteRepository> {
  private final DatabaseModule module;

  private final a_2<FavoriteApi> provider;

  public CacheRepositoryFactory(DatabaseModule module, a_2<FavoriteApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheRepositoryFactory create(DatabaseModule module,
      a_2<FavoriteApi> provider) {
    return new CacheRepositoryFactory(module, provider);
  }

  public static FavoriteRepository provideCacheRepository(DatabaseModule instance,
      FavoriteApi cacheApi) {
    return c_2.c(instance.provideCacheRepository(cacheApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new FavoriteRepository around the FavoriteApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public FavoriteRepository get() {
    return provideCacheRepository(module, provider.get());
  }
}
