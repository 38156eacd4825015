package app.di;

import app.api.SignupApi;
import app.repository.SignupRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupRepositoryFactory implements Provider<SignupRepository> {
  private final DatabaseModule module;

  private final Provider<SignupApi> provider;

  public SignupRepositoryFactory(DatabaseModule module, Provider<SignupApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SignupRepositoryFactory create(DatabaseModule module,
      Provider<SignupApi> provider) {
    return new SignupRepositoryFactory(module, provider);
  }

  public static SignupRepository provideSignupRepository(DatabaseModule instance,
      SignupApi signupApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupRepository(signupApi));
  }

  // Each get() builds a new SignupRepository around the SignupApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public SignupRepository get() {
    return provideSignupRepository(module, provider.get());
  }
}
