package app.di;

import app.api.NotificationApi;
import app.repository.NotificationRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadRepositoryFactory implements a_2<NotificationRepository> {
  private final DatabaseModule module;

  private final a_2<NotificationApi> provider;

  public DownloadRepositoryFactory(DatabaseModule module, a_2<NotificationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DownloadRepositoryFactory create(DatabaseModule module,
      a_2<NotificationApi> provider) {
    return new DownloadRepositoryFactory(module, provider);
  }

  public static NotificationRepository provideDownloadRepository(DatabaseModule instance,
      NotificationApi downloadApi) {
    return c_2.c(instance.provideDownloadRepository(downloadApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new NotificationRepository around the NotificationApi the provider
  // returns. Repositories share that API only if the provider hands back the same object.
  @Override
  public NotificationRepository get() {
    return provideDownloadRepository(module, provider.get());
  }
}
