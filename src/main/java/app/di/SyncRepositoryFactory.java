package app.di;

import app.api.HistoryApi;
import app.repository.HistoryRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRepositoryFactory implements a_2<HistoryRepository> {
  private final DatabaseModule module;

  private final a_2<HistoryApi> provider;

  public SyncRepositoryFactory(DatabaseModule module, a_2<HistoryApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SyncRepositoryFactory create(DatabaseModule module,
      a_2<HistoryApi> provider) {
    return new SyncRepositoryFactory(module, provider);
  }

  public static HistoryRepository provideSyncRepository(DatabaseModule instance,
      HistoryApi syncApi) {
    return c_2.c(instance.provideSyncRepository(syncApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new HistoryRepository around the HistoryApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public HistoryRepository get() {
    return provideSyncRepository(module, provider.get());
  }
}
