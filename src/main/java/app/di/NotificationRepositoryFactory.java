/*
 * Supplies a NotificationRepository: the NotificationApi from its provider is handed to
 * DatabaseModule, and the returned repository is checked for null before it reaches the graph.
 */
package app.di;

import app.api.NotificationApi;
import app.repository.NotificationRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepositoryFactory implements Provider<NotificationRepository> {
  private final DatabaseModule module;

  private final Provider<NotificationApi> provider;

  public NotificationRepositoryFactory(DatabaseModule module, Provider<NotificationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static NotificationRepositoryFactory create(DatabaseModule module,
      Provider<NotificationApi> provider) {
    return new NotificationRepositoryFactory(module, provider);
  }

  public static NotificationRepository provideNotificationRepository(DatabaseModule instance,
      NotificationApi notificationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApi));
  }

  // Whether repositories share one NotificationApi depends on the provider passed in; this class
  // only forwards what provider.get() returns and builds a new repository each time.
  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, provider.get());
  }
}
