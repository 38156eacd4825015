package app.di;

import app.api.PasswordApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordApiFactory implements Provider<PasswordApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public PasswordApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PasswordApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new PasswordApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static PasswordApi providePasswordApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public PasswordApi get() {
    return providePasswordApi(module, provider.get());
  }
}
