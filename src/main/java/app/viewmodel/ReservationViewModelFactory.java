/*
 * Supplies ReservationViewModel to injection. get() fetches a StationRepository from the provider
 * and hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.StationRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationViewModelFactory implements Provider<ReservationViewModel> {
  private final Provider<StationRepository> repositoryProvider;

  public ReservationViewModelFactory(Provider<StationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new ReservationViewModel over the repository the provider returns.
  @Override
  public ReservationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReservationViewModelFactory create(Provider<StationRepository> repositoryProvider) {
    return new ReservationViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a StationRepository build the view model without going
  // through a provider.
  public static ReservationViewModel newInstance(StationRepository repository) {
    return new ReservationViewModel(repository);
  }
}
