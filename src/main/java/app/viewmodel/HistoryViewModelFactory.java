/*
 * Supplies HistoryViewModel to injection. get() fetches a HistoryRepository from the provider and
 * hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.HistoryRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryViewModelFactory implements Provider<HistoryViewModel> {
  private final Provider<HistoryRepository> repositoryProvider;

  public HistoryViewModelFactory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new HistoryViewModel over the repository the provider returns.
  @Override
  public HistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryViewModelFactory create(Provider<HistoryRepository> repositoryProvider) {
    return new HistoryViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static HistoryViewModel newInstance(HistoryRepository repository) {
    return new HistoryViewModel(repository);
  }
}
