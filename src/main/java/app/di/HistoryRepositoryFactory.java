package app.di;

import app.api.PasswordApi;
import app.repository.AccountRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepositoryFactory implements a_2<AccountRepository> {
  private final DatabaseModule module;

  private final a_2<PasswordApi> provider;

  public HistoryRepositoryFactory(DatabaseModule module, a_2<PasswordApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      a_2<PasswordApi> provider) {
    return new HistoryRepositoryFactory(module, provider);
  }

  public static AccountRepository provideHistoryRepository(DatabaseModule instance,
      PasswordApi deviceApi) {
    return c_2.c(instance.provideHistoryRepository(deviceApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new AccountRepository around the PasswordApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public AccountRepository get() {
    return provideHistoryRepository(module, provider.get());
  }
}
