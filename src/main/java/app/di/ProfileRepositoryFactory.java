package app.di;

import app.api.ProfileApi;
import app.repository.ProfileRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryFactory implements Provider<ProfileRepository> {
  private final DatabaseModule module;

  private final Provider<ProfileApi> provider;

  public ProfileRepositoryFactory(DatabaseModule module, Provider<ProfileApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileRepositoryFactory create(DatabaseModule module,
      Provider<ProfileApi> provider) {
    return new ProfileRepositoryFactory(module, provider);
  }

  public static ProfileRepository provideProfileRepository(DatabaseModule instance,
      ProfileApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(api));
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, provider.get());
  }
}
