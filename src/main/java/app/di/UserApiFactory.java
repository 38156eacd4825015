package app.di;

import app.api.VersionApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApiFactory implements Provider<VersionApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public UserApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new UserApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static VersionApi provideUserApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public VersionApi get() {
    return provideUserApi(module, provider.get());
  }
}
