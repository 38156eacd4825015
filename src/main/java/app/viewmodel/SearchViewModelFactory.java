/*
 * Supplies SearchViewModel to injection. get() fetches a VehicleListRepository from the provider
 * and hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.VehicleListRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModelFactory implements Provider<SearchViewModel> {
  private final Provider<VehicleListRepository> repositoryProvider;

  public SearchViewModelFactory(Provider<VehicleListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new SearchViewModel over the repository the provider returns.
  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModelFactory create(Provider<VehicleListRepository> repositoryProvider) {
    return new SearchViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static SearchViewModel newInstance(VehicleListRepository repository) {
    return new SearchViewModel(repository);
  }
}
