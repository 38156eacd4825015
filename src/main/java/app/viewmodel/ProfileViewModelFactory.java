/*
 * Supplies ProfileViewModel to injection. get() fetches a ProfileRepository from the provider and
 * hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.ProfileRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelFactory implements Provider<ProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileViewModelFactory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new ProfileViewModel over the repository the provider returns.
  @Override
  public ProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<ProfileRepository> repositoryProvider) {
    return new ProfileViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static ProfileViewModel newInstance(ProfileRepository repository) {
    return new ProfileViewModel(repository);
  }
}
