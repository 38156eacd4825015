/*
 * Supplies FavoriteViewModel to injection. get() fetches a FavoriteRepository from the provider
 * and hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.FavoriteRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModelFactory implements Provider<FavoriteViewModel> {
  private final Provider<FavoriteRepository> repositoryProvider;

  public FavoriteViewModelFactory(Provider<FavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new FavoriteViewModel over the repository the provider returns.
  @Override
  public FavoriteViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavoriteViewModelFactory create(Provider<FavoriteRepository> repositoryProvider) {
    return new FavoriteViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static FavoriteViewModel newInstance(FavoriteRepository repository) {
    return new FavoriteViewModel(repository);
  }
}
