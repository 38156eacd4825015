package app.di;

import app.api.PasswordApi;
import app.repository.AccountRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepositoryFactory implements Provider<AccountRepository> {
  private final DatabaseModule module;

  private final Provider<PasswordApi> provider;

  public HistoryRepositoryFactory(DatabaseModule module, Provider<PasswordApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      Provider<PasswordApi> provider) {
    return new HistoryRepositoryFactory(module, provider);
  }

  public static AccountRepository provideHistoryRepository(DatabaseModule instance,
      PasswordApi deviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(deviceApi));
  }

  // Each get() builds a new AccountRepository around the PasswordApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public AccountRepository get() {
    return provideHistoryRepository(module, provider.get());
  }
}
