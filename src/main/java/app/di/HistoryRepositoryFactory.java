/*
 * Links the network layer to the data layer: the HistoryApi from the given provider goes into
 * DatabaseModule, which returns a new HistoryRepository around it.
 */
package app.di;

import app.api.HistoryApi;
import app.repository.HistoryRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepositoryFactory implements Provider<HistoryRepository> {
  private final DatabaseModule module;

  private final Provider<HistoryApi> provider;

  public HistoryRepositoryFactory(DatabaseModule module, Provider<HistoryApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      Provider<HistoryApi> provider) {
    return new HistoryRepositoryFactory(module, provider);
  }

  // Usable without a provider when the caller already holds a HistoryApi; the result is
  // null-checked the same way as in get().
  public static HistoryRepository provideHistoryRepository(DatabaseModule instance,
      HistoryApi historyApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(historyApi));
  }

  @Override
  public HistoryRepository get() {
    return provideHistoryRepository(module, provider.get());
  }
}
