package app.di;

import app.api.NotificationApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesApiFactory implements Provider<NotificationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public SeriesApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SeriesApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new SeriesApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static NotificationApi provideSeriesApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeriesApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public NotificationApi get() {
    return provideSeriesApi(module, provider.get());
  }
}
