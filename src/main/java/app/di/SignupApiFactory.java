package app.di;

import app.api.SignupApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupApiFactory implements Provider<SignupApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public SignupApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SignupApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new SignupApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static SignupApi provideSignupApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public SignupApi get() {
    return provideSignupApi(module, provider.get());
  }
}
