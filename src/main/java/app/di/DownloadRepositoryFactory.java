package app.di;

import app.api.NotificationApi;
import app.repository.NotificationRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadRepositoryFactory implements Provider<NotificationRepository> {
  private final DatabaseModule module;

  private final Provider<NotificationApi> provider;

  public DownloadRepositoryFactory(DatabaseModule module, Provider<NotificationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DownloadRepositoryFactory create(DatabaseModule module,
      Provider<NotificationApi> provider) {
    return new DownloadRepositoryFactory(module, provider);
  }

  public static NotificationRepository provideDownloadRepository(DatabaseModule instance,
      NotificationApi downloadApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepository(downloadApi));
  }

  // Each get() builds a new NotificationRepository around the NotificationApi the provider
  // returns. Repositories share that API only if the provider hands back the same object.
  @Override
  public NotificationRepository get() {
    return provideDownloadRepository(module, provider.get());
  }
}
