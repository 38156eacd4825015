package app.di;

import app.api.VehicleSignupApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthApiFactory implements Provider<VehicleSignupApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public AuthApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AuthApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new AuthApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static VehicleSignupApi provideAuthApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public VehicleSignupApi get() {
    return provideAuthApi(module, provider.get());
  }
}
