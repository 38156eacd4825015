/*
 * Supplies VehicleViewModel to injection. get() fetches a VehicleListApi from the provider and
 * hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.VehicleListApi;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleViewModelFactory implements Provider<VehicleViewModel> {
  private final Provider<VehicleListApi> repositoryProvider;

  public VehicleViewModelFactory(Provider<VehicleListApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new VehicleViewModel over the repository the provider returns.
  @Override
  public VehicleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VehicleViewModelFactory create(Provider<VehicleListApi> repositoryProvider) {
    return new VehicleViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a VehicleListApi build the view model without going through a
  // provider.
  public static VehicleViewModel newInstance(VehicleListApi repository) {
    return new VehicleViewModel(repository);
  }
}
