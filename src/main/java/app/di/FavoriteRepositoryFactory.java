/*
 * Supplies a FavoriteRepository by pulling a FavoriteApi from its provider and passing it to
 * DatabaseModule, which wraps it in a new repository.
 */
package app.di;

import app.api.FavoriteApi;
import app.repository.FavoriteRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRepositoryFactory implements Provider<FavoriteRepository> {
  private final DatabaseModule module;

  private final Provider<FavoriteApi> provider;

  public FavoriteRepositoryFactory(DatabaseModule module, Provider<FavoriteApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FavoriteRepositoryFactory create(DatabaseModule module,
      Provider<FavoriteApi> provider) {
    return new FavoriteRepositoryFactory(module, provider);
  }

  public static FavoriteRepository provideFavoriteRepository(DatabaseModule instance,
      FavoriteApi favoriteApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(favoriteApi));
  }

  // Nothing is cached here: every get() builds a new FavoriteRepository, and the static method
  // throws a NullPointerException if the module ever returns null.
  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(module, provider.get());
  }
}
