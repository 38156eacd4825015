package app.di;

import app.api.LoginApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginApiFactory implements Provider<LoginApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public LoginApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LoginApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new LoginApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static LoginApi provideLoginApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public LoginApi get() {
    return provideLoginApi(module, provider.get());
  }
}
