/*
 * Supplies ChargingViewModel to injection. get() fetches a ChargingRepository from the provider
 * and hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.ChargingRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingViewModelFactory implements Provider<ChargingViewModel> {
  private final Provider<ChargingRepository> repositoryProvider;

  public ChargingViewModelFactory(Provider<ChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new ChargingViewModel over the repository the provider returns.
  @Override
  public ChargingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChargingViewModelFactory create(Provider<ChargingRepository> repositoryProvider) {
    return new ChargingViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static ChargingViewModel newInstance(ChargingRepository repository) {
    return new ChargingViewModel(repository);
  }
}
