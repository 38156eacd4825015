package app.viewmodel;

import app.repository.ProfileRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModelFactory implements Provider<AccountViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  public AccountViewModelFactory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new AccountViewModel over the repository the provider returns.
  @Override
  public AccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountViewModelFactory create(Provider<ProfileRepository> repositoryProvider) {
    return new AccountViewModelFactory(repositoryProvider);
  }

  public static AccountViewModel newInstance(ProfileRepository repository) {
    return new AccountViewModel(repository);
  }
}
