/*
 * Supplies MapViewModel to injection. get() fetches a MapRepository from the provider and passes
 * it to newInstance, and create() wraps a provider in a new factory.
 */
package app.viewmodel;

import app.repository.MapRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapViewModelFactory implements Provider<MapViewModel> {
  private final Provider<MapRepository> repositoryProvider;

  public MapViewModelFactory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new MapViewModel over the repository the provider returns.
  @Override
  public MapViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MapViewModelFactory create(Provider<MapRepository> repositoryProvider) {
    return new MapViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static MapViewModel newInstance(MapRepository repository) {
    return new MapViewModel(repository);
  }
}
