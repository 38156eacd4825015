/*
 * Supplies PasswordViewModel to injection. get() fetches an AccountRepository from the provider
 * and hands it to newInstance, which runs the constructor, and create() wraps a provider in a new
 * factory.
 */
package app.viewmodel;

import app.repository.AccountRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordViewModelFactory implements Provider<PasswordViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public PasswordViewModelFactory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Not scoped: every get() builds a new PasswordViewModel over the repository the provider returns.
  @Override
  public PasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PasswordViewModelFactory create(Provider<AccountRepository> repositoryProvider) {
    return new PasswordViewModelFactory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static PasswordViewModel newInstance(AccountRepository repository) {
    return new PasswordViewModel(repository);
  }
}
