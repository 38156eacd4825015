package app.di;

import app.api.PasswordApi;
import app.repository.AccountRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryFactory implements Provider<AccountRepository> {
  private final DatabaseModule module;

  private final Provider<PasswordApi> provider;

  public AccountRepositoryFactory(DatabaseModule module, Provider<PasswordApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountRepositoryFactory create(DatabaseModule module,
      Provider<PasswordApi> provider) {
    return new AccountRepositoryFactory(module, provider);
  }

  public static AccountRepository provideAccountRepository(DatabaseModule instance,
      PasswordApi passwordApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(passwordApi));
  }

  // Each get() builds a new AccountRepository around the PasswordApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, provider.get());
  }
}
