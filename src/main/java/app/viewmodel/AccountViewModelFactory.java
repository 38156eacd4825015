/*
 * Supplies AccountViewModel to injection. get() fetches a SignupRepository from the provider and
 * hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.SignupRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModelFactory implements Provider<AccountViewModel> {
  private final Provider<SignupRepository> repositoryProvider;

  public AccountViewModelFactory(Provider<SignupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new AccountViewModel over the repository the provider returns.
  @Override
  public AccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountViewModelFactory create(Provider<SignupRepository> repositoryProvider) {
    return new AccountViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static AccountViewModel newInstance(SignupRepository repository) {
    return new AccountViewModel(repository);
  }
}
