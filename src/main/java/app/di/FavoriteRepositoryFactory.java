package app.di;

import app.api.SignupApi;
import app.repository.ProfileRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRepositoryFactory implements a_2<ProfileRepository> {
  private final DatabaseModule module;

  private final a_2<SignupApi> provider;

  public FavoriteRepositoryFactory(DatabaseModule module, a_2<SignupApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FavoriteRepositoryFactory create(DatabaseModule module,
      a_2<SignupApi> provider) {
    return new FavoriteRepositoryFactory(module, provider);
  }

  public static ProfileRepository provideFavoriteRepository(DatabaseModule instance,
      SignupApi authApi) {
    return c_2.c(instance.provideFavoriteRepository(authApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new ProfileRepository around the SignupApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public ProfileRepository get() {
    return provideFavoriteRepository(module, provider.get());
  }
}
