package app.viewmodel;

import app.repository.ProfileRepository2;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelFactory implements Provider<ProfileViewModel> {
  private final Provider<ProfileRepository2> repositoryProvider;

  public ProfileViewModelFactory(Provider<ProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new ProfileViewModel over the repository the provider returns.
  @Override
  public ProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<ProfileRepository2> repositoryProvider) {
    return new ProfileViewModelFactory(repositoryProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository2 repository) {
    return new ProfileViewModel(repository);
  }
}
