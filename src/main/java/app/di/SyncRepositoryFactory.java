package app.di;

import app.api.HistoryApi;
import app.repository.HistoryRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRepositoryFactory implements Provider<HistoryRepository> {
  private final DatabaseModule module;

  private final Provider<HistoryApi> provider;

  public SyncRepositoryFactory(DatabaseModule module, Provider<HistoryApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SyncRepositoryFactory create(DatabaseModule module,
      Provider<HistoryApi> provider) {
    return new SyncRepositoryFactory(module, provider);
  }

  public static HistoryRepository provideSyncRepository(DatabaseModule instance,
      HistoryApi syncApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRepository(syncApi));
  }

  // Each get() builds a new HistoryRepository around the HistoryApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public HistoryRepository get() {
    return provideSyncRepository(module, provider.get());
  }
}
