package app.di;

import app.api.SignupApi;
import app.repository.SignupRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRepositoryFactory implements Provider<SignupRepository> {
  private final DatabaseModule module;

  private final Provider<SignupApi> provider;

  public FavoriteRepositoryFactory(DatabaseModule module, Provider<SignupApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FavoriteRepositoryFactory create(DatabaseModule module,
      Provider<SignupApi> provider) {
    return new FavoriteRepositoryFactory(module, provider);
  }

  public static SignupRepository provideFavoriteRepository(DatabaseModule instance,
      SignupApi authApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(authApi));
  }

  // Each get() builds a new SignupRepository around the SignupApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public SignupRepository get() {
    return provideFavoriteRepository(module, provider.get());
  }
}
