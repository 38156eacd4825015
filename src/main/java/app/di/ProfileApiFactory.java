package app.di;

import app.api.ProfileApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileApiFactory implements Provider<ProfileApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public ProfileApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProfileApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static ProfileApi provideProfileApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public ProfileApi get() {
    return provideProfileApi(module, provider.get());
  }
}
