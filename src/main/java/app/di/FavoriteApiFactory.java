package app.di;

import app.api.FavoriteApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteApiFactory implements Provider<FavoriteApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public FavoriteApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FavoriteApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new FavoriteApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static FavoriteApi provideFavoriteApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public FavoriteApi get() {
    return provideFavoriteApi(module, provider.get());
  }
}
