package app.di;

import app.api.HistoryApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryApiFactory implements Provider<HistoryApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public HistoryApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HistoryApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new HistoryApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static HistoryApi provideHistoryApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public HistoryApi get() {
    return provideHistoryApi(module, provider.get());
  }
}
