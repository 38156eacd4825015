package app.di;

import app.api.VersionApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionApiFactory implements Provider<VersionApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public VersionApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VersionApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new VersionApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static VersionApi provideVersionApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public VersionApi get() {
    return provideVersionApi(module, provider.get());
  }
}
