/*
 * Supplies NotificationsViewModel to injection. get() fetches a NotificationRepository from the
 * provider and hands it to newInstance, which runs the constructor. create() wraps a provider in a
 * new factory.
 */
package app.viewmodel;

import app.repository.NotificationRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModelFactory implements Provider<NotificationsViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationsViewModelFactory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new NotificationsViewModel over the repository the provider returns.
  @Override
  public NotificationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsViewModelFactory create(Provider<NotificationRepository> repositoryProvider) {
    return new NotificationsViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static NotificationsViewModel newInstance(NotificationRepository repository) {
    return new NotificationsViewModel(repository);
  }
}
